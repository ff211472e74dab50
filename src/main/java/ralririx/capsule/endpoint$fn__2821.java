/*
 * Makes the send-msg-by-schema dispatcher over endpoint, tube-conn, message schema and message. An
 * IEndpoint endpoint is called through the interface, and any other value through the protocol
 * implementation for its class.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;
import ralririx.capsule.endpoint.IEndpoint;

/**
 * Method builder for (send-msg-by-schema [this tube-conn msg-schema msg])
 * of (defprotocol IEndpoint ...).
 */
public final class endpoint$fn__2821 extends AFunction {
    private static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction f = new AFunction() {
            public Object invoke(Object endpoint, Object tubeConn, Object msgSchema, Object msg) {
                if (endpoint instanceof IEndpoint) {
                    return ((IEndpoint) endpoint).send_msg_by_schema(tubeConn, msgSchema, msg);
                }
                // If no implementation exists for the endpoint's class, -cache-protocol-fn throws
                // instead of returning a function, so the call fails before anything is sent.
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, endpoint, IEndpoint.class, null))
                        .invoke(endpoint, tubeConn, msgSchema, msg);
            }
        };
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }
}
