/*
 * Marks the calc namespace as loaded by adding its symbol to the *loaded-libs* ref, so a later
 * require of it counts as already done.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * (commute @#'clojure.core/*loaded-libs* conj 'ralririx.capsule.calc)
 */
public final class calc$fn__4478 extends AFunction {
    private static final Var commuteVar = RT.var("clojure.core", "commute");
    private static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    private static final Var conjVar = RT.var("clojure.core", "conj");
    private static final Symbol calcNsSymbol = Symbol.intern(null, "ralririx.capsule.calc");

    public Object invoke() {
        // commute only works inside a running transaction. conj on the set leaves it unchanged
        // when the symbol is already there.
        return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.get(), conjVar.getRawRoot(), calcNsSymbol);
    }
}
