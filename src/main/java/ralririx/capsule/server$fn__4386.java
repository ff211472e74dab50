/*
 * Builds the dispatch fn for the protocol's stop method and attaches the method cache it is given.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;
import ralririx.capsule.server.ICapsuleServer;

/**
 * Method builder for (stop [this])
 * of (defprotocol ICapsuleServer ...).
 */
public final class server$fn__4386 extends AFunction {
    private static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction f = new AFunction() {
            public Object invoke(Object server) {
                // A server whose class implements the interface is called directly, without the
                // cache.
                if (server instanceof ICapsuleServer) {
                    return ((ICapsuleServer) server).stop();
                }
                // Any other value goes through -cache-protocol-fn, which finds the stop impl for
                // its class or throws if there is none.
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, server, ICapsuleServer.class, null))
                        .invoke(server);
            }
        };
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }
}
