/*
 * Returns everything before the last dot of the name: "a.b.C" gives "a.b", "a.b" gives "a", and a
 * name with no dot gives nil.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn fullname->ns [fullname])
 */
public final class pcf$fullname__GT_ns extends AFunction {
    private static final Var nameVar = RT.var("clojure.core", "name");

    public Object invoke(Object fullname) {
        String s = (String) ((IFn) nameVar.getRawRoot()).invoke(fullname);
        int i = s.lastIndexOf('.');
        // A nil result means no namespace, which the xf-names :default method takes as nothing to
        // prefix.
        return i < 0 ? null : s.substring(0, i);
    }
}
