/*
 * Makes the on-rcv dispatcher taking endpoint, conn-id, tube-conn and data. IEndpoint instances
 * get a direct interface call, and other values get the protocol implementation found for their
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
 * Method builder for (on-rcv [this conn-id tube-conn data])
 * of (defprotocol IEndpoint ...).
 */
public final class endpoint$fn__2945 extends AFunction {
    private static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction f = new AFunction() {
            public Object invoke(Object endpoint, Object connId, Object tubeConn, Object data) {
                if (endpoint instanceof IEndpoint) {
                    return ((IEndpoint) endpoint).on_rcv(connId, tubeConn, data);
                }
                // Here conn-id comes before tube-conn, the reverse of on-connect; the fallback
                // keeps that order.
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, endpoint, IEndpoint.class, null))
                        .invoke(endpoint, connId, tubeConn, data);
            }
        };
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }
}
