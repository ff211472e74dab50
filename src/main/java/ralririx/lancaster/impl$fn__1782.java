/*
 * Imports ByteArrayOutputStream into whichever namespace is current when invoked, so it must run
 * while this namespace is current.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;

import java.io.ByteArrayOutputStream;

/**
 * (import 'java.io.ByteArrayOutputStream)
 */
public final class impl$fn__1782 extends AFunction {
    public Object invoke() {
        return ((Namespace) RT.CURRENT_NS.deref()).importClass(ByteArrayOutputStream.class);
    }
}
