/*
 * Renders a primitive or a name reference as a quoted JSON string: :int gives "int" with quotes,
 * and "a.b.Inner" gives "a.b.Inner" with quotes.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmethod emit :default [sch])
 */
public final class pcf$fn__1945 extends AFunction {
    private static final Var nameVar = RT.var("clojure.core", "name");

    public Object invoke(Object sch) {
        // name drops a keyword's namespace part, so :x/int is written as "int".
        return "\"" + ((IFn) nameVar.getRawRoot()).invoke(sch) + "\"";
    }
}
