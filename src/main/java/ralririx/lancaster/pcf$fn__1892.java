/*
 * For an :enum schema the only name to fix is the enum's own, so the result is xf-name's map:
 * :name made full and :namespace removed.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmethod xf-names :enum [sch])
 */
public final class pcf$fn__1892 extends AFunction {
    private static final Var xfNameVar = RT.var("ralririx.lancaster.pcf", "xf-name");

    public Object invoke(Object sch) {
        return ((IFn) xfNameVar.getRawRoot()).invoke(sch);
    }
}
