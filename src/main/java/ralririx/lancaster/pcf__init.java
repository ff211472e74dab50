/*
 * Loads the Clojure namespace ralririx.lancaster.pcf into the runtime when this class is
 * initialised. The static block first runs __init0, which looks up every Var, symbol and keyword
 * and builds the metadata maps that load later reads from the static fields. It then pushes
 * namespace and loader bindings, runs load, and pops those bindings. load switches into the
 * namespace and binds each plain function Var. It also registers methods under the keywords enum,
 * fixed, array, map, record, union and default on three multimethods: xf-names, filter-attrs and
 * emit.
 */
package ralririx.lancaster;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class pcf__init {
/**
 * Works entirely from the static fields set by __init0, so it must only run after __init0. Calling
 * it again re-binds every root and re-registers every method.
 */
public static void load() {
    ((IFn) inNsVar.getRawRoot()).invoke(pcfNsSymbol);

    new pcf$loading__6434__auto____1871().invoke();
    // Register the namespace unless it is clojure.core itself
    if (!((Symbol) pcfNsSymbol).equals(coreNsSymbol)) {
        try {
            // runInTransaction runs the callable inside an STM transaction and may retry it on
            // conflict. Its checked Exception is rethrown as-is by sneakyThrow rather than
            // wrapped, so callers see the underlying failure.
            clojure.lang.LockingTransaction.runInTransaction(new pcf$fn__1873());
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    new pcf$fn__1875().invoke();
    new pcf$fn__1879().invoke();
    new pcf$fn__1883().invoke();
    {
        // The Var is made dynamic before its root is bound, so code can later give it a per-thread
        // value with binding. A root of null means any deref outside such a binding yields null.
        Var v = enclosingNamespaceVar.setDynamic(true);
        // setMeta replaces the Var's metadata with this map, whose :dynamic true matches the flag
        // set just above. It also carries the :line, :column and :file source position.
        v.setMeta((IPersistentMap) enclosingNamespaceMeta);
        v.bindRoot(null);
    }

    {
        // Each def follows the same order: attach metadata (arglists plus source position), then
        // bind the root. Callers reach the function through the Var, so a later root rebinding is
        // seen by every caller.
        Var v = fullnameQVar;
        v.setMeta((IPersistentMap) fullnameQMeta);
        v.bindRoot(new pcf$fullname_QMARK_());
    }

    {
        Var v = fullnameToNsVar;
        v.setMeta((IPersistentMap) fullnameToNsMeta);
        v.bindRoot(new pcf$fullname__GT_ns());
    }

    {
        Var v = xfNameVar;
        v.setMeta((IPersistentMap) xfNameMeta);
        v.bindRoot(new pcf$xf_name());
    }
    {
        // The cast requires the root of xf-names to already hold a MultiFn when this line runs;
        // any other root value makes it throw ClassCastException and aborts the rest of load.
        MultiFn m = (MultiFn) xfNamesVar.getRawRoot();
        // addMethod keys the function by dispatch value. For example, an xf-names call whose
        // dispatch value is :enum runs the function registered here, and registering :enum again
        // would replace it.
        m.addMethod(enumKeyword, new pcf$fn__1892());
    }
    {
        MultiFn m = (MultiFn) xfNamesVar.getRawRoot();
        m.addMethod(fixedKeyword, new pcf$fn__1894());
    }
    {
        MultiFn m = (MultiFn) xfNamesVar.getRawRoot();
        m.addMethod(arrayKeyword, new pcf$fn__1896());
    }
    {
        MultiFn m = (MultiFn) xfNamesVar.getRawRoot();
        m.addMethod(mapKeyword, new pcf$fn__1898());
    }
    {
        // xf-field-names is bound between two groups of xf-names registrations. Only its Var is
        // captured at this point, so order among defs matters only for code that runs during load
        // itself.
        Var v = xfFieldNamesVar;
        v.setMeta((IPersistentMap) xfFieldNamesMeta);
        v.bindRoot(new pcf$xf_field_names());
    }
    {
        MultiFn m = (MultiFn) xfNamesVar.getRawRoot();
        m.addMethod(recordKeyword, new pcf$fn__1902());
    }
    {
        MultiFn m = (MultiFn) xfNamesVar.getRawRoot();
        m.addMethod(unionKeyword, new pcf$fn__1906());
    }
    {
        MultiFn m = (MultiFn) xfNamesVar.getRawRoot();
        // :default is the MultiFn fallback, so any dispatch value not among the six keywords
        // above, such as :string, lands here instead of raising a no-method error.
        m.addMethod(defaultKeyword, new pcf$fn__1908());
    }
    {
        Var v = fixFieldAttrsVar;
        v.setMeta((IPersistentMap) fixFieldAttrsMeta);
        v.bindRoot(new pcf$fix_field_attrs());
    }
    {
        // filter-attrs gets methods for the same seven keywords as xf-names, but in a different
        // registration order. Order does not affect dispatch, because lookup is by dispatch value.
        MultiFn m = (MultiFn) filterAttrsVar.getRawRoot();
        m.addMethod(mapKeyword, new pcf$fn__1914());
    }
    {
        MultiFn m = (MultiFn) filterAttrsVar.getRawRoot();
        m.addMethod(arrayKeyword, new pcf$fn__1916());
    }
    {
        MultiFn m = (MultiFn) filterAttrsVar.getRawRoot();
        m.addMethod(enumKeyword, new pcf$fn__1918());
    }
    {
        MultiFn m = (MultiFn) filterAttrsVar.getRawRoot();
        m.addMethod(fixedKeyword, new pcf$fn__1920());
    }
    {
        MultiFn m = (MultiFn) filterAttrsVar.getRawRoot();
        m.addMethod(recordKeyword, new pcf$fn__1922());
    }
    {
        MultiFn m = (MultiFn) filterAttrsVar.getRawRoot();
        m.addMethod(unionKeyword, new pcf$fn__1924());
    }
    {
        MultiFn m = (MultiFn) filterAttrsVar.getRawRoot();
        m.addMethod(defaultKeyword, new pcf$fn__1926());
    }
    {
        Var v = emitFieldVar;
        v.setMeta((IPersistentMap) emitFieldMeta);
        v.bindRoot(new pcf$emit_field());
    }
    {
        Var v = emitFieldsVar;
        v.setMeta((IPersistentMap) emitFieldsMeta);
        v.bindRoot(new pcf$emit_fields());
    }
    {
        Var v = emitEnumSymbolVar;
        v.setMeta((IPersistentMap) emitEnumSymbolMeta);
        v.bindRoot(new pcf$emit_enum_symbol());
    }
    {
        // emit also covers the seven keywords. A :record value dispatches to the method at this
        // group's third registration, and unmatched values go to the :default method.
        MultiFn m = (MultiFn) emitVar.getRawRoot();
        m.addMethod(enumKeyword, new pcf$fn__1932());
    }
    {
        MultiFn m = (MultiFn) emitVar.getRawRoot();
        m.addMethod(fixedKeyword, new pcf$fn__1934());
    }
    {
        MultiFn m = (MultiFn) emitVar.getRawRoot();
        m.addMethod(recordKeyword, new pcf$fn__1936());
    }
    {
        MultiFn m = (MultiFn) emitVar.getRawRoot();
        m.addMethod(arrayKeyword, new pcf$fn__1939());
    }
    {
        MultiFn m = (MultiFn) emitVar.getRawRoot();
        m.addMethod(mapKeyword, new pcf$fn__1941());
    }
    {
        MultiFn m = (MultiFn) emitVar.getRawRoot();
        m.addMethod(unionKeyword, new pcf$fn__1943());
    }
    {
        MultiFn m = (MultiFn) emitVar.getRawRoot();
        m.addMethod(defaultKeyword, new pcf$fn__1945());
    }
    {
        // Bound last, after every multimethod has its methods, so all dispatch targets exist by
        // the time load returns.
        Var v = avroSchemaToPcfVar;
        v.setMeta((IPersistentMap) avroSchemaToPcfMeta);
        v.bindRoot(new pcf$avro_schema__GT_pcf());
    }

}

/**
 * Populated only by __init0. Until then each field is null, and load would throw
 * NullPointerException on first use.
 */
public static Var inNsVar;
public static AFn pcfNsSymbol;
public static AFn coreNsSymbol;
public static Var enclosingNamespaceVar;
public static AFn enclosingNamespaceMeta;
public static Var fullnameQVar;
public static AFn fullnameQMeta;
public static Var fullnameToNsVar;
public static AFn fullnameToNsMeta;
public static Var xfNameVar;
public static AFn xfNameMeta;
public static Var xfNamesVar;
public static Keyword enumKeyword;
public static Keyword fixedKeyword;
public static Keyword arrayKeyword;
public static Keyword mapKeyword;
public static Var xfFieldNamesVar;
public static AFn xfFieldNamesMeta;
public static Keyword recordKeyword;
public static Keyword unionKeyword;
public static Keyword defaultKeyword;
public static Var fixFieldAttrsVar;
public static AFn fixFieldAttrsMeta;
public static Var filterAttrsVar;
public static Var emitFieldVar;
public static AFn emitFieldMeta;
public static Var emitFieldsVar;
public static AFn emitFieldsMeta;
public static Var emitEnumSymbolVar;
public static AFn emitEnumSymbolMeta;
public static Var emitVar;
public static Var avroSchemaToPcfVar;
public static AFn avroSchemaToPcfMeta;

/**
 * Resolves names with RT.var, which interns the Var in its namespace if absent. It therefore
 * creates empty Vars for pcf's own names before load binds them.
 */
public static void __init0() {
    inNsVar = RT.var("clojure.core", "in-ns");
    // Symbols interned with a null namespace, as in-ns and the clojure.core check in load expect
    // an unqualified namespace name.
    pcfNsSymbol = Symbol.intern(null, "ralririx.lancaster.pcf");
    coreNsSymbol = Symbol.intern(null, "clojure.core");
    enclosingNamespaceVar = RT.var("ralririx.lancaster.pcf", "**enclosing-namespace**");
    // Each metadata map is built once here and reused by load, with :arglists holding a list of
    // argument vectors for documentation and tooling.
    enclosingNamespaceMeta = (AFn) RT.map(RT.keyword(null, "dynamic"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(14), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc");
    fullnameQVar = RT.var("ralririx.lancaster.pcf", "fullname?");
    fullnameQMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "s")))), RT.keyword(null, "line"), Integer.valueOf(16), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc");
    fullnameToNsVar = RT.var("ralririx.lancaster.pcf", "fullname->ns");
    fullnameToNsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "fullname")))), RT.keyword(null, "line"), Integer.valueOf(19), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc");
    xfNameVar = RT.var("ralririx.lancaster.pcf", "xf-name");
    xfNameMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "sch")))), RT.keyword(null, "line"), Integer.valueOf(25), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc");
    xfNamesVar = RT.var("ralririx.lancaster.pcf", "xf-names");
    enumKeyword = RT.keyword(null, "enum");
    fixedKeyword = RT.keyword(null, "fixed");
    arrayKeyword = RT.keyword(null, "array");
    mapKeyword = RT.keyword(null, "map");
    xfFieldNamesVar = RT.var("ralririx.lancaster.pcf", "xf-field-names");
    xfFieldNamesMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "field")))), RT.keyword(null, "line"), Integer.valueOf(52), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc");
    recordKeyword = RT.keyword(null, "record");
    unionKeyword = RT.keyword(null, "union");
    defaultKeyword = RT.keyword(null, "default");
    fixFieldAttrsVar = RT.var("ralririx.lancaster.pcf", "fix-field-attrs");
    fixFieldAttrsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "fields")))), RT.keyword(null, "line"), Integer.valueOf(71), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc");
    filterAttrsVar = RT.var("ralririx.lancaster.pcf", "filter-attrs");
    emitFieldVar = RT.var("ralririx.lancaster.pcf", "emit-field");
    emitFieldMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "field")))), RT.keyword(null, "line"), Integer.valueOf(109), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc");
    emitFieldsVar = RT.var("ralririx.lancaster.pcf", "emit-fields");
    emitFieldsMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "fields")))), RT.keyword(null, "line"), Integer.valueOf(113), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc");
    emitEnumSymbolVar = RT.var("ralririx.lancaster.pcf", "emit-enum-symbol");
    emitEnumSymbolMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "symbol")))), RT.keyword(null, "line"), Integer.valueOf(116), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc");
    emitVar = RT.var("ralririx.lancaster.pcf", "emit");
    avroSchemaToPcfVar = RT.var("ralririx.lancaster.pcf", "avro-schema->pcf");
    avroSchemaToPcfMeta = (AFn) RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "avro-schema")))), RT.keyword(null, "line"), Integer.valueOf(158), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc");

}

static {
// Must come first, since load dereferences the fields this sets.
__init0();
// Pushes thread bindings that include *ns* and the loader for this class. The in-ns call inside
// load therefore changes only this thread's *ns*, and only until the pop below.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("ralririx.lancaster.pcf__init").getClassLoader());
try {
load();
} finally {
// Placed in finally so the pushed bindings are removed even when load throws, leaving the calling
// thread's *ns* and loader as they were.
Var.popThreadBindings();
}

}
}
