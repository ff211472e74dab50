/*
 * Loads the ralririx.lancaster.schemas namespace when the class is initialised. __init0 first
 * fills the static fields with the vars, symbols and metadata map. load then switches into the
 * namespace and runs its loading function. Unless the namespace symbol equals clojure.core, it
 * also runs one more function inside a transaction. Last, it binds make-primitive-schema. The
 * static block wraps load in pushed namespace and loader bindings and pops them in finally, so
 * they are undone even when load throws.
 */
package ralririx.lancaster;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Sets up the ralririx.lancaster.schemas namespace on class initialisation: constants first,
 * then var definitions under pushed namespace and loader bindings. The schema class itself is
 * ralririx.lancaster.schemas.LancasterSchema.
 */
public class schemas__init {
    public static Var inNsVar;
    public static AFn schemasNsSymbol;
    public static AFn coreNsSymbol;
    public static Var makePrimitiveSchemaVar;
    public static AFn makePrimitiveSchemaMeta;

    static {
        __init0();
        // The class's own loader is pushed with the current namespace, so code run during load
        // resolves classes through it.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ralririx.lancaster.schemas__init").getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }

    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(schemasNsSymbol);
        new schemas$loading__6434__auto____1990().invoke();
        // Symbols compare by namespace and name, so this is false only when the namespace being
        // loaded is clojure.core itself.
        if (!((Symbol) schemasNsSymbol).equals(coreNsSymbol)) {
            try {
                LockingTransaction.runInTransaction(new schemas$fn__1992());
            }
            catch (Exception e) {
                // sneakyThrow rethrows a checked exception without wrapping it, so it passes out
                // of the static initialiser as thrown.
                throw Util.sneakyThrow(e);
            }
        }
        // Metadata goes on the var before the function is bound as its root.
        makePrimitiveSchemaVar.setMeta((IPersistentMap) makePrimitiveSchemaMeta);
        makePrimitiveSchemaVar.bindRoot(new schemas$make_primitive_schema());
    }

    public static void __init0() {
        inNsVar = RT.var("clojure.core", "in-ns");
        schemasNsSymbol = Symbol.intern(null, "ralririx.lancaster.schemas");
        coreNsSymbol = Symbol.intern(null, "clojure.core");
        makePrimitiveSchemaVar = RT.var("ralririx.lancaster.schemas", "make-primitive-schema");
        // The metadata records one arglist, [type-kw], and the source path under :file.
        makePrimitiveSchemaMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "type-kw")) })), RT.keyword(null, "file"), "ralririx/lancaster/schemas.clj" });
    }
}
