/*
 * Reduces each field map to its :name and :type keys, runs the type through filter-attrs, and
 * returns the fields as a vector in input order.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.ArrayList;

/**
 * (defn fix-field-attrs [fields])
 */
public final class pcf$fix_field_attrs extends AFunction {
    private static final Var filterAttrsVar = RT.var("ralririx.lancaster.pcf", "filter-attrs");
    private static final Var selectKeysVar = RT.var("clojure.core", "select-keys");
    private static final Keyword nameKeyword = RT.keyword(null, "name");
    private static final Keyword typeKeyword = RT.keyword(null, "type");
    private static final Object fieldKeys = RT.vector(nameKeyword, typeKeyword);

    public Object invoke(Object fields) {
        ArrayList<Object> out = new ArrayList<>();
        for (Object field : (Iterable<?>) fields)
            out.add(RT.assoc(((IFn) selectKeysVar.getRawRoot()).invoke(field, fieldKeys), typeKeyword,
                    ((IFn) filterAttrsVar.getRawRoot()).invoke(RT.get(field, typeKeyword))));
        return PersistentVector.create(out);
    }
}
