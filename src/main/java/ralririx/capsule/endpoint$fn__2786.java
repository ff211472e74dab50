/*
 * Gives IEndpoint an empty map as its root only when it has none, so loading the namespace again
 * keeps the existing value. It always returns null.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defonce IEndpoint {})
 */
public final class endpoint$fn__2786 extends AFunction {
    private static final Var iEndpointVar = RT.var("ralririx.capsule.endpoint", "IEndpoint");

    public Object invoke() {
        if (!iEndpointVar.hasRoot()) {
            iEndpointVar.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
