/*
 * Marks the server namespace as loaded by adding its symbol to *loaded-libs*, so a later require
 * does not load it again.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * (commute @#'clojure.core/*loaded-libs* conj 'ralririx.capsule.server)
 */
public final class server$fn__4366 extends AFunction {
    private static final Var commuteVar = RT.var("clojure.core", "commute");
    private static final Var loadedLibsVar = RT.var("clojure.core", "*loaded-libs*");
    private static final Var conjVar = RT.var("clojure.core", "conj");
    private static final Symbol serverNsSymbol = Symbol.intern(null, "ralririx.capsule.server");

    public Object invoke() {
        // commute only works inside a running transaction, so this must be called within one.
        return ((IFn) commuteVar.getRawRoot()).invoke(loadedLibsVar.get(), conjVar.getRawRoot(), serverNsSymbol);
    }
}
