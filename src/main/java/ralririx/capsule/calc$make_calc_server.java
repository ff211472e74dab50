/*
 * Builds the calc service. Lancaster schemas describe the calculate argument, and an API map
 * declares two RPCs, one event and which role may call which RPC. Handlers are keyed by RPC name,
 * and make-endpoint joins them with the path and authenticator options before make-server wraps
 * the single endpoint. An atom breaks the cycle between the request-event handler, which needs the
 * endpoint, and the endpoint, which needs that handler.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn make-calc-server []): the calc endpoint, at path "calc", on a server at the default port.
 */
public final class calc$make_calc_server extends AFunction {
    private static final Var makeEnumSchemaVar = RT.var("ralririx.lancaster", "make-enum-schema");
    private static final Var makeRecordSchemaVar = RT.var("ralririx.lancaster", "make-record-schema");
    private static final Var makeArraySchemaVar = RT.var("ralririx.lancaster", "make-array-schema");
    private static final Var doubleSchemaVar = RT.var("ralririx.lancaster", "double-schema");
    private static final Var stringSchemaVar = RT.var("ralririx.lancaster", "string-schema");
    private static final Var booleanSchemaVar = RT.var("ralririx.lancaster", "boolean-schema");
    private static final Var makeEndpointVar = RT.var("ralririx.capsule.endpoint", "make-endpoint");
    private static final Var makeServerVar = RT.var("ralririx.capsule.server", "make-server");
    private static final Var handleCalculateVar = RT.var("ralririx.capsule.calc", "handle-calculate");
    private static final Var makeHandleRequestEventVar = RT.var("ralririx.capsule.calc", "make-handle-request-event");
    private static final Var testAuthenticateVar = RT.var("ralririx.capsule.calc", "<test-authenticate");

    public Object invoke() {
        // The enum's symbols match the keys of handle-calculate's operator map, so every value
        // allowed here finds a function there.
        Object calcOperator = ((IFn) makeEnumSchemaVar.getRawRoot()).invoke(RT.keyword(null, "calc-operator"),
                RT.readString("[:add :subtract :multiply :divide]"));
        // A calc-arg record holds an :operator of that enum and :nums as an array of doubles, e.g.
        // {:operator :multiply :nums [2.0 3.0]}.
        Object calcArg = ((IFn) makeRecordSchemaVar.getRawRoot()).invoke(RT.keyword(null, "calc-arg"), RT.vector(
                RT.vector(RT.keyword(null, "operator"), calcOperator),
                RT.vector(RT.keyword(null, "nums"), ((IFn) makeArraySchemaVar.getRawRoot()).invoke(doubleSchemaVar.getRawRoot()))));
        // calculate maps a calc-arg to a double, request-event takes a string and answers a
        // boolean, and calc-event carries a string. Role :public may call only calculate, and role
        // :user only request-event.
        Object api = RT.map(
                RT.keyword(null, "rpcs"), RT.map(
                        RT.keyword(null, "calculate"), RT.map(RT.keyword(null, "arg-schema"), calcArg,
                                RT.keyword(null, "ret-schema"), doubleSchemaVar.getRawRoot()),
                        RT.keyword(null, "request-event"), RT.map(RT.keyword(null, "arg-schema"), stringSchemaVar.getRawRoot(),
                                RT.keyword(null, "ret-schema"), booleanSchemaVar.getRawRoot())),
                RT.keyword(null, "events"), RT.map(RT.keyword(null, "calc-event"), stringSchemaVar.getRawRoot()),
                RT.keyword(null, "roles->rpcs"), RT.readString("{:public #{:calculate} :user #{:request-event}}"));
        // Starts as null. The request-event handler reads the atom when it is called, not when it
        // is created.
        Atom endpointAtom = new Atom(null);
        Object handlers = RT.map(RT.keyword(null, "calculate"), handleCalculateVar.getRawRoot(),
                RT.keyword(null, "request-event"), ((IFn) makeHandleRequestEventVar.getRawRoot()).invoke(endpointAtom));
        Object endpoint = ((IFn) makeEndpointVar.getRawRoot()).invoke(api, handlers,
                RT.map(RT.keyword(null, "path"), "calc", RT.keyword(null, "<authenticator"), testAuthenticateVar.getRawRoot()));
        // This must happen before any request-event call is handled, because until then the
        // handler would find null in the atom.
        endpointAtom.reset(endpoint);
        return ((IFn) makeServerVar.getRawRoot()).invoke(RT.vector(endpoint));
    }
}
