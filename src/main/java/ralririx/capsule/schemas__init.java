/*
 * Loading the class binds the seven fixed message record schemas to vars and defines
 * make-msg-union-schema, whose union starts with those seven, then adds an rpc-req and an rpc-rsp
 * record for each rpc and an event record for each event.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loader class for the ralririx.capsule.schemas namespace: the wire messages that both sides of a
 * connection use. Every record has no namespace.
 */
public class schemas__init {
    public static final String NS = "ralririx.capsule.schemas";
    private static final Var makeRecordSchemaVar = RT.var("ralririx.lancaster", "make-record-schema");
    private static final Var makeUnionSchemaVar = RT.var("ralririx.lancaster", "make-union-schema");
    private static final Keyword rpcsKeyword = RT.keyword(null, "rpcs");
    private static final Keyword eventsKeyword = RT.keyword(null, "events");
    private static final Keyword argSchemaKeyword = RT.keyword(null, "arg-schema");
    private static final Keyword retSchemaKeyword = RT.keyword(null, "ret-schema");
    private static final String[] messageSchemaNames = { "handshake-req-schema", "handshake-rsp-schema",
            "login-req-schema", "login-rsp-schema", "logout-req-schema", "logout-rsp-schema", "rpc-failure-rsp-schema" };

    static {
        // pushNSandLoader binds *ns* and the loader for this thread, so the in-ns call in load
        // changes only that binding, which the finally pops again.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ralririx.capsule.schemas__init").getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn) RT.var("clojure.core", "in-ns").getRawRoot()).invoke(Symbol.intern(null, NS));
        ((IFn) RT.var("clojure.core", "refer").getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
        ((IFn) RT.var("clojure.core", "require").getRawRoot()).invoke(Symbol.intern(null, "ralririx.lancaster"));
        try {
            // Adding the namespace to *loaded-libs* makes a later require skip loading it again;
            // commute needs a running transaction, hence runInTransaction.
            LockingTransaction.runInTransaction(() -> ((IFn) RT.var("clojure.core", "commute").getRawRoot()).invoke(
                    RT.var("clojure.core", "*loaded-libs*").get(), RT.var("clojure.core", "conj").getRawRoot(),
                    Symbol.intern(null, NS)));
        }
        catch (Exception e) {
            // Rethrows the checked exception unchanged without declaring it.
            throw Util.sneakyThrow(e);
        }
        Object longSchema = RT.var("ralririx.lancaster", "long-schema").getRawRoot();
        Object stringSchema = RT.var("ralririx.lancaster", "string-schema").getRawRoot();
        Object booleanSchema = RT.var("ralririx.lancaster", "boolean-schema").getRawRoot();
        // Order must match messageSchemaNames, since the loop below pairs the two arrays by index.
        Object[] messageSchemas = {
                record("handshake-req", "client-fp", longSchema, "client-pcf", stringSchema),
                record("handshake-rsp", "was-successful", booleanSchema, "server-pcf", stringSchema),
                record("login-req", "subject-id", stringSchema, "credential", stringSchema),
                record("login-rsp", "was-successful", booleanSchema),
                record("logout-req"),
                record("logout-rsp", "was-successful", booleanSchema),
                record("rpc-failure-rsp", "rpc-id", longSchema, "rpc-name", stringSchema, "error-str", stringSchema) };
        for (int i = 0; i < messageSchemas.length; i++) {
            RT.var(NS, messageSchemaNames[i]).bindRoot(messageSchemas[i]);
        }
        Var makeMsgUnionSchema = RT.var(NS, "make-msg-union-schema");
        makeMsgUnionSchema.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([api])")));
        makeMsgUnionSchema.bindRoot(new AFunction() {
            public Object invoke(Object api) {
                // The seven fixed records come first in every union, in the order above.
                ITransientCollection members = PersistentVector.EMPTY.asTransient();
                for (Object schema : messageSchemas) {
                    members = members.conj(schema);
                }
                Object rpcs = RT.get(api, rpcsKeyword);
                // Keys are sorted so equal api maps always give the same member order, whatever
                // their iteration order; rpcs {:b .. :a ..} give rpc-req-a, rpc-rsp-a, rpc-req-b,
                // rpc-rsp-b.
                for (Keyword rpc : sortedKeys(rpcs)) {
                    Object rpcSchemas = RT.get(rpcs, rpc);
                    members = members.conj(record("rpc-req-" + rpc.getName(), "rpc-id", longSchema,
                            "arg", RT.get(rpcSchemas, argSchemaKeyword)));
                    members = members.conj(record("rpc-rsp-" + rpc.getName(), "rpc-id", longSchema,
                            "ret", RT.get(rpcSchemas, retSchemaKeyword)));
                }
                Object events = RT.get(api, eventsKeyword);
                for (Keyword event : sortedKeys(events)) {
                    // Each event record has one field, :event, holding that event's schema.
                    members = members.conj(record("event-" + event.getName(), "event", RT.get(events, event)));
                }
                return ((IFn) makeUnionSchemaVar.getRawRoot()).invoke(members.persistent());
            }
        });
    }

    private static List<Keyword> sortedKeys(Object map) {
        // A nil or empty map gives an empty list; every key must be a Keyword, which is what the
        // sort compares.
        List<Keyword> keys = new ArrayList<>();
        for (ISeq s = RT.keys(map); s != null; s = s.next()) {
            keys.add((Keyword) s.first());
        }
        Collections.sort(keys);
        return keys;
    }

    /** (make-record-schema :name [[:field schema] ...]) from a name and field name and schema pairs. */
    private static Object record(String name, Object... fieldsAndSchemas) {
        ITransientCollection fields = PersistentVector.EMPTY.asTransient();
        for (int i = 0; i < fieldsAndSchemas.length; i += 2) {
            // e.g. record("login-rsp", "was-successful", booleanSchema) gives (make-record-schema
            // :login-rsp [[:was-successful boolean-schema]]); with no pairs, as for logout-req,
            // the field vector is empty.
            fields = fields.conj(PersistentVector.create(RT.keyword(null, (String) fieldsAndSchemas[i]), fieldsAndSchemas[i + 1]));
        }
        return ((IFn) makeRecordSchemaVar.getRawRoot()).invoke(RT.keyword(null, name), fields.persistent());
    }
}
