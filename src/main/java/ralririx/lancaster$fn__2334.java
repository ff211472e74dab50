/*
 * Defines make-fixed-schema: after setting its arglists, binds the var to a fn giving a
 * LancasterSchema whose edn is the named base map for name-kw and :fixed, with :size added, and
 * returns the var.
 */
package ralririx;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import ralririx.lancaster.schemas.LancasterSchema;

/**
 * (defn make-fixed-schema [name-kw size])
 */
public final class lancaster$fn__2334 extends AFunction {
    private static final Var makeFixedSchemaVar = RT.var("ralririx.lancaster", "make-fixed-schema");
    private static final Keyword fixedKeyword = RT.keyword(null, "fixed");
    private static final Keyword sizeKeyword = RT.keyword(null, "size");

    public Object invoke() {
        makeFixedSchemaVar.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([name-kw size])")));
        makeFixedSchemaVar.bindRoot(new AFunction() {
            public Object invoke(Object nameKw, Object size) {
                // size is stored exactly as passed in.
                return new LancasterSchema(LancasterSchema.namedEdn(nameKw, fixedKeyword).assoc(sizeKeyword, size));
            }
        });
        return makeFixedSchemaVar;
    }
}
