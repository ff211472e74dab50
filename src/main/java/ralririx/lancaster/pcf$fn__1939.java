/*
 * Renders an :array schema as {"type":"array","items":...}, where the items text comes from
 * calling emit again, so any schema kind can be nested.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmethod emit :array [sch])
 */
public final class pcf$fn__1939 extends AFunction {
    private static final Var emitVar = RT.var("ralririx.lancaster.pcf", "emit");
    private static final Keyword itemsKeyword = RT.keyword(null, "items");

    public Object invoke(Object sch) {
        // If the items schema emits as "int", the result is {"type":"array","items":"int"}.
        return "{\"type\":\"array\",\"items\":" + ((IFn) emitVar.getRawRoot()).invoke(RT.get(sch, itemsKeyword)) + "}";
    }
}
