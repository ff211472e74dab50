/*
 * Makes the on-connect dispatcher over endpoint, tube-conn and conn-id. An IEndpoint instance is
 * called through the interface, and any other value through the implementation found for its
 * class.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;
import ralririx.capsule.endpoint.IEndpoint;

/**
 * Method builder for (on-connect [this tube-conn conn-id])
 * of (defprotocol IEndpoint ...).
 */
public final class endpoint$fn__2889 extends AFunction {
    private static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction f = new AFunction() {
            public Object invoke(Object endpoint, Object tubeConn, Object connId) {
                if (endpoint instanceof IEndpoint) {
                    return ((IEndpoint) endpoint).on_connect(tubeConn, connId);
                }
                // The order here is tube-conn before conn-id, the reverse of on-rcv, so the two
                // must not be swapped when calling.
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, endpoint, IEndpoint.class, null))
                        .invoke(endpoint, tubeConn, connId);
            }
        };
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }
}
