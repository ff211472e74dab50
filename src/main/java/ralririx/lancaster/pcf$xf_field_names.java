/*
 * Rewrites one field map by running xf-names on its :type and leaving :name and every other key
 * alone; with "a.b" bound, {:name "x" :type "Inner"} becomes {:name "x" :type "a.b.Inner"}.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn xf-field-names [field])
 */
public final class pcf$xf_field_names extends AFunction {
    private static final Var xfNamesVar = RT.var("ralririx.lancaster.pcf", "xf-names");
    private static final Keyword typeKeyword = RT.keyword(null, "type");

    public Object invoke(Object field) {
        return RT.assoc(field, typeKeyword, ((IFn) xfNamesVar.getRawRoot()).invoke(RT.get(field, typeKeyword)));
    }
}
