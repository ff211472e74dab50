/*
 * Tells whether the name part of s contains a dot: "a.b.C" is true and :C is false, while :a.b/C
 * is false, because its name part is only "C".
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn fullname? [s])
 */
public final class pcf$fullname_QMARK_ extends AFunction {
    private static final Var nameVar = RT.var("clojure.core", "name");

    public Object invoke(Object s) {
        return ((String) ((IFn) nameVar.getRawRoot()).invoke(s)).contains(".");
    }
}
