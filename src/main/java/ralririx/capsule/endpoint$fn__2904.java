/*
 * Makes the send-event-to-conn dispatcher taking endpoint, conn-id, event name and event. It calls
 * the interface method on IEndpoint instances and otherwise looks up the implementation extended
 * to the value's class.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.MethodImplCache;
import clojure.lang.RT;
import clojure.lang.Var;
import ralririx.capsule.endpoint.IEndpoint;

/**
 * Method builder for (send-event-to-conn [this conn-id event-name event])
 * of (defprotocol IEndpoint ...).
 */
public final class endpoint$fn__2904 extends AFunction {
    private static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction f = new AFunction() {
            public Object invoke(Object endpoint, Object connId, Object eventName, Object event) {
                if (endpoint instanceof IEndpoint) {
                    return ((IEndpoint) endpoint).send_event_to_conn(connId, eventName, event);
                }
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, endpoint, IEndpoint.class, null))
                        .invoke(endpoint, connId, eventName, event);
            }
        };
        // Each fallback can record another class in this shared cache, so repeat calls for that
        // class skip the lookup.
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }
}
