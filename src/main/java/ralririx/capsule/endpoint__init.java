/*
 * Loads the ralririx.capsule.endpoint namespace into a Clojure runtime when this class is
 * initialized. The static block first fills every const__ field through __init0 and then __init1.
 * It then pushes namespace and loader bindings and calls load. load switches into the namespace
 * and runs setup functions. It defines decode-handshake-req, then declares the IEndpoint protocol
 * by merging signatures, a method map and fifteen method builders into the IEndpoint var. After
 * rebinding the protocol's method vars, it defines default-endpoint-options and five more function
 * vars. The const__ fields are written once by the init methods and read by load, so the init
 * methods must finish before load starts.
 */
package ralririx.capsule;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * This class loads the ralririx.capsule.endpoint namespace into the runtime. The static
 * initializer fills the constant fields and then runs load(). A failure anywhere in that sequence
 * makes this class fail to initialize.
 */
public class endpoint__init {
/**
 * The in-ns var. load calls its root with const__1 before anything else, so every later intern
 * through *ns* lands in the endpoint namespace rather than in the caller's.
 */
public static Var const__0;
/**
 * Symbol naming the namespace being loaded. It is passed to in-ns, and compared with const__2 to
 * decide whether the transactional step in load runs.
 */
public static AFn const__1;
/**
 * The clojure.core symbol; load uses it only as the other side of the equality test against
 * const__1.
 */
public static AFn const__2;
/**
 * Var for decode-handshake-req; load replaces its metadata with const__11 and then binds a new
 * function instance as its root.
 */
public static Var const__3;
public static AFn const__11;
/**
 * Typed Object although it holds the IEndpoint interface Class. Resolving it in __init0 means a
 * missing interface stops initialization before load runs.
 */
public static Object const__12;
public static Var const__13;
/**
 * The IEndpoint var. It is the target of alter-meta! and alter-var-root, and appears as the :var
 * value and as the :protocol value in each method's metadata. Every one of those places holds the
 * Var object itself, not its root.
 */
public static Var const__14;
public static Var const__15;
public static Keyword const__16;
/**
 * Called through Var.invoke rather than getRawRoot, so the current root of assert-same-protocol is
 * looked up at call time.
 */
public static Var const__17;
/**
 * The fifteen method-name symbols handed to assert-same-protocol; they must list the same methods
 * as const__26 and const__44.
 */
public static ISeq const__18;
public static Var const__19;
/**
 * merge is used twice in load: once to fold the new protocol map into the IEndpoint var's root,
 * and once per method to add the :protocol entry to a signature map.
 */
public static Var const__20;
/**
 * Base map for the protocol value; load assocs :sigs, :var, :method-map and :method-builders onto
 * it before merging.
 */
public static AFn const__24;
public static Keyword const__25;
public static AFn const__26;
public static Keyword const__27;
public static Keyword const__28;
/**
 * The method map handed to the protocol under :method-map; see its construction in __init0.
 */
public static AFn const__44;
public static Keyword const__45;
public static Var const__46;
/**
 * The *ns* var. load reads it with get(), which returns the current thread binding. After in-ns
 * that binding is the endpoint namespace, so each method var is interned there.
 */
public static Var const__47;
public static Var const__48;
/**
 * The fields const__49 through const__79, skipping const__51, come in pairs of one method. The
 * first of each pair is the method symbol with :doc and :arglists metadata. The second is that
 * method's signature map with :name, :arglists and :doc. load turns each pair into an interned
 * method var.
 */
public static AFn const__49;
public static AFn const__50;
/**
 * Keyword :protocol. load builds {:protocol IEndpoint-var} fifteen times with it and merges each
 * into a signature map.
 */
public static Keyword const__51;
public static AFn const__52;
public static AFn const__53;
public static AFn const__54;
public static AFn const__55;
public static AFn const__56;
public static AFn const__57;
public static AFn const__58;
public static AFn const__59;
public static AFn const__60;
public static AFn const__61;
public static AFn const__62;
public static AFn const__63;
public static AFn const__64;
public static AFn const__65;
public static AFn const__66;
public static AFn const__67;
public static AFn const__68;
public static AFn const__69;
public static AFn const__70;
public static AFn const__71;
public static AFn const__72;
public static AFn const__73;
public static AFn const__74;
public static AFn const__75;
public static AFn const__76;
public static AFn const__77;
public static AFn const__78;
public static AFn const__79;
/**
 * The -reset-methods var; load calls it with the freshly merged protocol value once alter-var-root
 * has finished.
 */
public static Var const__80;
public static AFn const__81;
/**
 * Var for default-endpoint-options; unlike the other defined vars its root is a map, not a
 * function.
 */
public static Var const__82;
/**
 * Metadata for default-endpoint-options. It carries only :line, :column and :file, with no
 * :arglists, because the value is a map.
 */
public static AFn const__84;
public static Keyword const__85;
public static Keyword const__86;
/**
 * The remaining fields pair a var with its metadata map: const__87/const__90, const__91/const__94,
 * const__95/const__98, const__99/const__102 and const__103/const__106. load sets each metadata map
 * on its var and then binds a new function instance as the root.
 */
public static Var const__87;
public static AFn const__90;
public static Var const__91;
public static AFn const__94;
public static Var const__95;
public static AFn const__98;
public static Var const__99;
public static AFn const__102;
public static Var const__103;
public static AFn const__106;

/**
 * Runs the namespace body in a fixed order. It switches into the namespace and runs setup
 * functions, then defines decode-handshake-req. It declares IEndpoint next and calls
 * -reset-methods so the method vars get roots. Last come the option map and the remaining function
 * vars. Every step relies on *ns* being the endpoint namespace, which holds only because in-ns
 * runs first under the bindings pushed by the static block.
 */
public static void load() {
    ((IFn) const__0.getRawRoot()).invoke(const__1);
    
    (new endpoint$loading__6434__auto____2616()).invoke();
    // Outside clojure.core, record the namespace as loaded inside a transaction
    if (!const__1.equals(const__2)) {
        // Here const__1 and const__2 are symbols with different names, so the branch is always
        // taken. runInTransaction declares Exception, hence the try. The STM may retry the
        // Callable on conflict, so its body can run more than once.
        try {
            LockingTransaction.runInTransaction((Callable) new endpoint$fn__2748());
        } catch (Exception e) {
            // sneakyThrow rethrows the caught exception unwrapped and unchecked. The surrounding
            // throw only satisfies Java's flow rules, since sneakyThrow never returns normally.
            throw clojure.lang.Util.sneakyThrow(e);
        }
    }
    (new endpoint$fn__2750()).invoke();
    
    // The same three steps define each var in load: take the var from a field, replace its
    // metadata, then bind a new function object as its root.
    Var v = const__3;
    // setMeta replaces the whole metadata map, so :arglists ([data]) and the position keys from
    // const__11 become the var's metadata.
    v.setMeta((IPersistentMap)const__11);
    // The metadata is set before bindRoot, so by the time the root is bound the var already
    // carries its arglists and position metadata.
    v.bindRoot(new endpoint$decode_handshake_req());
    (new endpoint$fn__2786()).invoke();
    ((IFn) const__13.getRawRoot()).invoke(const__14, const__15.getRawRoot(), const__16, null);
    // Two steps run next. The fifteen symbols in const__18 go to assert-same-protocol, which
    // checks them against vars already in the namespace. Then alter-var-root applies merge to
    // IEndpoint's root and the new map: const__24 plus :sigs const__26, :var the IEndpoint var,
    // :method-map const__44 and :method-builders. Merge keeps root keys absent from the new map,
    // such as an :impls entry added earlier, and the new map's keys win. Each builder key is a var
    // interned from a symbol whose metadata is its signature merged with {:protocol #'IEndpoint}.
    const__17.invoke(const__14, const__18);
    // Installs the IEndpoint protocol map with its signatures and method builders.
    ((IFn) const__19.getRawRoot()).invoke(const__14, const__20.getRawRoot(),
            ((IFn) const__15.getRawRoot()).invoke(const__24, const__25, const__26, const__27, const__14, const__28, const__44, const__45,
            RT.map(new Object[]{
            ((IFn) const__46.getRawRoot()).invoke(const__47.get(), ((IFn) const__48.getRawRoot()).invoke(const__49, ((IFn) const__20.getRawRoot()).invoke(const__50, RT.mapUniqueKeys(new Object[]{const__51, const__14})))),
            new endpoint$fn__2789(),
            ((IFn) const__46.getRawRoot()).invoke(const__47.get(), ((IFn) const__48.getRawRoot()).invoke(const__52, ((IFn) const__20.getRawRoot()).invoke(const__53, RT.mapUniqueKeys(new Object[]{const__51, const__14})))),
            new endpoint$fn__2806(),
            ((IFn) const__46.getRawRoot()).invoke(const__47.get(), ((IFn) const__48.getRawRoot()).invoke(const__54, ((IFn) const__20.getRawRoot()).invoke(const__55, RT.mapUniqueKeys(new Object[]{const__51, const__14})))),
            new endpoint$fn__2821(),
            ((IFn) const__46.getRawRoot()).invoke(const__47.get(), ((IFn) const__48.getRawRoot()).invoke(const__56, ((IFn) const__20.getRawRoot()).invoke(const__57, RT.mapUniqueKeys(new Object[]{const__51, const__14})))),
            new endpoint$fn__2838(),
            ((IFn) const__46.getRawRoot()).invoke(const__47.get(), ((IFn) const__48.getRawRoot()).invoke(const__58, ((IFn) const__20.getRawRoot()).invoke(const__59, RT.mapUniqueKeys(new Object[]{const__51, const__14})))),
            new endpoint$fn__2855(),
            ((IFn) const__46.getRawRoot()).invoke(const__47.get(), ((IFn) const__48.getRawRoot()).invoke(const__60, ((IFn) const__20.getRawRoot()).invoke(const__61, RT.mapUniqueKeys(new Object[]{const__51, const__14})))),
            new endpoint$fn__2872(),
            ((IFn) const__46.getRawRoot()).invoke(const__47.get(), ((IFn) const__48.getRawRoot()).invoke(const__62, ((IFn) const__20.getRawRoot()).invoke(const__63, RT.mapUniqueKeys(new Object[]{const__51, const__14})))),
            new endpoint$fn__2889(),
            ((IFn) const__46.getRawRoot()).invoke(const__47.get(), ((IFn) const__48.getRawRoot()).invoke(const__64, ((IFn) const__20.getRawRoot()).invoke(const__65, RT.mapUniqueKeys(new Object[]{const__51, const__14})))),
            new endpoint$fn__2904(),
            ((IFn) const__46.getRawRoot()).invoke(const__47.get(), ((IFn) const__48.getRawRoot()).invoke(const__66, ((IFn) const__20.getRawRoot()).invoke(const__67, RT.mapUniqueKeys(new Object[]{const__51, const__14})))),
            new endpoint$fn__2921(),
            ((IFn) const__46.getRawRoot()).invoke(const__47.get(), ((IFn) const__48.getRawRoot()).invoke(const__68, ((IFn) const__20.getRawRoot()).invoke(const__69, RT.mapUniqueKeys(new Object[]{const__51, const__14})))),
            new endpoint$fn__2932(),
            ((IFn) const__46.getRawRoot()).invoke(const__47.get(), ((IFn) const__48.getRawRoot()).invoke(const__70, ((IFn) const__20.getRawRoot()).invoke(const__71, RT.mapUniqueKeys(new Object[]{const__51, const__14})))),
            new endpoint$fn__2945(),
            ((IFn) const__46.getRawRoot()).invoke(const__47.get(), ((IFn) const__48.getRawRoot()).invoke(const__72, ((IFn) const__20.getRawRoot()).invoke(const__73, RT.mapUniqueKeys(new Object[]{const__51, const__14})))),
            new endpoint$fn__2962(),
            ((IFn) const__46.getRawRoot()).invoke(const__47.get(), ((IFn) const__48.getRawRoot()).invoke(const__74, ((IFn) const__20.getRawRoot()).invoke(const__75, RT.mapUniqueKeys(new Object[]{const__51, const__14})))),
            new endpoint$fn__2975(),
            ((IFn) const__46.getRawRoot()).invoke(const__47.get(), ((IFn) const__48.getRawRoot()).invoke(const__76, ((IFn) const__20.getRawRoot()).invoke(const__77, RT.mapUniqueKeys(new Object[]{const__51, const__14})))),
            new endpoint$fn__2992(),
            ((IFn) const__46.getRawRoot()).invoke(const__47.get(), ((IFn) const__48.getRawRoot()).invoke(const__78, ((IFn) const__20.getRawRoot()).invoke(const__79, RT.mapUniqueKeys(new Object[]{const__51, const__14})))),
            new endpoint$fn__3009()})));
    ((IFn) const__80.getRawRoot()).invoke(const__14.getRawRoot());
    (new endpoint$fn__3026()).invoke();
    
    // Before this point -reset-methods has received the merged protocol map. For each
    // :method-builders entry it binds the method var's root to the builder called with a new
    // method cache. It must run after alter-var-root or it would read the old builders.
    Var v2 = const__82;
    v2.setMeta((IPersistentMap)const__84);
    // The root becomes a two-entry map of :path and :<authenticator, the latter a new function
    // instance. mapUniqueKeys skips the duplicate-key check, so the keys written here must stay
    // distinct.
    v2.bindRoot(RT.mapUniqueKeys(new Object[]{const__85, "", const__86, new endpoint$fn__3570()}));
    
    Var v3 = const__87;
    v3.setMeta((IPersistentMap)const__90);
    // make-event-name-map is bound to a new function instance after its metadata records a
    // single-argument arglist ([api]).
    v3.bindRoot(new endpoint$make_event_name_map());
    
    Var v4 = const__91;
    v4.setMeta((IPersistentMap)const__94);
    // permitted? is defined the same way, with metadata whose arglist is [subject-roles
    // rpc-roles].
    v4.bindRoot(new endpoint$permitted_QMARK_());
    
    Var v5 = const__95;
    v5.setMeta((IPersistentMap)const__98);
    // make-rpc-handler gets metadata listing four parameters, [rpc-name rsp-name rpc->roles
    // <handler], before its function root is bound.
    v5.bindRoot(new endpoint$make_rpc_handler());
    
    Var v6 = const__99;
    v6.setMeta((IPersistentMap)const__102);
    // make-msg-record-name->handler takes [roles-to-rpcs handlers] according to const__102, which
    // __init1 builds.
    v6.bindRoot(new endpoint$make_msg_record_name__GT_handler());
    
    Var v7 = const__103;
    v7.setMeta((IPersistentMap)const__106);
    // make-rpc->roles takes a single roles->rpcs argument according to const__106, the last
    // constant __init1 builds.
    v7.bindRoot(new endpoint$make_rpc__GT_roles());
    (new endpoint$fn__3755()).invoke();
}

static {
// The constants must exist before load reads them, so both init methods run first. __init1 fills
// const__102, const__103 and const__106, which load needs only at its end.
__init0();
__init1();
	// pushNSandLoader pushes thread bindings for *ns*, the class loader and related vars. in-ns
	// needs a thread-local *ns* binding to set, so load cannot run before this call.
	clojure.lang.Compiler.pushNSandLoader(RT.classForName("ralririx.capsule.endpoint__init").getClassLoader());
try{
	// Any exception from load escapes the static block after the finally, so the class fails to
	// initialize and the namespace stays partly defined.
	load();
	} finally {
		// Pops the bindings pushed above, even when load throws. The caller's *ns* is restored,
		// and the endpoint namespace set by in-ns does not leak to the thread that triggered
		// initialization.
		Var.popThreadBindings();
	}
}

/**
 * Resolves or interns every var and keyword up to const__99 and builds the literal metadata and
 * signature maps. RT.var interns a var if it does not yet exist, so these lookups create the
 * endpoint vars before load binds their roots.
 */
public static void __init0() {
// Only the var is fetched here; load reads its root at call time with getRawRoot.
const__0 = (Var) RT.var("clojure.core", "in-ns");
const__1 = Symbol.intern(null, "ralririx.capsule.endpoint");
const__2 = Symbol.intern(null, "clojure.core");
const__3 = (Var) RT.var("ralririx.capsule.endpoint", "decode-handshake-req");
// Metadata for decode-handshake-req: :arglists holds one vector [data], plus :line, :column and
// :file keys locating the definition in ralririx/capsule/endpoint.clj.
const__11 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "data"))})),
        RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "ralririx/capsule/endpoint.clj"});
// RT.classForName throws when the class cannot be found, and __init0 then aborts before load is
// reached.
const__12 = RT.classForName("ralririx.capsule.endpoint.IEndpoint");
const__13 = (Var) RT.var("clojure.core", "alter-meta!");
const__14 = (Var) RT.var("ralririx.capsule.endpoint", "IEndpoint");
const__15 = (Var) RT.var("clojure.core", "assoc");
const__16 = (Keyword) RT.keyword(null, "doc");
const__17 = (Var) RT.var("clojure.core", "assert-same-protocol");
// Each of the fifteen symbols carries :doc nil and an :arglists list with one vector. For example,
// get-path has [this], close-conn has [this conn-id], and send-msg-by-name has [this tube-conn
// msg-rec-name msg]. Changing a signature means editing this list, the matching :sigs entry in
// const__26 and the method's symbol/signature pair together.
const__18 = (ISeq) PersistentList.create(Arrays.asList(new Object[]{
        ((IObj) Symbol.intern(null, "on-connect"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "tube-conn"), Symbol.intern(null, "conn-id"))}))})),
        ((IObj) Symbol.intern(null, "send-event-to-subject-conns"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "subject-id"), Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))}))})),
        ((IObj) Symbol.intern(null, "send-event-to-all-conns"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))}))})),
        ((IObj) Symbol.intern(null, "<handle-logout-req"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "conn-info"), Symbol.intern(null, "msg"))}))})),
        ((IObj) Symbol.intern(null, "on-rcv"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "tube-conn"), Symbol.intern(null, "data"))}))})),
        ((IObj) Symbol.intern(null, "get-path"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))})),
        ((IObj) Symbol.intern(null, "close-subject-conns"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "subject-id"))}))})),
        ((IObj) Symbol.intern(null, "send-msg-by-name"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "tube-conn"), Symbol.intern(null, "msg-rec-name"), Symbol.intern(null, "msg"))}))})),
        ((IObj) Symbol.intern(null, "<do-schema-negotiation"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "tube-conn"), Symbol.intern(null, "data"))}))})),
        ((IObj) Symbol.intern(null, "send-event*"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-info"), Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))}))})),
        ((IObj) Symbol.intern(null, "send-msg-by-schema"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "tube-conn"), Symbol.intern(null, "msg-schema"), Symbol.intern(null, "msg"))}))})),
        ((IObj) Symbol.intern(null, "close-conn"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"))}))})),
        ((IObj) Symbol.intern(null, "get-decoder"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "client-fp"), Symbol.intern(null, "client-pcf"))}))})),
        ((IObj) Symbol.intern(null, "<handle-login-req"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "conn-info"), Symbol.intern(null, "msg"))}))})),
        ((IObj) Symbol.intern(null, "send-event-to-conn"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))}))}))}));
// alter-var-root applies merge to the IEndpoint var's current root and the new map, and writes the
// result back as the new root.
const__19 = (Var) RT.var("clojure.core", "alter-var-root");
const__20 = (Var) RT.var("clojure.core", "merge");
// The :on entry names the interface by symbol. The :on-interface entry holds the Class itself.
// Both must refer to ralririx.capsule.endpoint.IEndpoint, the class loaded into const__12.
const__24 = (AFn) RT.map(new Object[]{RT.keyword(null, "on"),
        Symbol.intern(null, "ralririx.capsule.endpoint.IEndpoint"), RT.keyword(null, "on-interface"),
        RT.classForName("ralririx.capsule.endpoint.IEndpoint")});
const__25 = (Keyword) RT.keyword(null, "sigs");
// The :sigs value maps each method keyword to {:name, :arglists, :doc}. For example, :get-path
// maps to a map whose :name is the get-path symbol with its own metadata and whose :arglists is
// ([this]). The fifteen keys match the symbols in const__18.
const__26 = (AFn) RT.map(new Object[]{RT.keyword(null, "on-connect"),
        RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "on-connect"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "tube-conn"), Symbol.intern(null, "conn-id"))}))})), RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "tube-conn"), Symbol.intern(null, "conn-id"))})), RT.keyword(null, "doc"), null}),
        RT.keyword(null, "send-event-to-subject-conns"),
        RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "send-event-to-subject-conns"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "subject-id"), Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "subject-id"), Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))})),
        RT.keyword(null, "doc"), null}), RT.keyword(null, "send-event-to-all-conns"),
        RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "send-event-to-all-conns"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))}))})), RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))})), RT.keyword(null, "doc"), null}),
        RT.keyword(null, "<handle-logout-req"),
        RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "<handle-logout-req"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "conn-info"), Symbol.intern(null, "msg"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "conn-info"), Symbol.intern(null, "msg"))})),
        RT.keyword(null, "doc"), null}), RT.keyword(null, "on-rcv"),
        RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "on-rcv"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "tube-conn"), Symbol.intern(null, "data"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "tube-conn"), Symbol.intern(null, "data"))})),
        RT.keyword(null, "doc"), null}), RT.keyword(null, "get-path"),
        RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "get-path"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
        RT.keyword(null, "doc"), null}), RT.keyword(null, "close-subject-conns"),
        RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "close-subject-conns"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "subject-id"))}))})), RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "subject-id"))})), RT.keyword(null, "doc"), null}),
        RT.keyword(null, "send-msg-by-name"),
        RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "send-msg-by-name"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "tube-conn"), Symbol.intern(null, "msg-rec-name"), Symbol.intern(null, "msg"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "tube-conn"), Symbol.intern(null, "msg-rec-name"), Symbol.intern(null, "msg"))})),
        RT.keyword(null, "doc"), null}), RT.keyword(null, "<do-schema-negotiation"),
        RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "<do-schema-negotiation"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "tube-conn"), Symbol.intern(null, "data"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "tube-conn"), Symbol.intern(null, "data"))})),
        RT.keyword(null, "doc"), null}), RT.keyword(null, "send-event*"),
        RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "send-event*"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-info"), Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-info"), Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))})),
        RT.keyword(null, "doc"), null}), RT.keyword(null, "send-msg-by-schema"),
        RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "send-msg-by-schema"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "tube-conn"), Symbol.intern(null, "msg-schema"), Symbol.intern(null, "msg"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "tube-conn"), Symbol.intern(null, "msg-schema"), Symbol.intern(null, "msg"))})),
        RT.keyword(null, "doc"), null}), RT.keyword(null, "close-conn"),
        RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "close-conn"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"))}))})), RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"))})), RT.keyword(null, "doc"), null}), RT.keyword(null, "get-decoder"),
        RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "get-decoder"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "client-fp"), Symbol.intern(null, "client-pcf"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "client-fp"), Symbol.intern(null, "client-pcf"))})), RT.keyword(null, "doc"), null}),
        RT.keyword(null, "<handle-login-req"),
        RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "<handle-login-req"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "conn-info"), Symbol.intern(null, "msg"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "conn-info"), Symbol.intern(null, "msg"))})),
        RT.keyword(null, "doc"), null}), RT.keyword(null, "send-event-to-conn"),
        RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "send-event-to-conn"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))})),
        RT.keyword(null, "doc"), null})});
// Under :var, load stores the IEndpoint Var object, not its root, so the protocol value refers
// back to the var that holds it.
const__27 = (Keyword) RT.keyword(null, "var");
const__28 = (Keyword) RT.keyword(null, "method-map");
// Each of the fifteen method keywords maps to itself, for example :on-connect to :on-connect and
// :send-event* to :send-event*. A lookup through this map therefore yields the same name it was
// given.
const__44 = (AFn) RT.map(new Object[]{RT.keyword(null, "on-connect"), RT.keyword(null, "on-connect"),
        RT.keyword(null, "send-event-to-subject-conns"), RT.keyword(null, "send-event-to-subject-conns"),
        RT.keyword(null, "send-event-to-all-conns"), RT.keyword(null, "send-event-to-all-conns"),
        RT.keyword(null, "<handle-logout-req"), RT.keyword(null, "<handle-logout-req"),
        RT.keyword(null, "on-rcv"), RT.keyword(null, "on-rcv"), RT.keyword(null, "get-path"),
        RT.keyword(null, "get-path"), RT.keyword(null, "close-subject-conns"),
        RT.keyword(null, "close-subject-conns"), RT.keyword(null, "send-msg-by-name"),
        RT.keyword(null, "send-msg-by-name"), RT.keyword(null, "<do-schema-negotiation"),
        RT.keyword(null, "<do-schema-negotiation"), RT.keyword(null, "send-event*"),
        RT.keyword(null, "send-event*"), RT.keyword(null, "send-msg-by-schema"),
        RT.keyword(null, "send-msg-by-schema"), RT.keyword(null, "close-conn"), RT.keyword(null, "close-conn"),
        RT.keyword(null, "get-decoder"), RT.keyword(null, "get-decoder"), RT.keyword(null, "<handle-login-req"),
        RT.keyword(null, "<handle-login-req"), RT.keyword(null, "send-event-to-conn"),
        RT.keyword(null, "send-event-to-conn")});
// Under :method-builders, load stores a map from each interned method var to a new function
// instance. -reset-methods later walks that map.
const__45 = (Keyword) RT.keyword(null, "method-builders");
// clojure.core/intern creates or finds the var named by the symbol in the given namespace. When
// the symbol has metadata it sets that metadata on the var, which is how each method var gets its
// signature and :protocol entry.
const__46 = (Var) RT.var("clojure.core", "intern");
// load reads this var with get(), which returns the thread binding; that binding is the endpoint
// namespace once in-ns has run.
const__47 = (Var) RT.var("clojure.core", "*ns*");
// with-meta gives a symbol a new metadata map; load uses it to replace the :doc/:arglists metadata
// on const__49 and its siblings with the merged signature map.
const__48 = (Var) RT.var("clojure.core", "with-meta");
// For send-msg-by-name, load computes (merge const__50 {:protocol #'IEndpoint}) and puts the
// result on this symbol with with-meta. The interned var then has metadata :name, :arglists ([this
// tube-conn msg-rec-name msg]), :doc nil and :protocol.
const__49 = (AFn) ((IObj) Symbol.intern(null, "send-msg-by-name"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "tube-conn"), Symbol.intern(null, "msg-rec-name"), Symbol.intern(null, "msg"))}))}));
// Signature map for send-msg-by-name. Its :name symbol carries the :doc/:arglists metadata seen on
// const__49, and its :arglists equals the one in const__26.
const__50 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "send-msg-by-name"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "tube-conn"), Symbol.intern(null, "msg-rec-name"), Symbol.intern(null, "msg"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "tube-conn"), Symbol.intern(null, "msg-rec-name"), Symbol.intern(null, "msg"))})),
        RT.keyword(null, "doc"), null});
const__51 = (Keyword) RT.keyword(null, "protocol");
// Symbol and, on the next field, signature map for send-event-to-all-conns, the second builder
// entry; its arglist is [this event-name event].
const__52 = (AFn) ((IObj) Symbol.intern(null, "send-event-to-all-conns"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))}))}));
const__53 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "send-event-to-all-conns"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))}))})), RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))})), RT.keyword(null, "doc"), null});
// Pair for send-msg-by-schema, whose arglist [this tube-conn msg-schema msg] mirrors
// send-msg-by-name with msg-schema in place of msg-rec-name.
const__54 = (AFn) ((IObj) Symbol.intern(null, "send-msg-by-schema"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "tube-conn"), Symbol.intern(null, "msg-schema"), Symbol.intern(null, "msg"))}))}));
const__55 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "send-msg-by-schema"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "tube-conn"), Symbol.intern(null, "msg-schema"), Symbol.intern(null, "msg"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "tube-conn"), Symbol.intern(null, "msg-schema"), Symbol.intern(null, "msg"))})),
        RT.keyword(null, "doc"), null});
// Pair for <handle-login-req, with arglist [this conn-id conn-info msg]; <handle-logout-req in
// const__58 and const__59 has the same shape.
const__56 = (AFn) ((IObj) Symbol.intern(null, "<handle-login-req"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "conn-info"), Symbol.intern(null, "msg"))}))}));
const__57 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "<handle-login-req"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "conn-info"), Symbol.intern(null, "msg"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "conn-info"), Symbol.intern(null, "msg"))})),
        RT.keyword(null, "doc"), null});
const__58 = (AFn) ((IObj) Symbol.intern(null, "<handle-logout-req"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "conn-info"), Symbol.intern(null, "msg"))}))}));
const__59 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "<handle-logout-req"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "conn-info"), Symbol.intern(null, "msg"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "conn-info"), Symbol.intern(null, "msg"))})),
        RT.keyword(null, "doc"), null});
// Pair for send-event*, whose first argument after this is conn-info; the other send-event methods
// take conn-id or subject-id in that place, or nothing for send-event-to-all-conns.
const__60 = (AFn) ((IObj) Symbol.intern(null, "send-event*"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-info"), Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))}))}));
const__61 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "send-event*"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-info"), Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-info"), Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))})),
        RT.keyword(null, "doc"), null});
// Pair for on-connect, with arglist [this tube-conn conn-id]. The order puts tube-conn before
// conn-id, the reverse of on-rcv and <do-schema-negotiation.
const__62 = (AFn) ((IObj) Symbol.intern(null, "on-connect"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "tube-conn"), Symbol.intern(null, "conn-id"))}))}));
const__63 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "on-connect"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "tube-conn"), Symbol.intern(null, "conn-id"))}))})), RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "tube-conn"), Symbol.intern(null, "conn-id"))})), RT.keyword(null, "doc"), null});
const__64 = (AFn) ((IObj) Symbol.intern(null, "send-event-to-conn"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))}))}));
const__65 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "send-event-to-conn"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))})),
        RT.keyword(null, "doc"), null});
// Pair for get-path, the only method whose arglist holds just [this].
const__66 = (AFn) ((IObj) Symbol.intern(null, "get-path"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))}));
const__67 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "get-path"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"))})),
        RT.keyword(null, "doc"), null});
// Pair for close-conn, arglist [this conn-id]; close-subject-conns in const__72 and const__73
// takes subject-id instead.
const__68 = (AFn) ((IObj) Symbol.intern(null, "close-conn"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"))}))}));
const__69 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "close-conn"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"))}))})), RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"))})), RT.keyword(null, "doc"), null});
// Pair for on-rcv, arglist [this conn-id tube-conn data], the same parameters as
// <do-schema-negotiation in const__74 and const__75.
const__70 = (AFn) ((IObj) Symbol.intern(null, "on-rcv"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "tube-conn"), Symbol.intern(null, "data"))}))}));
const__71 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "on-rcv"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "tube-conn"), Symbol.intern(null, "data"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "tube-conn"), Symbol.intern(null, "data"))})),
        RT.keyword(null, "doc"), null});
const__72 = (AFn) ((IObj) Symbol.intern(null, "close-subject-conns"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "subject-id"))}))}));
const__73 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "close-subject-conns"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "subject-id"))}))})), RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "subject-id"))})), RT.keyword(null, "doc"), null});
const__74 = (AFn) ((IObj) Symbol.intern(null, "<do-schema-negotiation"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "tube-conn"), Symbol.intern(null, "data"))}))}));
const__75 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "<do-schema-negotiation"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "tube-conn"), Symbol.intern(null, "data"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "conn-id"), Symbol.intern(null, "tube-conn"), Symbol.intern(null, "data"))})),
        RT.keyword(null, "doc"), null});
// Pair for send-event-to-subject-conns, arglist [this subject-id event-name event].
const__76 = (AFn) ((IObj) Symbol.intern(null, "send-event-to-subject-conns"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "subject-id"), Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))}))}));
const__77 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "send-event-to-subject-conns"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "subject-id"), Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "subject-id"), Symbol.intern(null, "event-name"), Symbol.intern(null, "event"))})),
        RT.keyword(null, "doc"), null});
// Pair for get-decoder, the fifteenth and last builder entry, with arglist [this client-fp
// client-pcf].
const__78 = (AFn) ((IObj) Symbol.intern(null, "get-decoder"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "client-fp"), Symbol.intern(null, "client-pcf"))}))}));
const__79 = (AFn) RT.map(new Object[]{RT.keyword(null, "name"),
        ((IObj) Symbol.intern(null, "get-decoder"))
        .withMeta((IPersistentMap) RT.map(new Object[]{RT.keyword(null, "doc"), null,
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "client-fp"), Symbol.intern(null, "client-pcf"))}))})),
        RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "this"),
        Symbol.intern(null, "client-fp"), Symbol.intern(null, "client-pcf"))})), RT.keyword(null, "doc"), null});
// Looked up here and called once in load with the IEndpoint var's root after the merge has been
// written.
const__80 = (Var) RT.var("clojure.core", "-reset-methods");
const__81 = Symbol.intern(null, "IEndpoint");
const__82 = (Var) RT.var("ralririx.capsule.endpoint", "default-endpoint-options");
// Only position keys, no :arglists, because default-endpoint-options is bound to a map rather than
// a function.
const__84 = (AFn) RT.map(new Object[]{RT.keyword(null, "line"), 178, RT.keyword(null, "column"), 1,
        RT.keyword(null, "file"), "ralririx/capsule/endpoint.clj"});
// :path and :<authenticator are the two keys of the default-endpoint-options map; their values are
// supplied in load.
const__85 = (Keyword) RT.keyword(null, "path");
const__86 = (Keyword) RT.keyword(null, "<authenticator");
const__87 = (Var) RT.var("ralririx.capsule.endpoint", "make-event-name-map");
// Metadata for make-event-name-map: a single arglist [api] plus position keys.
const__90 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "api"))})),
        RT.keyword(null, "line"), 184, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "ralririx/capsule/endpoint.clj"});
const__91 = (Var) RT.var("ralririx.capsule.endpoint", "permitted?");
// Metadata for permitted?, with the two-parameter arglist [subject-roles rpc-roles].
const__94 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "subject-roles"),
        Symbol.intern(null, "rpc-roles"))})), RT.keyword(null, "line"), 190, RT.keyword(null, "column"), 1,
        RT.keyword(null, "file"), "ralririx/capsule/endpoint.clj"});
const__95 = (Var) RT.var("ralririx.capsule.endpoint", "make-rpc-handler");
// Metadata for make-rpc-handler; its one arglist has four parameters, the last named <handler.
const__98 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "rpc-name"),
        Symbol.intern(null, "rsp-name"), Symbol.intern(null, "rpc->roles"), Symbol.intern(null, "<handler"))})),
        RT.keyword(null, "line"), 193, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "ralririx/capsule/endpoint.clj"});
const__99 = (Var) RT.var("ralririx.capsule.endpoint", "make-msg-record-name->handler");
}

/**
 * Builds the last three constants, which __init0 leaves unset. The static block calls it right
 * after __init0, and load reads these fields only in its final definitions.
 */
public static void __init1() {
// Metadata for make-msg-record-name->handler: arglist [roles-to-rpcs handlers] and position keys.
const__102 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "roles-to-rpcs"),
        Symbol.intern(null, "handlers"))})), RT.keyword(null, "line"), 225, RT.keyword(null, "column"), 1,
        RT.keyword(null, "file"), "ralririx/capsule/endpoint.clj"});
const__103 = (Var) RT.var("ralririx.capsule.endpoint", "make-rpc->roles");
// Metadata for make-rpc->roles: a single-parameter arglist [roles->rpcs] and position keys.
const__106 = (AFn) RT.map(new Object[]{RT.keyword(null, "arglists"),
        PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "roles->rpcs"))})),
        RT.keyword(null, "line"), 237, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
        "ralririx/capsule/endpoint.clj"});
}
}
