/*
 * Builds the route map by calling make-route through its var for each endpoint and assoc-ing the
 * path as key and the endpoint as value; an empty or nil seq gives the empty map.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn make-routes [endpoints]): the map of path to endpoint.
 */
public final class server$make_routes extends AFunction {
    private static final Var makeRouteVar = RT.var("ralririx.capsule.server", "make-route");

    public Object invoke(Object endpoints) {
        IPersistentMap routes = PersistentHashMap.EMPTY;
        for (ISeq s = RT.seq(endpoints); s != null; s = s.next()) {
            Object route = ((IFn) makeRouteVar.getRawRoot()).invoke(s.first());
            // When two endpoints share a path, the later one replaces the earlier.
            routes = routes.assoc(RT.first(route), RT.second(route));
        }
        return routes;
    }
}
