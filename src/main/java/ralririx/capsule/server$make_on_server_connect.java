package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import org.java_websocket.WebSocket;

/**
 * (defn make-on-server-connect [routes]): a (fn [tube-conn conn-id path]) that connects the conn
 * to the endpoint of path, without its leading /, and gives it. A conn to an unknown path is
 * closed, and gives nil.
 */
public final class server$make_on_server_connect extends AFunction {
    private static final Var onConnectVar = RT.var("ralririx.capsule.endpoint", "on-connect");

    public Object invoke(Object routes) {
        return new AFunction() {
            public Object invoke(Object tubeConn, Object connId, Object path) {
                Object endpoint = RT.get(routes, ((String) path).substring(1));
                if (endpoint == null) {
                    ((WebSocket) tubeConn).close();
                    return null;
                }
                ((IFn) onConnectVar.getRawRoot()).invoke(endpoint, tubeConn, connId);
                return endpoint;
            }
        };
    }
}
