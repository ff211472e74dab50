/*
 * Defines schema?, a predicate whose boxed Boolean is true only for LancasterSchema instances and
 * false for anything else, nil included; sets the var's arglists and returns the var.
 */
package ralririx;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import ralririx.lancaster.schemas.LancasterSchema;

/**
 * (defn schema? [x])
 */
public final class lancaster$fn__2594 extends AFunction {
    private static final Var schemaVar = RT.var("ralririx.lancaster", "schema?");

    public Object invoke() {
        schemaVar.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([x])")));
        schemaVar.bindRoot(new AFunction() {
            public Object invoke(Object x) {
                return x instanceof LancasterSchema;
            }
        });
        return schemaVar;
    }
}
