/*
 * Turns one endpoint into a two-element vector, its path first and the endpoint second, which
 * make-routes splits into a map entry.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn make-route [endpoint]): [(get-path endpoint) endpoint]
 */
public final class server$make_route extends AFunction {
    private static final Var getPathVar = RT.var("ralririx.capsule.endpoint", "get-path");

    public Object invoke(Object endpoint) {
        return RT.vector(((IFn) getPathVar.getRawRoot()).invoke(endpoint), endpoint);
    }
}
