/*
 * Defines the ralririx.capsule.server namespace when the class is initialised. __init0 fills the
 * static fields with looked-up vars, keywords, symbols and constant maps, and load then reads them
 * in a fixed order. load switches into the namespace and binds default-port. It then builds the
 * ICapsuleServer protocol map with its start and stop signatures and method builders, and resets
 * the protocol's methods. Last it binds make-route, make-routes and make-on-server-connect,
 * setting each var's source metadata before its root value.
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
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Sets up the ralririx.capsule.server namespace when this class is first initialised: fills
 * the static fields, then defines the namespace's vars in load().
 */
public class server__init {
    /**
     * Handle on clojure.core/in-ns; load calls it first so that later interns use this namespace.
     */
    public static Var inNsVar;
    /**
     * Compared against coreNsSymbol in load; because the two symbols differ, the transactional
     * step always runs for this namespace.
     */
    public static AFn serverNsSymbol;
    public static AFn coreNsSymbol;
    /**
     * Var for default-port; load gives it defaultPortMeta and then binds defaultPortValue as its
     * root.
     */
    public static Var defaultPortVar;
    public static AFn defaultPortMeta;
    public static Object defaultPortValue;
    public static Object iCapsuleServerClass;
    public static Var alterMetaVar;
    public static Var iCapsuleServerVar;
    public static Var assocVar;
    public static Keyword docKeyword;
    /**
     * Handle on clojure.core/assert-same-protocol, called with the ICapsuleServer var and
     * protocolSigs before the protocol map is merged.
     */
    public static Var assertSameProtocolVar;
    public static ISeq protocolSigs;
    public static Var alterVarRootVar;
    public static Var mergeVar;
    /**
     * Base protocol options, naming the ICapsuleServer interface both as a symbol under :on and as
     * a loaded class under :on-interface; load assocs :sigs, :var, :method-map and
     * :method-builders onto it.
     */
    public static AFn protocolOpts;
    public static Keyword sigsKeyword;
    public static AFn sigsMap;
    public static Keyword varKeyword;
    public static Keyword methodMapKeyword;
    /**
     * Maps each method keyword to itself: :start to :start and :stop to :stop.
     */
    public static AFn methodMap;
    public static Keyword methodBuildersKeyword;
    public static Var internVar;
    public static Var nsVar;
    public static Var withMetaVar;
    public static AFn startSymbolWithMeta;
    public static AFn startBuilderMap;
    public static Keyword protocolKeyword;
    public static AFn stopSymbolWithMeta;
    public static AFn stopBuilderMap;
    /**
     * Handle on clojure.core/-reset-methods, applied to the protocol map once the builders are
     * stored.
     */
    public static Var resetMethodsVar;
    public static AFn iCapsuleServerSymbol;
    public static Var makeRouteVar;
    public static AFn makeRouteMeta;
    public static Var makeRoutesVar;
    public static AFn makeRoutesMeta;
    public static Var makeOnServerConnectVar;
    public static AFn makeOnServerConnectMeta;
    
    static {
        // Must run before load, which dereferences these static fields; calling it after load
        // would hit null vars and fail with a NullPointerException.
        __init0();
        // Pushes thread bindings, using this class's own class loader; the finally block pops them
        // even when load throws, so they do not stay on the initialising thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ralririx.capsule.server__init").getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(serverNsSymbol);
        new server$loading__6434__auto____3789().invoke();
        // Outside clojure.core, record the namespace as loaded inside a transaction
        if (!(((Symbol)serverNsSymbol).equals(coreNsSymbol))) {
            try {
                // runInTransaction takes a Callable and may throw a checked Exception; sneakyThrow
                // rethrows it unchanged and unwrapped, without declaring it.
                LockingTransaction.runInTransaction(new server$fn__4366());
            }
            catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        Var defaultPort = server__init.defaultPortVar;
        defaultPort.setMeta((IPersistentMap) defaultPortMeta);
        // Root value is the boxed Long 8080; the metadata is set first, so readers of the var see
        // its line, column and file once it has a value.
        defaultPort.bindRoot(defaultPortValue);
        new server$fn__4372().invoke();
        ((IFn)alterMetaVar.getRawRoot()).invoke(iCapsuleServerVar, assocVar.getRawRoot(), docKeyword, null);
        // Runs before the protocol map is merged and before start and stop are re-interned,
        // checking the var against the start and stop signatures.
        assertSameProtocolVar.invoke(iCapsuleServerVar, protocolSigs);
        // Registers the ICapsuleServer protocol signatures and method builders
        ((IFn)alterVarRootVar.getRawRoot()).invoke(iCapsuleServerVar, mergeVar.getRawRoot(), ((IFn)assocVar.getRawRoot()).invoke(protocolOpts, sigsKeyword, sigsMap, varKeyword, iCapsuleServerVar, methodMapKeyword, methodMap, methodBuildersKeyword, RT.map(new Object[] { ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(startSymbolWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(startBuilderMap, RT.mapUniqueKeys(new Object[] { protocolKeyword, iCapsuleServerVar })))), new server$fn__4375(), ((IFn)internVar.getRawRoot()).invoke(nsVar.get(), ((IFn)withMetaVar.getRawRoot()).invoke(stopSymbolWithMeta, ((IFn)mergeVar.getRawRoot()).invoke(stopBuilderMap, RT.mapUniqueKeys(new Object[] { protocolKeyword, iCapsuleServerVar })))), new server$fn__4386() })));
        ((IFn)resetMethodsVar.getRawRoot()).invoke(iCapsuleServerVar.getRawRoot());
        new server$fn__4398().invoke();
        Var makeRoute = server__init.makeRouteVar;
        makeRoute.setMeta((IPersistentMap) makeRouteMeta);
        // The metadata gives arglists ([endpoint]); it is set before the root is bound, as for
        // default-port.
        makeRoute.bindRoot(new server$make_route());
        Var makeRoutes = server__init.makeRoutesVar;
        makeRoutes.setMeta((IPersistentMap) makeRoutesMeta);
        makeRoutes.bindRoot(new server$make_routes());
        Var makeOnServerConnect = server__init.makeOnServerConnectVar;
        makeOnServerConnect.setMeta((IPersistentMap) makeOnServerConnectMeta);
        makeOnServerConnect.bindRoot(new server$make_on_server_connect());
        // Runs last, after all three functions are bound, so anything it does with those vars sees
        // their roots set.
        new server$fn__4439().invoke();
    }
    
    public static void __init0() {
        // RT.var finds the named var or creates it unbound, so the namespace's own vars exist here
        // before load binds them.
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        serverNsSymbol = Symbol.intern((String)null, "ralririx.capsule.server");
        coreNsSymbol = Symbol.intern((String)null, "clojure.core");
        defaultPortVar = (Var)RT.var("ralririx.capsule.server", "default-port");
        defaultPortMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "line"), 11, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ralririx/capsule/server.clj" });
        defaultPortValue = 8080L;
        iCapsuleServerClass = RT.classForName("ralririx.capsule.server.ICapsuleServer");
        alterMetaVar = (Var)RT.var("clojure.core", "alter-meta!");
        iCapsuleServerVar = (Var)RT.var("ralririx.capsule.server", "ICapsuleServer");
        assocVar = (Var)RT.var("clojure.core", "assoc");
        docKeyword = (Keyword)RT.keyword((String)null, "doc");
        assertSameProtocolVar = (Var)RT.var("clojure.core", "assert-same-protocol");
        // A two-element list of the symbols start and stop; each symbol carries metadata with :doc
        // nil and :arglists ([this]), so both methods take only the receiver.
        protocolSigs = (ISeq)PersistentList.create(Arrays.asList(new Object[] { ((IObj)Symbol.intern((String)null, "start")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })) })), ((IObj)Symbol.intern((String)null, "stop")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })) })) }));
        alterVarRootVar = (Var)RT.var("clojure.core", "alter-var-root");
        mergeVar = (Var)RT.var("clojure.core", "merge");
        protocolOpts = (AFn)RT.map(new Object[] { RT.keyword((String)null, "on"), Symbol.intern((String)null, "ralririx.capsule.server.ICapsuleServer"), RT.keyword((String)null, "on-interface"), RT.classForName("ralririx.capsule.server.ICapsuleServer") });
        sigsKeyword = (Keyword)RT.keyword((String)null, "sigs");
        // Keyed by :start and :stop; each entry holds the method's :name (the same meta-tagged
        // symbol), its :arglists ([this]) and :doc nil.
        sigsMap = (AFn)RT.map(new Object[] { RT.keyword((String)null, "start"), RT.map(new Object[] { RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "start")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })) })), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword((String)null, "doc"), null }), RT.keyword((String)null, "stop"), RT.map(new Object[] { RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "stop")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })) })), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword((String)null, "doc"), null }) });
        varKeyword = (Keyword)RT.keyword((String)null, "var");
        methodMapKeyword = (Keyword)RT.keyword((String)null, "method-map");
        methodMap = (AFn)RT.map(new Object[] { RT.keyword((String)null, "start"), RT.keyword((String)null, "start"), RT.keyword((String)null, "stop"), RT.keyword((String)null, "stop") });
        methodBuildersKeyword = (Keyword)RT.keyword((String)null, "method-builders");
        internVar = (Var)RT.var("clojure.core", "intern");
        nsVar = (Var)RT.var("clojure.core", "*ns*");
        withMetaVar = (Var)RT.var("clojure.core", "with-meta");
        // Carries the same :doc and :arglists metadata as in protocolSigs; load merges {:protocol
        // var} into it before interning.
        startSymbolWithMeta = (AFn)((IObj)Symbol.intern((String)null, "start")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })) }));
        // Signature entry for start; load merges {:protocol ICapsuleServer-var} into it to form
        // the metadata of the interned start var.
        startBuilderMap = (AFn)RT.map(new Object[] { RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "start")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })) })), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword((String)null, "doc"), null });
        protocolKeyword = (Keyword)RT.keyword((String)null, "protocol");
        stopSymbolWithMeta = (AFn)((IObj)Symbol.intern((String)null, "stop")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })) }));
        // Counterpart of startBuilderMap for stop; its fields are the same apart from the name.
        stopBuilderMap = (AFn)RT.map(new Object[] { RT.keyword((String)null, "name"), ((IObj)Symbol.intern((String)null, "stop")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "doc"), null, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })) })), RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "this")) })), RT.keyword((String)null, "doc"), null });
        resetMethodsVar = (Var)RT.var("clojure.core", "-reset-methods");
        iCapsuleServerSymbol = Symbol.intern((String)null, "ICapsuleServer");
        makeRouteVar = (Var)RT.var("ralririx.capsule.server", "make-route");
        makeRouteMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "endpoint")) })), RT.keyword((String)null, "line"), 25, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ralririx/capsule/server.clj" });
        makeRoutesVar = (Var)RT.var("ralririx.capsule.server", "make-routes");
        makeRoutesMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "endpoints")) })), RT.keyword((String)null, "line"), 31, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ralririx/capsule/server.clj" });
        makeOnServerConnectVar = (Var)RT.var("ralririx.capsule.server", "make-on-server-connect");
        makeOnServerConnectMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "routes")) })), RT.keyword((String)null, "line"), 34, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ralririx/capsule/server.clj" });
    }
}
