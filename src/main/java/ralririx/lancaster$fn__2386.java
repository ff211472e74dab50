/*
 * Defines make-map-schema, binding the var to a fn that nests a values schema inside a map schema,
 * and returns the var after setting its arglists.
 */
package ralririx;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import ralririx.lancaster.schemas.LancasterSchema;

/**
 * (defn make-map-schema [values-schema])
 */
public final class lancaster$fn__2386 extends AFunction {
    private static final Var makeMapSchemaVar = RT.var("ralririx.lancaster", "make-map-schema");
    private static final Keyword typeKeyword = RT.keyword(null, "type");
    private static final Keyword mapKeyword = RT.keyword(null, "map");
    private static final Keyword valuesKeyword = RT.keyword(null, "values");

    public Object invoke() {
        makeMapSchemaVar.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([values-schema])")));
        makeMapSchemaVar.bindRoot(new AFunction() {
            public Object invoke(Object valuesSchema) {
                // The new edn holds :type :map and, under :values, the edn of values-schema; an
                // argument that is not a LancasterSchema fails the cast.
                return new LancasterSchema(RT.map(typeKeyword, mapKeyword, valuesKeyword, ((LancasterSchema) valuesSchema).edn));
            }
        });
        return makeMapSchemaVar;
    }
}
