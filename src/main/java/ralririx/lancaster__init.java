/*
 * Binds the fixed primitive schema values of the ralririx.lancaster namespace as Clojure vars when
 * the class is initialised. __init0 fills the static fields with vars, metadata maps and type
 * keywords. load then switches into the namespace and binds eight schema vars. Each root is the
 * result of calling make-primitive-schema from ralririx.lancaster.schemas with one keyword. It
 * then runs thirteen further function objects in a fixed order. The static block wraps load in
 * pushed bindings that are popped even on failure.
 */
package ralririx;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.concurrent.Callable;

/**
 * Loader class for the ralririx.lancaster namespace. The static block fills the fields, then
 * runs load() with namespace bindings pushed.
 */
public class lancaster__init {
public static Var inNsVar;
public static AFn nsSymbol;
public static AFn clojureCoreSymbol;
/**
 * Each schema var is paired with a metadata map and the keyword passed to make-primitive-schema
 * when its root is bound; makePrimitiveSchemaVar is the only var here that belongs to another
 * namespace.
 */
public static Var intSchemaVar;
public static AFn intSchemaMeta;
public static Var makePrimitiveSchemaVar;
public static Keyword intKeyword;
public static Var nullSchemaVar;
public static AFn nullSchemaMeta;
public static Keyword nullKeyword;
public static Var booleanSchemaVar;
public static AFn booleanSchemaMeta;
public static Keyword booleanKeyword;
public static Var longSchemaVar;
public static AFn longSchemaMeta;
public static Keyword longKeyword;
public static Var floatSchemaVar;
public static AFn floatSchemaMeta;
public static Keyword floatKeyword;
public static Var doubleSchemaVar;
public static AFn doubleSchemaMeta;
public static Keyword doubleKeyword;
public static Var bytesSchemaVar;
public static AFn bytesSchemaMeta;
public static Keyword bytesKeyword;
public static Var stringSchemaVar;
public static AFn stringSchemaMeta;
public static Keyword stringKeyword;

/**
 * Order matters: the namespace is entered and its loading step runs before any schema is built,
 * and the thirteen function objects invoked after the last bindRoot run only once all eight schema
 * vars hold values.
 */
public static void load() {
    ((IFn)inNsVar.getRawRoot()).invoke(nsSymbol);
    ((IFn)(new lancaster$loading__6434__auto____188())).invoke();
    // Both symbols are fixed and differ, so the transaction always runs.
    if (!((Symbol) nsSymbol).equals(clojureCoreSymbol)) {
        try {
            LockingTransaction.runInTransaction(((Callable)(new lancaster$fn__2274())));
        } catch (Exception e) {
            // Rethrows checked exceptions from the transaction as they are, without wrapping.
            throw clojure.lang.Util.sneakyThrow(e);
        }
    }
    // Metadata is set before bindRoot so the var carries its source position before it holds a
    // value.
    Var var_intSchemaVar = intSchemaVar;
    var_intSchemaVar.setMeta((IPersistentMap)intSchemaMeta);
    // The root of makePrimitiveSchemaVar is read at this point, so make-primitive-schema must
    // already hold a function by now. For example, int-schema gets the value that
    // make-primitive-schema returns for :int.
    var_intSchemaVar.bindRoot(((IFn)makePrimitiveSchemaVar.getRawRoot()).invoke(intKeyword));
    Var var_nullSchemaVar = nullSchemaVar;
    var_nullSchemaVar.setMeta((IPersistentMap)nullSchemaMeta);
    // Each schema var is bound to a value computed once at load time, not to a function, so later
    // reads all return this same object.
    var_nullSchemaVar.bindRoot(((IFn)makePrimitiveSchemaVar.getRawRoot()).invoke(nullKeyword));
    Var var_booleanSchemaVar = booleanSchemaVar;
    var_booleanSchemaVar.setMeta((IPersistentMap)booleanSchemaMeta);
    var_booleanSchemaVar.bindRoot(((IFn)makePrimitiveSchemaVar.getRawRoot()).invoke(booleanKeyword));
    Var var_longSchemaVar = longSchemaVar;
    var_longSchemaVar.setMeta((IPersistentMap)longSchemaMeta);
    var_longSchemaVar.bindRoot(((IFn)makePrimitiveSchemaVar.getRawRoot()).invoke(longKeyword));
    Var var_floatSchemaVar = floatSchemaVar;
    var_floatSchemaVar.setMeta((IPersistentMap)floatSchemaMeta);
    var_floatSchemaVar.bindRoot(((IFn)makePrimitiveSchemaVar.getRawRoot()).invoke(floatKeyword));
    Var var_doubleSchemaVar = doubleSchemaVar;
    var_doubleSchemaVar.setMeta((IPersistentMap)doubleSchemaMeta);
    var_doubleSchemaVar.bindRoot(((IFn)makePrimitiveSchemaVar.getRawRoot()).invoke(doubleKeyword));
    Var var_bytesSchemaVar = bytesSchemaVar;
    var_bytesSchemaVar.setMeta((IPersistentMap)bytesSchemaMeta);
    var_bytesSchemaVar.bindRoot(((IFn)makePrimitiveSchemaVar.getRawRoot()).invoke(bytesKeyword));
    Var var_stringSchemaVar = stringSchemaVar;
    var_stringSchemaVar.setMeta((IPersistentMap)stringSchemaMeta);
    var_stringSchemaVar.bindRoot(((IFn)makePrimitiveSchemaVar.getRawRoot()).invoke(stringKeyword));
    ((IFn)(new lancaster$fn__2282())).invoke();
    ((IFn)(new lancaster$fn__2308())).invoke();
    ((IFn)(new lancaster$fn__2334())).invoke();
    ((IFn)(new lancaster$fn__2359())).invoke();
    ((IFn)(new lancaster$fn__2386())).invoke();
    ((IFn)(new lancaster$fn__2413())).invoke();
    ((IFn)(new lancaster$fn__2441())).invoke();
    ((IFn)(new lancaster$fn__2468())).invoke();
    ((IFn)(new lancaster$fn__2494())).invoke();
    ((IFn)(new lancaster$fn__2519())).invoke();
    ((IFn)(new lancaster$fn__2544())).invoke();
    ((IFn)(new lancaster$fn__2569())).invoke();
    ((IFn)(new lancaster$fn__2594())).invoke();
}

/**
 * Interns every var, keyword and metadata map that load reads; RT.var creates missing vars, so
 * this works before either namespace has defined them.
 */
public static void __init0() {
    inNsVar = (Var)RT.var("clojure.core", "in-ns");
    nsSymbol = Symbol.intern(null, "ralririx.lancaster");
    clojureCoreSymbol = Symbol.intern(null, "clojure.core");
    intSchemaVar = (Var)RT.var("ralririx.lancaster", "int-schema");
    // These maps carry only position keys and the file name, with no arglists, because the vars
    // hold schema values rather than functions.
    intSchemaMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), 13, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "ralririx/lancaster.cljc"});
    // Resolved in the ralririx.lancaster.schemas namespace, not in ralririx.lancaster; the var
    // exists from here on, but it holds a function only once that namespace defines it.
    makePrimitiveSchemaVar = (Var)RT.var("ralririx.lancaster.schemas", "make-primitive-schema");
    // RT.keyword interns keywords, so this is the same :int keyword instance used anywhere else in
    // the runtime.
    intKeyword = (Keyword)RT.keyword(null, "int");
    nullSchemaVar = (Var)RT.var("ralririx.lancaster", "null-schema");
    nullSchemaMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), 14, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "ralririx/lancaster.cljc"});
    nullKeyword = (Keyword)RT.keyword(null, "null");
    booleanSchemaVar = (Var)RT.var("ralririx.lancaster", "boolean-schema");
    booleanSchemaMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "ralririx/lancaster.cljc"});
    booleanKeyword = (Keyword)RT.keyword(null, "boolean");
    longSchemaVar = (Var)RT.var("ralririx.lancaster", "long-schema");
    longSchemaMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), 16, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "ralririx/lancaster.cljc"});
    longKeyword = (Keyword)RT.keyword(null, "long");
    floatSchemaVar = (Var)RT.var("ralririx.lancaster", "float-schema");
    floatSchemaMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), 17, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "ralririx/lancaster.cljc"});
    floatKeyword = (Keyword)RT.keyword(null, "float");
    doubleSchemaVar = (Var)RT.var("ralririx.lancaster", "double-schema");
    doubleSchemaMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "ralririx/lancaster.cljc"});
    doubleKeyword = (Keyword)RT.keyword(null, "double");
    bytesSchemaVar = (Var)RT.var("ralririx.lancaster", "bytes-schema");
    bytesSchemaMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), 19, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "ralririx/lancaster.cljc"});
    bytesKeyword = (Keyword)RT.keyword(null, "bytes");
    stringSchemaVar = (Var)RT.var("ralririx.lancaster", "string-schema");
    stringSchemaMeta = (AFn)RT.map(new Object[]{RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "ralririx/lancaster.cljc"});
    stringKeyword = (Keyword)RT.keyword(null, "string");
}

static {
        __init0();
        // The class loader of this loader class is pushed together with the namespace bindings so
        // that load can resolve the classes it instantiates.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ralririx.lancaster__init").getClassLoader());
    try {
             load();
    }
    finally {
        // Runs even if load throws, keeping thread bindings balanced with the push above.
        Var.popThreadBindings();
    }
}

}
