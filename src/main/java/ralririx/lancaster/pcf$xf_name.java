/*
 * Makes a named schema's :name a full name and removes :namespace. The schema's own :namespace
 * wins, then the bound enclosing namespace; no prefix is added when neither exists, when the
 * namespace's name is empty, or when the name already has a dot. {:name "C" :namespace "a.b"}
 * gives {:name "a.b.C"}, and {:name "x.C" :namespace "a"} keeps "x.C".
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn xf-name [sch])
 */
public final class pcf$xf_name extends AFunction {
    private static final Var enclosingNamespaceVar = RT.var("ralririx.lancaster.pcf", "**enclosing-namespace**");
    private static final Var fullnameQVar = RT.var("ralririx.lancaster.pcf", "fullname?");
    private static final Var nameVar = RT.var("clojure.core", "name");
    private static final Keyword nameKeyword = RT.keyword(null, "name");
    private static final Keyword namespaceKeyword = RT.keyword(null, "namespace");

    public Object invoke(Object sch) {
        IFn name = (IFn) nameVar.getRawRoot();
        Object n = RT.get(sch, nameKeyword);
        Object ns = RT.get(sch, namespaceKeyword);
        // An explicit empty :namespace "" is not nil, so it blocks the fallback; the empty check
        // below then keeps the bare name, so with "a" bound, {:name "C" :namespace ""} stays "C".
        if (ns == null) ns = enclosingNamespaceVar.deref();
        Object fullname = ns == null || "".equals(name.invoke(ns)) || RT.booleanCast(((IFn) fullnameQVar.getRawRoot()).invoke(n))
                ? n : name.invoke(ns) + "." + name.invoke(n);
        // :namespace is removed even when it went unused, so the result never carries it.
        return RT.dissoc(RT.assoc(sch, nameKeyword, fullname), namespaceKeyword);
    }
}
