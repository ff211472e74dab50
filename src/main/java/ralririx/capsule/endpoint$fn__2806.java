/*
 * Makes the dispatcher for send-event-to-all-conns, which takes an endpoint, an event name and an
 * event. IEndpoint instances get a direct interface call, and any other value is dispatched by its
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
 * Method builder for (send-event-to-all-conns [this event-name event])
 * of (defprotocol IEndpoint ...).
 */
public final class endpoint$fn__2806 extends AFunction {
    private static final Var cacheProtocolFnVar = RT.var("clojure.core", "-cache-protocol-fn");

    public Object invoke(Object cache) {
        AFunction f = new AFunction() {
            public Object invoke(Object endpoint, Object eventName, Object event) {
                if (endpoint instanceof IEndpoint) {
                    return ((IEndpoint) endpoint).send_event_to_all_conns(eventName, event);
                }
                return ((IFn) ((IFn) cacheProtocolFnVar.getRawRoot()).invoke(this, endpoint, IEndpoint.class, null))
                        .invoke(endpoint, eventName, event);
            }
        };
        // Reusing the cache passed in keeps lookups already made, and each fallback call can add
        // the endpoint's class to it.
        f.__methodImplCache = (MethodImplCache) cache;
        return f;
    }
}
