/*
 * Makes a :record schema's own name full, then rewrites every field's :type while that record's
 * namespace is bound as the enclosing one. Short type names in fields then resolve against the
 * record: for a record named "a.b.Outer", a field type "Inner" becomes "a.b.Inner" through the
 * :default method.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmethod xf-names :record [sch])
 */
public final class pcf$fn__1902 extends AFunction {
    private static final Var enclosingNamespaceVar = RT.var("ralririx.lancaster.pcf", "**enclosing-namespace**");
    private static final Var xfNameVar = RT.var("ralririx.lancaster.pcf", "xf-name");
    private static final Var fullnameToNsVar = RT.var("ralririx.lancaster.pcf", "fullname->ns");
    private static final Var xfFieldNamesVar = RT.var("ralririx.lancaster.pcf", "xf-field-names");
    private static final Var mapvVar = RT.var("clojure.core", "mapv");
    private static final Keyword nameKeyword = RT.keyword(null, "name");
    private static final Keyword fieldsKeyword = RT.keyword(null, "fields");

    public Object invoke(Object sch) {
        // xf-name runs before the new binding, so the record's own name is resolved against the
        // outer enclosing namespace, not against itself.
        Object named = ((IFn) xfNameVar.getRawRoot()).invoke(sch);
        // fullname->ns of "a.b.Outer" gives "a.b"; a record name with no dot gives nil, which
        // turns the :default method's prefixing off for its fields.
        Var.pushThreadBindings(RT.mapUniqueKeys(enclosingNamespaceVar,
                ((IFn) fullnameToNsVar.getRawRoot()).invoke(RT.get(named, nameKeyword))));
        try {
            // mapv is eager, so every field is rewritten while the binding is in force; a lazy map
            // would be realized later, outside the binding, and would see the wrong namespace.
            return RT.assoc(named, fieldsKeyword,
                    ((IFn) mapvVar.getRawRoot()).invoke(xfFieldNamesVar.getRawRoot(), RT.get(named, fieldsKeyword)));
        }
        finally {
            // Popping in finally restores the outer binding even when a field throws, so sibling
            // schemas are never resolved under this record's namespace.
            Var.popThreadBindings();
        }
    }
}
