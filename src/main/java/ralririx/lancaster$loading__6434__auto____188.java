/*
 * Sets up the namespace with Compiler.LOADER bound to this class's loader, so that clojure.core is
 * referred and the required libs load through that loader.
 */
package ralririx;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The body of the ns form: refers clojure.core and requires ralririx.lancaster.schemas and clojure.data.json with this class's loader bound.
 */
public final class lancaster$loading__6434__auto____188 extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Var requireVar = RT.var("clojure.core", "require");
    private static final Symbol coreNsSymbol = Symbol.intern(null, "clojure.core");
    private static final Symbol schemasNsSymbol = Symbol.intern(null, "ralririx.lancaster.schemas");
    private static final Symbol jsonNsSymbol = Symbol.intern(null, "clojure.data.json");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(coreNsSymbol);
            // Both namespaces are required in one call, in this order: ralririx.lancaster.schemas
            // and then clojure.data.json, whose read-str the json->schema fn calls.
            return ((IFn) requireVar.getRawRoot()).invoke(schemasNsSymbol, jsonNsSymbol);
        }
        finally {
            // Runs even when refer or require throws, undoing the push so the thread's bindings
            // stay balanced.
            Var.popThreadBindings();
        }
    }
}
