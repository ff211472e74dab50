/*
 * Defines pcf: after setting its arglists, binds the var to a fn that returns the pcf field of a
 * LancasterSchema as stored, computing nothing itself, and returns the var.
 */
package ralririx;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import ralririx.lancaster.schemas.LancasterSchema;

/**
 * (defn pcf [schema])
 */
public final class lancaster$fn__2544 extends AFunction {
    private static final Var pcfVar = RT.var("ralririx.lancaster", "pcf");

    public Object invoke() {
        pcfVar.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([schema])")));
        pcfVar.bindRoot(new AFunction() {
            public Object invoke(Object schema) {
                return ((LancasterSchema) schema).pcf;
            }
        });
        return pcfVar;
    }
}
