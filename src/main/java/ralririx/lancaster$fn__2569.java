/*
 * Defines fingerprint64: sets its arglists and binds the var to a fn that returns the
 * fingerprint64 field of the given LancasterSchema unchanged; any other argument fails the cast.
 * Returns the var.
 */
package ralririx;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import ralririx.lancaster.schemas.LancasterSchema;

/**
 * (defn fingerprint64 [schema])
 */
public final class lancaster$fn__2569 extends AFunction {
    private static final Var fingerprint64Var = RT.var("ralririx.lancaster", "fingerprint64");

    public Object invoke() {
        fingerprint64Var.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([schema])")));
        fingerprint64Var.bindRoot(new AFunction() {
            public Object invoke(Object schema) {
                return ((LancasterSchema) schema).fingerprint64;
            }
        });
        return fingerprint64Var;
    }
}
