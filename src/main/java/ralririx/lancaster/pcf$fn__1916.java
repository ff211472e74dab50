/*
 * Strips an :array schema to its :type and :items keys, and runs filter-attrs on the :items
 * schema, so attributes such as :doc disappear at every nested level.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmethod filter-attrs :array [sch])
 */
public final class pcf$fn__1916 extends AFunction {
    private static final Var filterAttrsVar = RT.var("ralririx.lancaster.pcf", "filter-attrs");
    private static final Var selectKeysVar = RT.var("clojure.core", "select-keys");
    private static final Keyword typeKeyword = RT.keyword(null, "type");
    private static final Keyword itemsKeyword = RT.keyword(null, "items");
    private static final Object kept = RT.vector(typeKeyword, itemsKeyword);

    public Object invoke(Object sch) {
        // select-keys leaves out absent keys, but assoc then always writes :items, so a schema
        // lacking :items still gets :items set to the filter-attrs result for nil.
        return RT.assoc(((IFn) selectKeysVar.getRawRoot()).invoke(sch, kept), itemsKeyword,
                ((IFn) filterAttrsVar.getRawRoot()).invoke(RT.get(sch, itemsKeyword)));
    }
}
