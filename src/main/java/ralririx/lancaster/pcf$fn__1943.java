/*
 * Renders a union as a JSON array of each member's emit output, in the members' order.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.StringJoiner;

/**
 * (defmethod emit :union [sch])
 */
public final class pcf$fn__1943 extends AFunction {
    private static final Var emitVar = RT.var("ralririx.lancaster.pcf", "emit");

    public Object invoke(Object sch) {
        StringJoiner out = new StringJoiner(",", "[", "]");
        // Each member's emit result has to be a String; [:null :string] gives ["null","string"]
        // through the :default method, and an empty union gives [].
        for (Object member : (Iterable<?>) sch)
            out.add((String) ((IFn) emitVar.getRawRoot()).invoke(member));
        return out.toString();
    }
}
