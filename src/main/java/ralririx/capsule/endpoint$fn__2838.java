/*
 * Makes the dispatcher for <handle-login-req over endpoint, conn-id, conn-info and msg. It prefers
 * a direct IEndpoint call and falls back to a class-based protocol lookup for any other endpoint
 * value.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;
import ralririx.capsule.endpoint.IEndpoint;

/**
 * Method builder for (<handle-login-req [this conn-id conn-info msg])
 * of (defprotocol IEndpoint ...).
 */
public final class endpoint$fn__2838 extends AFunction {
    private static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction f = new AFunction() {
            public Object invoke(Object endpoint, Object connId, Object connInfo, Object msg) {
                if (endpoint instanceof IEndpoint) {
                    // _LT_handle_login_req is the munged Java name of <handle-login-req, so the
                    // Clojure name and this call must stay in step.
                    return ((IEndpoint) endpoint)._LT_handle_login_req(connId, connInfo, msg);
                }
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, endpoint, IEndpoint.class, null))
                        .invoke(endpoint, connId, connInfo, msg);
            }
        };
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }
}
