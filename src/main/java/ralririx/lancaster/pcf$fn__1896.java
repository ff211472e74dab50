/*
 * Rewrites an :array schema by running xf-names on its :items schema and putting the result back
 * under :items, so names nested in the element type are made full too.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmethod xf-names :array [sch])
 */
public final class pcf$fn__1896 extends AFunction {
    private static final Var xfNamesVar = RT.var("ralririx.lancaster.pcf", "xf-names");
    private static final Keyword itemsKeyword = RT.keyword(null, "items");

    public Object invoke(Object sch) {
        return RT.assoc(sch, itemsKeyword, ((IFn) xfNamesVar.getRawRoot()).invoke(RT.get(sch, itemsKeyword)));
    }
}
