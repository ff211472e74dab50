/*
 * Defines edn, whose root fn reads the edn field of a LancasterSchema, the data the make-*-schema
 * fns build and nest inside other schemas; sets the var's arglists and returns the var.
 */
package ralririx;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import ralririx.lancaster.schemas.LancasterSchema;

/**
 * (defn edn [schema])
 */
public final class lancaster$fn__2519 extends AFunction {
    private static final Var ednVar = RT.var("ralririx.lancaster", "edn");

    public Object invoke() {
        ednVar.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([schema])")));
        ednVar.bindRoot(new AFunction() {
            public Object invoke(Object schema) {
                return ((LancasterSchema) schema).edn;
            }
        });
        return ednVar;
    }
}
