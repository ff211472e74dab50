/*
 * Makes WebSocket usable by its short name in whichever namespace is current when this runs.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Namespace;
import clojure.lang.RT;

import org.java_websocket.WebSocket;

/**
 * (import 'org.java_websocket.WebSocket)
 */
public final class endpoint$fn__2750 extends AFunction {
    public Object invoke() {
        return ((Namespace) RT.CURRENT_NS.deref()).importClass(WebSocket.class);
    }
}
