/*
 * Refers clojure.core into the current namespace, then requires ralririx.lancaster.pcf and
 * ralririx.lancaster.impl, all while Compiler.LOADER is bound to this class's loader.
 * LancasterSchema calls vars from both namespaces, such as avro-schema->pcf and
 * make-output-stream, so they need to be loaded before any schema is built.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The body of the ns form: refers clojure.core and requires pcf and impl with this class's loader bound.
 */
public final class schemas$loading__6434__auto____1990 extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Var requireVar = RT.var("clojure.core", "require");
    private static final Symbol coreNsSymbol = Symbol.intern(null, "clojure.core");
    private static final Symbol pcfNsSymbol = Symbol.intern(null, "ralririx.lancaster.pcf");
    private static final Symbol implNsSymbol = Symbol.intern(null, "ralririx.lancaster.impl");

    public Object invoke() {
        // Binding the loader makes the code loaded by refer and require come through the same
        // class loader that loaded this namespace.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(coreNsSymbol);
            // require takes both namespace symbols in one call and loads each one that is not yet
            // in *loaded-libs*.
            return ((IFn) requireVar.getRawRoot()).invoke(pcfNsSymbol, implNsSymbol);
        }
        finally {
            // Pops in finally so the loader binding never outlives the call, even when loading
            // throws.
            Var.popThreadBindings();
        }
    }
}
