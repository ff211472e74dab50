/*
 * Makes the get-decoder dispatcher over endpoint, client-fp and client-pcf. It calls the interface
 * method for IEndpoint instances and otherwise the protocol implementation found for the
 * endpoint's class.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;
import ralririx.capsule.endpoint.IEndpoint;

/**
 * Method builder for (get-decoder [this client-fp client-pcf])
 * of (defprotocol IEndpoint ...).
 */
public final class endpoint$fn__3009 extends AFunction {
    private static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction f = new AFunction() {
            public Object invoke(Object endpoint, Object clientFp, Object clientPcf) {
                if (endpoint instanceof IEndpoint) {
                    return ((IEndpoint) endpoint).get_decoder(clientFp, clientPcf);
                }
                // The lookup result is cached in this function, so later calls for the same class
                // skip -cache-protocol-fn.
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, endpoint, IEndpoint.class, null))
                        .invoke(endpoint, clientFp, clientPcf);
            }
        };
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }
}
