/*
 * Imports CapsuleServer into the current namespace so code there can name it unqualified, and
 * gives back the imported class.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;

import ralririx.capsule.server.CapsuleServer;

/**
 * (import 'ralririx.capsule.server.CapsuleServer), as done by (deftype CapsuleServer ...)
 */
public final class server$fn__4398 extends AFunction {
    public Object invoke() {
        return ((Namespace) RT.CURRENT_NS.deref()).importClass(CapsuleServer.class);
    }
}
