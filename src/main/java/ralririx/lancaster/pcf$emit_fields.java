/*
 * Joins the emit-field output of each field with commas inside square brackets, in input order; an
 * empty field list gives [], and each emitted field must be a String.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.StringJoiner;

/**
 * (defn emit-fields [fields])
 */
public final class pcf$emit_fields extends AFunction {
    private static final Var emitFieldVar = RT.var("ralririx.lancaster.pcf", "emit-field");

    public Object invoke(Object fields) {
        StringJoiner out = new StringJoiner(",", "[", "]");
        for (Object field : (Iterable<?>) fields)
            out.add((String) ((IFn) emitFieldVar.getRawRoot()).invoke(field));
        return out.toString();
    }
}
