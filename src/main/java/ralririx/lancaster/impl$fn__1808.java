/*
 * Imports ByteArrayInputStream into the current namespace, making its short name resolvable there,
 * and returns the class.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;

import java.io.ByteArrayInputStream;

/**
 * (import 'java.io.ByteArrayInputStream)
 */
public final class impl$fn__1808 extends AFunction {
    public Object invoke() {
        return ((Namespace) RT.CURRENT_NS.deref()).importClass(ByteArrayInputStream.class);
    }
}
