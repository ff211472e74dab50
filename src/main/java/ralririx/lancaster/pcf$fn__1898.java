/*
 * Rewrites a :map schema by running xf-names on its :values schema and storing the result under
 * :values, so names nested in the value type are made full too.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmethod xf-names :map [sch])
 */
public final class pcf$fn__1898 extends AFunction {
    private static final Var xfNamesVar = RT.var("ralririx.lancaster.pcf", "xf-names");
    private static final Keyword valuesKeyword = RT.keyword(null, "values");

    public Object invoke(Object sch) {
        return RT.assoc(sch, valuesKeyword, ((IFn) xfNamesVar.getRawRoot()).invoke(RT.get(sch, valuesKeyword)));
    }
}
