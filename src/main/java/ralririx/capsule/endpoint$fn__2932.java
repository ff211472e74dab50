/*
 * Makes the close-conn dispatcher taking an endpoint and a conn-id. It calls the interface method
 * for IEndpoint instances and otherwise calls the implementation registered for the endpoint's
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
 * Method builder for (close-conn [this conn-id])
 * of (defprotocol IEndpoint ...).
 */
public final class endpoint$fn__2932 extends AFunction {
    private static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction f = new AFunction() {
            public Object invoke(Object endpoint, Object connId) {
                if (endpoint instanceof IEndpoint) {
                    return ((IEndpoint) endpoint).close_conn(connId);
                }
                // The fallback passes the endpoint first, then conn-id, matching the protocol
                // method's parameter order.
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, endpoint, IEndpoint.class, null))
                        .invoke(endpoint, connId);
            }
        };
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }
}
