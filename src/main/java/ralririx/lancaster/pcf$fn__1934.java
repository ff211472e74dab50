/*
 * Renders a :fixed schema as compact JSON in name, type, size order, for example
 * {"name":"a.Md5","type":"fixed","size":16}.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmethod emit :fixed [sch])
 */
public final class pcf$fn__1934 extends AFunction {
    private static final Var nameVar = RT.var("clojure.core", "name");
    private static final Keyword nameKeyword = RT.keyword(null, "name");
    private static final Keyword sizeKeyword = RT.keyword(null, "size");

    public Object invoke(Object sch) {
        // :size is joined by its string form, so it has to be a number to give valid JSON; a
        // missing size gives "null".
        return "{\"name\":\"" + ((IFn) nameVar.getRawRoot()).invoke(RT.get(sch, nameKeyword))
                + "\",\"type\":\"fixed\",\"size\":" + RT.get(sch, sizeKeyword) + "}";
    }
}
