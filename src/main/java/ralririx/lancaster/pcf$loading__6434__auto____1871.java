/*
 * Refers every public var of clojure.core into the current namespace while Compiler.LOADER is
 * bound to this class's loader on the current thread.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The body of the ns form: refers clojure.core with this class's loader bound.
 */
public final class pcf$loading__6434__auto____1871 extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Symbol coreNsSymbol = Symbol.intern(null, "clojure.core");

    public Object invoke() {
        // Binding the loader makes classes loaded during refer resolve through the same loader
        // that loaded this namespace.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            return ((IFn) referVar.getRawRoot()).invoke(coreNsSymbol);
        }
        finally {
            // Pops in finally so the loader binding never outlives the call, even when refer
            // throws.
            Var.popThreadBindings();
        }
    }
}
