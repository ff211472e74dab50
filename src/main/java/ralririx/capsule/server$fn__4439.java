/*
 * Defines make-server, which turns endpoints into routes, builds the connect handler from them and
 * wraps it with the port in a CapsuleServer; the fn returns the var it defined.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import ralririx.capsule.server.CapsuleServer;

/**
 * (defn make-server ([endpoints]) ([endpoints port])), where port defaults to default-port.
 */
public final class server$fn__4439 extends AFunction {
    private static final Var makeServerVar = RT.var("ralririx.capsule.server", "make-server");
    private static final Var defaultPortVar = RT.var("ralririx.capsule.server", "default-port");
    private static final Var makeRoutesVar = RT.var("ralririx.capsule.server", "make-routes");
    private static final Var makeOnServerConnectVar = RT.var("ralririx.capsule.server", "make-on-server-connect");

    public Object invoke() {
        // The arglists metadata shows both arities to doc and tooling.
        makeServerVar.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([endpoints] [endpoints port])")));
        makeServerVar.bindRoot(new AFunction() {
            public Object invoke(Object endpoints) {
                // default-port is read at each call, so a changed root applies to later calls.
                return invoke(endpoints, defaultPortVar.getRawRoot());
            }

            public Object invoke(Object endpoints, Object port) {
                Object routes = ((IFn) makeRoutesVar.getRawRoot()).invoke(endpoints);
                // The server gets only the port and the connect fn; the routes reach it through
                // that fn.
                return new CapsuleServer(port, ((IFn) makeOnServerConnectVar.getRawRoot()).invoke(routes));
            }
        });
        return makeServerVar;
    }
}
