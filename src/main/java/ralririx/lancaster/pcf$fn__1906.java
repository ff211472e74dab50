/*
 * A union is a sequence of member schemas; mapv applies xf-names to each, in order, and returns a
 * vector, with the caller's enclosing-namespace binding still in force for every member.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmethod xf-names :union [sch])
 */
public final class pcf$fn__1906 extends AFunction {
    private static final Var xfNamesVar = RT.var("ralririx.lancaster.pcf", "xf-names");
    private static final Var mapvVar = RT.var("clojure.core", "mapv");

    public Object invoke(Object sch) {
        return ((IFn) mapvVar.getRawRoot()).invoke(xfNamesVar.getRawRoot(), sch);
    }
}
