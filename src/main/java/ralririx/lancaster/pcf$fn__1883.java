/*
 * Creates the emit multimethod on the emit var's root, with pcf$fn__1875.DISPATCH choosing the
 * method, :default as the fallback dispatch value and the global hierarchy for isa? matching.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmulti emit dispatch), with the dispatch fn of xf-names
 */
public final class pcf$fn__1883 extends AFunction {
    private static final Var emitVar = RT.var("ralririx.lancaster.pcf", "emit");
    private static final Var globalHierarchyVar = RT.var("clojure.core", "global-hierarchy");
    private static final Keyword defaultKeyword = RT.keyword(null, "default");

    public Object invoke() {
        // The root is bound only when it is not already a MultiFn, so running this a second time
        // keeps every method already added to emit.
        if (!(emitVar.getRawRoot() instanceof MultiFn))
            emitVar.bindRoot(new MultiFn("emit", pcf$fn__1875.DISPATCH, defaultKeyword, globalHierarchyVar));
        return null;
    }
}
