/*
 * Prefixes a bare type reference, a string or keyword, with the bound enclosing namespace.
 * Primitive names, names that already contain a dot and non-name values come back unchanged: with
 * "a.b" bound, :Inner gives "a.b.Inner", while :int and "x.Y" stay as they are.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Set;

/**
 * (defmethod xf-names :default [sch])
 */
public final class pcf$fn__1908 extends AFunction {
    private static final Var enclosingNamespaceVar = RT.var("ralririx.lancaster.pcf", "**enclosing-namespace**");
    private static final Var fullnameQVar = RT.var("ralririx.lancaster.pcf", "fullname?");
    private static final Var nameVar = RT.var("clojure.core", "name");
    private static final Set<String> primitives = Set.of("null", "boolean", "int", "long", "float", "double", "bytes", "string");

    public Object invoke(Object sch) {
        Object ns = enclosingNamespaceVar.deref();
        // When no enclosing namespace is bound there is nothing to prefix, and maps or other
        // values pass through as they are.
        if (ns == null || !(sch instanceof String || sch instanceof Keyword)) return sch;
        Object name = ((IFn) nameVar.getRawRoot()).invoke(sch);
        // The primitive check uses the name part, so both :int and "int" match; a prefixed result
        // is always a String, even for a keyword input.
        if (primitives.contains(name) || RT.booleanCast(((IFn) fullnameQVar.getRawRoot()).invoke(sch))) return sch;
        return ns + "." + name;
    }
}
