/*
 * Defines serialize, whose root fn hands data to the schema's own serialize method and returns
 * that result; schema must be a LancasterSchema or the cast throws. Sets the var's arglists and
 * returns the var.
 */
package ralririx;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import ralririx.lancaster.schemas.LancasterSchema;

/**
 * (defn serialize [schema data])
 */
public final class lancaster$fn__2441 extends AFunction {
    private static final Var serializeVar = RT.var("ralririx.lancaster", "serialize");

    public Object invoke() {
        serializeVar.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([schema data])")));
        serializeVar.bindRoot(new AFunction() {
            public Object invoke(Object schema, Object data) {
                return ((LancasterSchema) schema).serialize(data);
            }
        });
        return serializeVar;
    }
}
