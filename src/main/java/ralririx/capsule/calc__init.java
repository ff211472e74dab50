/*
 * Registers the functions of the ralririx.capsule.calc namespace as Clojure vars when the class is
 * initialised. The static block runs __init0, which fills the static fields with interned symbols,
 * vars and metadata maps. It then pushes namespace and loader bindings and calls load, which
 * switches into the namespace and binds each var's metadata and root to a new function object. The
 * bindings are popped whether or not load succeeds.
 */
package ralririx.capsule;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * Loader class for the ralririx.capsule.calc namespace, with the same init, push, load and
 * pop sequence as the lancaster loader.
 */
public class calc__init {
/**
 * Every field starts null and is set only by __init0, so load may run only after __init0 has
 * returned.
 */
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
public static Var handleCalculateVar;
public static AFn handleCalculateMeta;
public static Var makeHandleRequestEventVar;
public static AFn makeHandleRequestEventMeta;
public static Var testAuthenticateVar;
public static AFn testAuthenticateMeta;
public static Var makeCalcServerVar;
public static AFn makeCalcServerMeta;
public static Var mainVar;
public static AFn mainMeta;

/**
 * Reads the fields set by __init0, so it depends on the static block calling __init0 first; the
 * in-ns call also needs *ns* to be thread-bound, which pushNSandLoader provides.
 */
public static void load() {
    ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
    ((IFn)(new calc$loading__6434__auto____180())).invoke();
    // Both symbols are interned from fixed, differing names, so this test is always true here and
    // the transaction always runs.
    if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
        try {
            LockingTransaction.runInTransaction(((Callable)(new calc$fn__4478())));
        } catch (Exception e) {
            // sneakyThrow rethrows the checked exception from runInTransaction unwrapped, so the
            // caller sees the original exception type.
            throw clojure.lang.Util.sneakyThrow(e);
        }
    }
    // Each var gets its metadata before its root is bound, so arglists and source position are
    // already on the var when it first holds a function.
    Var var_handleCalculateVar = handleCalculateVar;
    var_handleCalculateVar.setMeta((IPersistentMap)handleCalculateMeta);
    var_handleCalculateVar.bindRoot(new calc$handle_calculate());
    Var var_makeHandleRequestEventVar = makeHandleRequestEventVar;
    var_makeHandleRequestEventVar.setMeta((IPersistentMap)makeHandleRequestEventMeta);
    var_makeHandleRequestEventVar.bindRoot(new calc$make_handle_request_event());
    Var var_testAuthenticateVar = testAuthenticateVar;
    var_testAuthenticateVar.setMeta((IPersistentMap)testAuthenticateMeta);
    var_testAuthenticateVar.bindRoot(new calc$_LT_test_authenticate());
    Var var_makeCalcServerVar = makeCalcServerVar;
    var_makeCalcServerVar.setMeta((IPersistentMap)makeCalcServerMeta);
    var_makeCalcServerVar.bindRoot(new calc$make_calc_server());
    Var var_mainVar = mainVar;
    var_mainVar.setMeta((IPersistentMap)mainMeta);
    var_mainVar.bindRoot(new calc$_main());
}

/**
 * Interns every symbol and var and builds every metadata map that load uses; RT.var creates the
 * var in its namespace if it is not already there.
 */
public static void __init0() {
    inNsVar = (Var)RT.var("clojure.core", "in-ns");
    nsSymbol = Symbol.intern(null, "ralririx.capsule.calc");
    clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    handleCalculateVar = (Var)RT.var("ralririx.capsule.calc", "handle-calculate");
    // Each arglists entry lists parameter vectors; here one vector [arg metadata] records a
    // two-argument function.
    handleCalculateMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "arg"),
            Symbol.intern(null, "metadata"))})), RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "ralririx/capsule/calc.clj"});
    makeHandleRequestEventVar = (Var)RT.var("ralririx.capsule.calc", "make-handle-request-event");
    makeHandleRequestEventMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "*endpoint"))})),
            RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"),
            "ralririx/capsule/calc.clj"});
    testAuthenticateVar = (Var)RT.var("ralririx.capsule.calc", "<test-authenticate");
    testAuthenticateMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "subject-id"),
            Symbol.intern(null, "credential"))})), RT.keyword(null, "line"), 36, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "ralririx/capsule/calc.clj"});
    makeCalcServerVar = (Var)RT.var("ralririx.capsule.calc", "make-calc-server");
    // Tuple.create() with no arguments gives an empty vector, so make-calc-server is recorded as
    // taking no arguments.
    makeCalcServerMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 42,
            RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "ralririx/capsule/calc.clj"});
    mainVar = (Var)RT.var("ralririx.capsule.calc", "-main");
    // The vector [& args] records -main as variadic, taking any number of arguments.
    mainMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "arglists"),
            PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"),
            Symbol.intern(null, "args"))})), RT.keyword(null, "line"), 59, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "ralririx/capsule/calc.clj"});
}

static {
        __init0();
        // Pushes thread bindings that load needs; each push must be matched by the
        // popThreadBindings in the finally block, or the bindings would leak onto this thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ralririx.capsule.calc__init").getClassLoader());
    try {
             load();
    }
    finally {
        Var.popThreadBindings();
    }
}

}
