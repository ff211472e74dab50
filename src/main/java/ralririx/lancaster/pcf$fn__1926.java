/*
 * A map reaching this fallback is reduced to its :type, so {:type :int :doc "x"} becomes :int; a
 * bare name or keyword is returned unchanged.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;

/**
 * (defmethod filter-attrs :default [sch])
 */
public final class pcf$fn__1926 extends AFunction {
    private static final Keyword typeKeyword = RT.keyword(null, "type");

    public Object invoke(Object sch) {
        return sch instanceof IPersistentMap ? RT.get(sch, typeKeyword) : sch;
    }
}
