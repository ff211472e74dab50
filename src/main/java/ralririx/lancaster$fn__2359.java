/*
 * Defines make-array-schema, binding the var to a fn that wraps another schema as the items of an
 * array schema, and returns the var after setting its arglists.
 */
package ralririx;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import ralririx.lancaster.schemas.LancasterSchema;

/**
 * (defn make-array-schema [items-schema])
 */
public final class lancaster$fn__2359 extends AFunction {
    private static final Var makeArraySchemaVar = RT.var("ralririx.lancaster", "make-array-schema");
    private static final Keyword typeKeyword = RT.keyword(null, "type");
    private static final Keyword arrayKeyword = RT.keyword(null, "array");
    private static final Keyword itemsKeyword = RT.keyword(null, "items");

    public Object invoke() {
        makeArraySchemaVar.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([items-schema])")));
        makeArraySchemaVar.bindRoot(new AFunction() {
            public Object invoke(Object itemsSchema) {
                // Only the item schema's edn is nested, under :items beside :type :array; an
                // argument that is not a LancasterSchema makes the cast throw ClassCastException.
                return new LancasterSchema(RT.map(typeKeyword, arrayKeyword, itemsKeyword, ((LancasterSchema) itemsSchema).edn));
            }
        });
        return makeArraySchemaVar;
    }
}
