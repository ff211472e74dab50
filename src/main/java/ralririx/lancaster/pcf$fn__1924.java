/*
 * A union is a sequence of member schemas; mapv runs filter-attrs on each, in order, and returns a
 * vector of the filtered members.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmethod filter-attrs :union [sch])
 */
public final class pcf$fn__1924 extends AFunction {
    private static final Var filterAttrsVar = RT.var("ralririx.lancaster.pcf", "filter-attrs");
    private static final Var mapvVar = RT.var("clojure.core", "mapv");

    public Object invoke(Object sch) {
        return ((IFn) mapvVar.getRawRoot()).invoke(filterAttrsVar.getRawRoot(), sch);
    }
}
