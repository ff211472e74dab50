package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmethod filter-attrs :map [sch])
 */
public final class pcf$fn__1914 extends AFunction {
    /**
     * Strips a :map schema to its :type and :values keys, and runs filter-attrs on the :values
     * schema, so attributes such as :doc disappear at every level.
     */
    private static final Var filterAttrsVar = RT.var("ralririx.lancaster.pcf", "filter-attrs");
    private static final Var selectKeysVar = RT.var("clojure.core", "select-keys");
    private static final Keyword typeKeyword = RT.keyword(null, "type");
    private static final Keyword valuesKeyword = RT.keyword(null, "values");
    private static final Object kept = RT.vector(typeKeyword, valuesKeyword);

    public Object invoke(Object sch) {
        // select-keys leaves out absent keys, but assoc then always writes :values, so a map
        // schema with no :values ends up with :values set to the filter-attrs result for nil.
        return RT.assoc(((IFn) selectKeysVar.getRawRoot()).invoke(sch, kept), valuesKeyword,
                ((IFn) filterAttrsVar.getRawRoot()).invoke(RT.get(sch, valuesKeyword)));
    }
}
