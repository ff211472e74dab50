/*
 * Keeps only :name, :type and :size of a :fixed schema; any other key, such as :doc or :namespace,
 * is dropped, and there is no nested schema to filter.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmethod filter-attrs :fixed [sch])
 */
public final class pcf$fn__1920 extends AFunction {
    private static final Var selectKeysVar = RT.var("clojure.core", "select-keys");
    private static final Object kept = RT.vector(RT.keyword(null, "name"), RT.keyword(null, "type"), RT.keyword(null, "size"));

    public Object invoke(Object sch) {
        return ((IFn) selectKeysVar.getRawRoot()).invoke(sch, kept);
    }
}
