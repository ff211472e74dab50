/*
 * Renders a :record schema as compact JSON in name, type, fields order; the fields text is
 * whatever emit-fields returns for :fields, joined as is.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmethod emit :record [sch])
 */
public final class pcf$fn__1936 extends AFunction {
    private static final Var emitFieldsVar = RT.var("ralririx.lancaster.pcf", "emit-fields");
    private static final Var nameVar = RT.var("clojure.core", "name");
    private static final Keyword nameKeyword = RT.keyword(null, "name");
    private static final Keyword fieldsKeyword = RT.keyword(null, "fields");

    public Object invoke(Object sch) {
        // clojure.core/name lets :name be a string or keyword; a keyword contributes only its name
        // part, not its namespace.
        return "{\"name\":\"" + ((IFn) nameVar.getRawRoot()).invoke(RT.get(sch, nameKeyword))
                + "\",\"type\":\"record\",\"fields\":" + ((IFn) emitFieldsVar.getRawRoot()).invoke(RT.get(sch, fieldsKeyword)) + "}";
    }
}
