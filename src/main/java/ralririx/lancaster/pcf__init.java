package ralririx.lancaster;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

public class pcf__init {
public static void load() {
    Object inNsRoot = const__0.getRawRoot();
    Object inNsFn = inNsRoot;
    ((IFn)(inNsFn)).invoke(const__1);

    Object loadingRoot = ((IFn)(new pcf$loading__6434__auto____1871()));
    Object loadingFn = loadingRoot;
    ((IFn)(loadingFn)).invoke();
    // Register the namespace unless it is clojure.core itself
    if(!((Symbol)(const__1)).equals(const__2)) {
        try {
            clojure.lang.LockingTransaction.runInTransaction(new pcf$fn__1873());
        } catch (Exception e) {
            // runInTransaction declares a checked Exception, and load() declares none. This
            // rethrows the same exception unchanged and unwrapped.
            throw Util.sneakyThrow(e);
        }
    }

    // These three functions run strictly in this order, before any var further down is bound.
    Object firstInitRoot = ((IFn)(new pcf$fn__1875()));
    Object firstInitFn = firstInitRoot;
    ((IFn)(firstInitFn)).invoke();

    Object secondInitRoot = ((IFn)(new pcf$fn__1879()));
    Object secondInitFn = secondInitRoot;
    ((IFn)(secondInitFn)).invoke();

    Object thirdInitRoot = ((IFn)(new pcf$fn__1883()));
    Object thirdInitFn = thirdInitRoot;
    ((IFn)(thirdInitFn)).invoke();
    {
        // The var is marked dynamic before its root is bound so callers can rebind it per thread
        // with binding. The metadata also records dynamic true.
        clojure.lang.Var v = ((Var)(const__3))
                                    .setDynamic(true);
        v.setMeta(((IPersistentMap)(const__10)));
        // The root value is null until some caller binds it.
        v.bindRoot(null);
    }

    {
        clojure.lang.Var v = ((Var)(const__11));
        v.setMeta(((IPersistentMap)(const__15)));
        v.bindRoot(new pcf$fullname_QMARK_());
    }

    {
        clojure.lang.Var v = ((Var)(const__16));
        v.setMeta(((IPersistentMap)(const__19)));
        v.bindRoot(new pcf$fullname__GT_ns());
    }

    {
        clojure.lang.Var v = ((Var)(const__20));
        v.setMeta(((IPersistentMap)(const__23)));
        v.bindRoot(new pcf$xf_name());
    }
    {
        // The root of xf-names must already be a MultiFn here, or this cast throws
        // ClassCastException. Each addMethod registers one dispatch value. Adding a value again
        // replaces the earlier method.
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__24.getRawRoot()));
        m.addMethod(const__25, new pcf$fn__1892());
    }
    {
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__24.getRawRoot()));
        m.addMethod(const__26, new pcf$fn__1894());
    }
    {
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__24.getRawRoot()));
        m.addMethod(const__27, new pcf$fn__1896());
    }
    {
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__24.getRawRoot()));
        m.addMethod(const__28, new pcf$fn__1898());
    }
    {
        clojure.lang.Var v = ((Var)(const__29));
        v.setMeta(((IPersistentMap)(const__32)));
        v.bindRoot(new pcf$xf_field_names());
    }
    {
        // Together with the four above, xf-names has methods for enum, fixed, array, map, record,
        // union and default.
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__24.getRawRoot()));
        m.addMethod(const__33, new pcf$fn__1902());
    }
    {
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__24.getRawRoot()));
        m.addMethod(const__34, new pcf$fn__1906());
    }
    {
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__24.getRawRoot()));
        // default is the fallback dispatch value, used for any schema type without its own method.
        m.addMethod(const__35, new pcf$fn__1908());
    }
    {
        clojure.lang.Var v = ((Var)(const__36));
        v.setMeta(((IPersistentMap)(const__39)));
        v.bindRoot(new pcf$fix_field_attrs());
    }
    {
        // filter-attrs gets the same seven dispatch values as xf-names, registered in a different
        // order. Order does not matter, since each value maps to one method.
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__40.getRawRoot()));
        m.addMethod(const__28, new pcf$fn__1914());
    }
    {
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__40.getRawRoot()));
        m.addMethod(const__27, new pcf$fn__1916());
    }
    {
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__40.getRawRoot()));
        m.addMethod(const__25, new pcf$fn__1918());
    }
    {
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__40.getRawRoot()));
        m.addMethod(const__26, new pcf$fn__1920());
    }
    {
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__40.getRawRoot()));
        m.addMethod(const__33, new pcf$fn__1922());
    }
    {
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__40.getRawRoot()));
        m.addMethod(const__34, new pcf$fn__1924());
    }
    {
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__40.getRawRoot()));
        m.addMethod(const__35, new pcf$fn__1926());
    }
    {
        clojure.lang.Var v = ((Var)(const__41));
        v.setMeta(((IPersistentMap)(const__44)));
        v.bindRoot(new pcf$emit_field());
    }
    {
        clojure.lang.Var v = ((Var)(const__45));
        v.setMeta(((IPersistentMap)(const__48)));
        v.bindRoot(new pcf$emit_fields());
    }
    {
        clojure.lang.Var v = ((Var)(const__49));
        v.setMeta(((IPersistentMap)(const__52)));
        v.bindRoot(new pcf$emit_enum_symbol());
    }
    {
        // emit also covers the same seven dispatch values. Adding a new schema type means
        // registering it on xf-names, filter-attrs and emit.
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__53.getRawRoot()));
        m.addMethod(const__25, new pcf$fn__1932());
    }
    {
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__53.getRawRoot()));
        m.addMethod(const__26, new pcf$fn__1934());
    }
    {
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__53.getRawRoot()));
        m.addMethod(const__33, new pcf$fn__1936());
    }
    {
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__53.getRawRoot()));
        m.addMethod(const__27, new pcf$fn__1939());
    }
    {
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__53.getRawRoot()));
        m.addMethod(const__28, new pcf$fn__1941());
    }
    {
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__53.getRawRoot()));
        m.addMethod(const__34, new pcf$fn__1943());
    }
    {
        clojure.lang.MultiFn m = ((clojure.lang.MultiFn)(const__53.getRawRoot()));
        m.addMethod(const__35, new pcf$fn__1945());
    }
    {
        // Bound last, after every function and multimethod it may call has been defined in this
        // namespace.
        clojure.lang.Var v = ((Var)(const__54));
        v.setMeta(((IPersistentMap)(const__57)));
        v.bindRoot(new pcf$avro_schema__GT_pcf());
    }

}

/**
 * Shared handles to core vars, symbols, keywords and metadata maps. They are created once in
 * __init0 and only read afterwards.
 */
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static AFn const__10;
public static Var const__11;
public static AFn const__15;
public static Var const__16;
public static AFn const__19;
public static Var const__20;
public static AFn const__23;
public static Var const__24;
/**
 * Keywords are interned, so these compare by identity with the dispatch values used at call time.
 */
public static Keyword const__25;
public static Keyword const__26;
public static Keyword const__27;
public static Keyword const__28;
public static Var const__29;
public static AFn const__32;
public static Keyword const__33;
public static Keyword const__34;
public static Keyword const__35;
public static Var const__36;
public static AFn const__39;
public static Var const__40;
public static Var const__41;
public static AFn const__44;
public static Var const__45;
public static AFn const__48;
public static Var const__49;
public static AFn const__52;
public static Var const__53;
public static Var const__54;
public static AFn const__57;

public static void __init0() {
    const__0 = ((Var)(RT.var("clojure.core", "in-ns")));
    // Both symbols have no namespace part; the check in load() compares the target namespace with
    // clojure.core.
    const__1 = ((AFn)(Symbol.intern(null, "ralririx.lancaster.pcf")));
    const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));
    const__3 = ((Var)(RT.var("ralririx.lancaster.pcf", "**enclosing-namespace**")));
    // Metadata maps give line, column and source file, and for functions also the arglists. REPL
    // tooling reads them for docs and source lookup.
    const__10 = ((AFn)(RT.map(RT.keyword(null, "dynamic"), Boolean.TRUE, RT.keyword(null, "line"), Integer.valueOf(14), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc")));
    const__11 = ((Var)(RT.var("ralririx.lancaster.pcf", "fullname?")));
    const__15 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "s")))), RT.keyword(null, "line"), Integer.valueOf(16), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc")));
    const__16 = ((Var)(RT.var("ralririx.lancaster.pcf", "fullname->ns")));
    const__19 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "fullname")))), RT.keyword(null, "line"), Integer.valueOf(19), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc")));
    const__20 = ((Var)(RT.var("ralririx.lancaster.pcf", "xf-name")));
    const__23 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "sch")))), RT.keyword(null, "line"), Integer.valueOf(25), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc")));
    const__24 = ((Var)(RT.var("ralririx.lancaster.pcf", "xf-names")));
    const__25 = ((Keyword)(RT.keyword(null, "enum")));
    const__26 = ((Keyword)(RT.keyword(null, "fixed")));
    const__27 = ((Keyword)(RT.keyword(null, "array")));
    const__28 = ((Keyword)(RT.keyword(null, "map")));
    const__29 = ((Var)(RT.var("ralririx.lancaster.pcf", "xf-field-names")));
    const__32 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "field")))), RT.keyword(null, "line"), Integer.valueOf(52), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc")));
    const__33 = ((Keyword)(RT.keyword(null, "record")));
    const__34 = ((Keyword)(RT.keyword(null, "union")));
    const__35 = ((Keyword)(RT.keyword(null, "default")));
    const__36 = ((Var)(RT.var("ralririx.lancaster.pcf", "fix-field-attrs")));
    const__39 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "fields")))), RT.keyword(null, "line"), Integer.valueOf(71), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc")));
    const__40 = ((Var)(RT.var("ralririx.lancaster.pcf", "filter-attrs")));
    const__41 = ((Var)(RT.var("ralririx.lancaster.pcf", "emit-field")));
    const__44 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "field")))), RT.keyword(null, "line"), Integer.valueOf(109), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc")));
    const__45 = ((Var)(RT.var("ralririx.lancaster.pcf", "emit-fields")));
    const__48 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "fields")))), RT.keyword(null, "line"), Integer.valueOf(113), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc")));
    const__49 = ((Var)(RT.var("ralririx.lancaster.pcf", "emit-enum-symbol")));
    const__52 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "symbol")))), RT.keyword(null, "line"), Integer.valueOf(116), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc")));
    const__53 = ((Var)(RT.var("ralririx.lancaster.pcf", "emit")));
    const__54 = ((Var)(RT.var("ralririx.lancaster.pcf", "avro-schema->pcf")));
    const__57 = ((AFn)(RT.map(RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern(null, "avro-schema")))), RT.keyword(null, "line"), Integer.valueOf(158), RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "file"), "ralririx/lancaster/pcf.cljc")));

}

static {
// Fills every const__ field first, because load() reads them; running load() before this would hit
// null Vars and keywords.
__init0();
// Pushes thread bindings for the current namespace and this class's loader. The finally block must
// pop them even when load() throws, or the loading thread keeps stale bindings.
clojure.lang.Compiler.pushNSandLoader(RT.classForName("ralririx.lancaster.pcf__init").getClassLoader());
try {
load();
} finally {
Var.popThreadBindings();
}

}
}
