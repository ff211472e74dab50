/*
 * Loads what the calc namespace depends on before its own definitions run. The loader binding
 * makes require find those namespaces through the same class loader that loaded this class.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The body of the ns form, with this class's loader bound:
 * (refer 'clojure.core) (require 'clojure.core.async 'ralririx.lancaster
 *          'ralririx.capsule.endpoint 'ralririx.capsule.server)
 */
public final class calc$loading__6434__auto____180 extends AFunction {
    private static final Var referVar = RT.var("clojure.core", "refer");
    private static final Var requireVar = RT.var("clojure.core", "require");
    private static final Symbol coreNsSymbol = Symbol.intern(null, "clojure.core");
    private static final Symbol asyncNsSymbol = Symbol.intern(null, "clojure.core.async");
    private static final Symbol lancasterNsSymbol = Symbol.intern(null, "ralririx.lancaster");
    private static final Symbol endpointNsSymbol = Symbol.intern(null, "ralririx.capsule.endpoint");
    private static final Symbol serverNsSymbol = Symbol.intern(null, "ralririx.capsule.server");

    public Object invoke() {
        // The binding is per thread, so only code running on this thread during this call sees
        // this loader.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) referVar.getRawRoot()).invoke(coreNsSymbol);
            return ((IFn) requireVar.getRawRoot()).invoke(asyncNsSymbol, lancasterNsSymbol, endpointNsSymbol,
                    serverNsSymbol);
        }
        finally {
            // Popping in finally keeps the thread's binding stack balanced even when require
            // throws, for example on a namespace that cannot be found.
            Var.popThreadBindings();
        }
    }
}
