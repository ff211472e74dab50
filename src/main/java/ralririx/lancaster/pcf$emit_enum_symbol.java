package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn emit-enum-symbol [symbol])
 */
public final class pcf$emit_enum_symbol extends AFunction {
    private static final Var nameVar = RT.var("clojure.core", "name");

    /**
     * name drops any namespace before quoting, so :RED gives "RED" and :a/b gives "b".
     */
    public Object invoke(Object symbol) {
        return "\"" + ((IFn) nameVar.getRawRoot()).invoke(symbol) + "\"";
    }
}
