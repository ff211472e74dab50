/*
 * Builds the table that Endpoint.on_rcv uses to pick a handler by decoded record name: two fixed
 * entries for login and logout, and one per rpc in handlers, each built by make-rpc-handler with
 * the roles allowed for that rpc.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn make-msg-record-name->handler [roles-to-rpcs handlers]): :login-req and :logout-req go to
 * the protocol fns, and each rpc's :rpc-req-<rpc> to its rpc handler.
 */
public final class endpoint$make_msg_record_name__GT_handler extends AFunction {
    private static final Var handleLoginReqVar = RT.var("ralririx.capsule.endpoint", "<handle-login-req");
    private static final Var handleLogoutReqVar = RT.var("ralririx.capsule.endpoint", "<handle-logout-req");
    private static final Var makeRpcHandlerVar = RT.var("ralririx.capsule.endpoint", "make-rpc-handler");
    private static final Var makeRpcToRolesVar = RT.var("ralririx.capsule.endpoint", "make-rpc->roles");

    public Object invoke(Object rolesToRpcs, Object handlers) {
        // Inverted once here and shared by every rpc handler built below.
        Object rpcToRoles = ((IFn) makeRpcToRolesVar.getRawRoot()).invoke(rolesToRpcs);
        IPersistentMap recNameToHandler = RT.map(RT.keyword(null, "login-req"), handleLoginReqVar.getRawRoot(),
                RT.keyword(null, "logout-req"), handleLogoutReqVar.getRawRoot());
        for (ISeq s = RT.seq(handlers); s != null; s = s.next()) {
            // Each entry of handlers is a pair of rpc keyword and handler fn.
            Object rpc = RT.first(s.first());
            String rpcName = ((Keyword) rpc).getName();
            // For :get-name this adds :rpc-req-get-name with a handler that replies as
            // :rpc-rsp-get-name.
            recNameToHandler = recNameToHandler.assoc(RT.keyword(null, "rpc-req-" + rpcName),
                    ((IFn) makeRpcHandlerVar.getRawRoot()).invoke(rpc, RT.keyword(null, "rpc-rsp-" + rpcName),
                            rpcToRoles, RT.second(s.first())));
        }
        return recNameToHandler;
    }
}
