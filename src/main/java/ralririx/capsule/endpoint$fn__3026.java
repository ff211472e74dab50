/*
 * Lets the Endpoint type be named by its short name in the namespace that is current when this
 * runs.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;

import ralririx.capsule.endpoint.Endpoint;

/**
 * (import 'ralririx.capsule.endpoint.Endpoint), as done by (deftype Endpoint ...)
 */
public final class endpoint$fn__3026 extends AFunction {
    public Object invoke() {
        return ((Namespace) RT.CURRENT_NS.deref()).importClass(Endpoint.class);
    }
}
