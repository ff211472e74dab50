/*
 * Defines make-endpoint. It sets arglists metadata on the var, binds the var's root to a
 * three-argument function and returns the var itself. That function fills options from the
 * defaults and derives a message union schema and an event name map from the API. It builds a
 * message-record-name-to-handler map from the API's roles->rpcs and the handlers, and creates an
 * Endpoint with three new empty atoms.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import ralririx.capsule.endpoint.Endpoint;

/**
 * (defn make-endpoint [api handlers opts])
 */
public final class endpoint$fn__3755 extends AFunction {
    private static final Var makeEndpointVar = RT.var("ralririx.capsule.endpoint", "make-endpoint");
    private static final Var defaultEndpointOptionsVar = RT.var("ralririx.capsule.endpoint", "default-endpoint-options");
    private static final Var makeMsgUnionSchemaVar = RT.var("ralririx.capsule.schemas", "make-msg-union-schema");
    private static final Var makeEventNameMapVar = RT.var("ralririx.capsule.endpoint", "make-event-name-map");
    private static final Var makeMsgRecordNameToHandlerVar = RT.var("ralririx.capsule.endpoint", "make-msg-record-name->handler");
    private static final Var mergeVar = RT.var("clojure.core", "merge");
    private static final Keyword pathKeyword = RT.keyword(null, "path");
    private static final Keyword authenticatorKeyword = RT.keyword(null, "<authenticator");
    private static final Keyword rolesToRpcsKeyword = RT.keyword(null, "roles->rpcs");

    public Object invoke() {
        makeEndpointVar.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([api handlers opts])")));
        makeEndpointVar.bindRoot(new AFunction() {
            public Object invoke(Object api, Object handlers, Object opts) {
                // merge lets opts override the defaults key by key. Calc passes :path and
                // :<authenticator, so both come from opts, while any other key keeps its default.
                // A nil opts leaves the defaults unchanged.
                Object options = ((IFn) mergeVar.getRawRoot()).invoke(defaultEndpointOptionsVar.getRawRoot(), opts);
                // The constructor's arguments are positional, so this order must match the
                // Endpoint's fields. Each call creates its own three atoms, so separately built
                // endpoints share no state through them.
                return new Endpoint(RT.get(options, pathKeyword), RT.get(options, authenticatorKeyword),
                        ((IFn) makeMsgUnionSchemaVar.getRawRoot()).invoke(api),
                        ((IFn) makeEventNameMapVar.getRawRoot()).invoke(api),
                        ((IFn) makeMsgRecordNameToHandlerVar.getRawRoot()).invoke(RT.get(api, rolesToRpcsKeyword), handlers),
                        new Atom(PersistentArrayMap.EMPTY), new Atom(PersistentArrayMap.EMPTY), new Atom(PersistentArrayMap.EMPTY));
            }
        });
        return makeEndpointVar;
    }
}
