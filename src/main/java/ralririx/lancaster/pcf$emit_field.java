/*
 * Emits one field as a JSON object, name before type: the :name value goes through name, and the
 * :type value is emitted recursively through emit. For example, name :age with a type that emits
 * as "int" gives {"name":"age","type":"int"}.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn emit-field [field])
 */
public final class pcf$emit_field extends AFunction {
    private static final Var emitVar = RT.var("ralririx.lancaster.pcf", "emit");
    private static final Var nameVar = RT.var("clojure.core", "name");
    private static final Keyword nameKeyword = RT.keyword(null, "name");
    private static final Keyword typeKeyword = RT.keyword(null, "type");

    public Object invoke(Object field) {
        return "{\"name\":\"" + ((IFn) nameVar.getRawRoot()).invoke(RT.get(field, nameKeyword))
                + "\",\"type\":" + ((IFn) emitVar.getRawRoot()).invoke(RT.get(field, typeKeyword)) + "}";
    }
}
