/*
 * Renders a :map schema as {"type":"map","values":...}, where the values text comes from calling
 * emit again on the value schema.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmethod emit :map [sch])
 */
public final class pcf$fn__1941 extends AFunction {
    private static final Var emitVar = RT.var("ralririx.lancaster.pcf", "emit");
    private static final Keyword valuesKeyword = RT.keyword(null, "values");

    public Object invoke(Object sch) {
        // If the values schema emits as "string", the result is {"type":"map","values":"string"}.
        return "{\"type\":\"map\",\"values\":" + ((IFn) emitVar.getRawRoot()).invoke(RT.get(sch, valuesKeyword)) + "}";
    }
}
