/*
 * Defines json->schema: binds the var to a fn that parses a JSON string with clojure.data.json's
 * read-str and wraps the resulting data in a LancasterSchema, returning the var after setting its
 * arglists.
 */
package ralririx;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import ralririx.lancaster.schemas.LancasterSchema;

/**
 * (defn json->schema [json])
 */
public final class lancaster$fn__2494 extends AFunction {
    private static final Var jsonToSchemaVar = RT.var("ralririx.lancaster", "json->schema");
    private static final Keyword keyFnKeyword = RT.keyword(null, "key-fn");
    private static final Var readStrVar = RT.var("clojure.data.json", "read-str");
    private static final Var keywordVar = RT.var("clojure.core", "keyword");

    public Object invoke() {
        jsonToSchemaVar.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([json])")));
        jsonToSchemaVar.bindRoot(new AFunction() {
            public Object invoke(Object json) {
                // Passing keyword as :key-fn turns every JSON object key into a keyword, so "type"
                // becomes :type, the form of key the make-*-schema fns build.
                return new LancasterSchema(((IFn) readStrVar.getRawRoot()).invoke(json, keyFnKeyword, keywordVar.getRawRoot()));
            }
        });
        return jsonToSchemaVar;
    }
}
