/*
 * Creates the xf-names multimethod and holds the dispatch fn that filter-attrs and emit share with
 * it. A sequential schema, as a union's vector, dispatches to :union, a map to the keyword of its
 * :type's name, and anything else to itself; values with no method fall to :default.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Sequential;
import clojure.lang.Var;

/**
 * (defmulti xf-names dispatch), where DISPATCH, shared with filter-attrs and emit, is
 * (fn [sch] (cond (sequential? sch) :union (map? sch) (keyword (name (:type sch))) :else sch))
 */
public final class pcf$fn__1875 extends AFunction {
    private static final Var xfNamesVar = RT.var("ralririx.lancaster.pcf", "xf-names");
    private static final Var globalHierarchyVar = RT.var("clojure.core", "global-hierarchy");
    private static final Var nameVar = RT.var("clojure.core", "name");
    private static final Keyword defaultKeyword = RT.keyword(null, "default");
    private static final Keyword unionKeyword = RT.keyword(null, "union");
    private static final Keyword typeKeyword = RT.keyword(null, "type");

    public static final IFn DISPATCH = new AFunction() {
        public Object invoke(Object sch) {
            if (sch instanceof Sequential) return unionKeyword;
            // name accepts strings and keywords alike, so a :type of "record" or :record both
            // dispatch to :record.
            if (sch instanceof IPersistentMap) return RT.keyword(null, (String) ((IFn) nameVar.getRawRoot()).invoke(RT.get(sch, typeKeyword)));
            return sch;
        }
    };

    public Object invoke() {
        // Skipped when the var already holds a MultiFn, so loading the namespace again keeps the
        // methods already added.
        if (!(xfNamesVar.getRawRoot() instanceof MultiFn))
            xfNamesVar.bindRoot(new MultiFn("xf-names", DISPATCH, defaultKeyword, globalHierarchyVar));
        return null;
    }
}
