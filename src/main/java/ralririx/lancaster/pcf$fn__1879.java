/*
 * Creates the filter-attrs multimethod, reusing the xf-names dispatch fn so both route a schema
 * the same way, with :default as fallback and the global hierarchy.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmulti filter-attrs dispatch), with the dispatch fn of xf-names
 */
public final class pcf$fn__1879 extends AFunction {
    private static final Var filterAttrsVar = RT.var("ralririx.lancaster.pcf", "filter-attrs");
    private static final Var globalHierarchyVar = RT.var("clojure.core", "global-hierarchy");
    private static final Keyword defaultKeyword = RT.keyword(null, "default");

    public Object invoke() {
        // Only binds a new MultiFn when none is there, keeping existing methods across reloads.
        if (!(filterAttrsVar.getRawRoot() instanceof MultiFn))
            filterAttrsVar.bindRoot(new MultiFn("filter-attrs", pcf$fn__1875.DISPATCH, defaultKeyword, globalHierarchyVar));
        return null;
    }
}
