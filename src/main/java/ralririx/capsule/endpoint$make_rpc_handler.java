/*
 * Wraps one rpc's handler as a message handler: each request runs on a core.async thread, is
 * checked against the rpc's allowed roles, calls the handler and replies with either the rsp
 * record or :rpc-failure-rsp, both carrying the request's rpc-id.
 */
package ralririx.capsule;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn make-rpc-handler [rpc-name rsp-name rpc->roles <handler]): a message handler
 * (fn [endpoint conn-id conn-info msg]) that gives a channel. A permitted caller gets rsp-name
 * {:rpc-id .. :ret ..}; a caller that is not permitted, or a handler that throws, gets
 * :rpc-failure-rsp.
 */
public final class endpoint$make_rpc_handler extends AFunction {
    private static final Var permittedVar = RT.var("ralririx.capsule.endpoint", "permitted?");
    private static final Var sendMsgByNameVar = RT.var("ralririx.capsule.endpoint", "send-msg-by-name");
    private static final Var threadCallVar = RT.var("clojure.core.async", "thread-call");
    private static final Var takeBlockingVar = RT.var("clojure.core.async", "<!!");
    private static final Var satisfiesVar = RT.var("clojure.core", "satisfies?");
    private static final Var readPortVar = RT.var("clojure.core.async.impl.protocols", "ReadPort");
    private static final Keyword rolesKeyword = RT.keyword(null, "roles");
    private static final Keyword subjectIdKeyword = RT.keyword(null, "subject-id");
    private static final Keyword tubeConnKeyword = RT.keyword(null, "tube-conn");
    private static final Keyword connIdKeyword = RT.keyword(null, "conn-id");
    private static final Keyword rpcIdKeyword = RT.keyword(null, "rpc-id");
    private static final Keyword rpcNameKeyword = RT.keyword(null, "rpc-name");
    private static final Keyword errorStrKeyword = RT.keyword(null, "error-str");
    private static final Keyword argKeyword = RT.keyword(null, "arg");
    private static final Keyword retKeyword = RT.keyword(null, "ret");
    private static final Keyword rpcFailureRspKeyword = RT.keyword(null, "rpc-failure-rsp");

    public Object invoke(Object rpcName, Object rspName, Object rpcToRoles, Object handler) {
        return new AFunction() {
            public Object invoke(Object endpoint, Object connId, Object connInfo, Object msg) {
                // thread-call keeps a slow handler and the blocking take below off the caller's
                // thread, and its channel is what the message handler returns.
                return ((IFn) threadCallVar.getRawRoot()).invoke(new AFn() {
                    public Object invoke() {
                        IFn sendMsgByName = (IFn) sendMsgByNameVar.getRawRoot();
                        // Read before the try so the failure reply can still reach this conn with
                        // the request's rpc-id.
                        Object tubeConn = RT.get(connInfo, tubeConnKeyword);
                        Object rpcId = RT.get(msg, rpcIdKeyword);
                        String errorStr;
                        try {
                            // An rpc listed under no role has no entry, so its roles look up as
                            // nil, no role is found in them and every caller is refused.
                            if (RT.booleanCast(((IFn) permittedVar.getRawRoot()).invoke(RT.get(connInfo, rolesKeyword),
                                    RT.get(rpcToRoles, rpcName)))) {
                                // subject-id is nil for a conn that is not logged in.
                                Object ret = ((IFn) handler).invoke(RT.get(msg, argKeyword),
                                        RT.map(connIdKeyword, connId, subjectIdKeyword, RT.get(connInfo, subjectIdKeyword)));
                                // A handler may return a value or a channel; a channel's taken
                                // value becomes :ret.
                                if (RT.booleanCast(((IFn) satisfiesVar.getRawRoot()).invoke(readPortVar.getRawRoot(), ret))) {
                                    ret = ((IFn) takeBlockingVar.getRawRoot()).invoke(ret);
                                }
                                return sendMsgByName.invoke(endpoint, tubeConn, rspName, RT.map(rpcIdKeyword, rpcId, retKeyword, ret));
                            }
                            // A refused call falls through to the failure reply, e.g. "Not
                            // permitted to call :get-name".
                            errorStr = "Not permitted to call " + rpcName;
                        }
                        catch (Exception e) {
                            // Only Exception is caught, including one thrown while sending the
                            // success reply, which then leads to the failure reply.
                            errorStr = e.toString();
                        }
                        // rpc-name goes out as the bare name, "get-name" for :get-name.
                        return sendMsgByName.invoke(endpoint, tubeConn, rpcFailureRspKeyword, RT.map(rpcIdKeyword, rpcId,
                                rpcNameKeyword, ((Named) rpcName).getName(), errorStrKeyword, errorStr));
                    }
                });
            }
        };
    }
}
