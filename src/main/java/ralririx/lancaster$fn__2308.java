/*
 * Defines make-enum-schema by setting its arglists and binding the var's root to a fn that builds
 * a LancasterSchema from a name and a seq of symbols; the var is returned.
 */
package ralririx;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import ralririx.lancaster.schemas.LancasterSchema;

/**
 * (defn make-enum-schema [name-kw symbols])
 */
public final class lancaster$fn__2308 extends AFunction {
    private static final Var makeEnumSchemaVar = RT.var("ralririx.lancaster", "make-enum-schema");
    private static final Keyword enumKeyword = RT.keyword(null, "enum");
    private static final Keyword symbolsKeyword = RT.keyword(null, "symbols");

    public Object invoke() {
        makeEnumSchemaVar.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([name-kw symbols])")));
        makeEnumSchemaVar.bindRoot(new AFunction() {
            public Object invoke(Object nameKw, Object symbols) {
                // Each symbol passes through LancasterSchema.enumSymbol in input order; the
                // resulting vector becomes the :symbols entry of the named base map, and an empty
                // seq gives an empty vector.
                ITransientCollection avroSymbols = PersistentVector.EMPTY.asTransient();
                for (ISeq s = RT.seq(symbols); s != null; s = s.next()) {
                    avroSymbols = avroSymbols.conj(LancasterSchema.enumSymbol(s.first()));
                }
                return new LancasterSchema(LancasterSchema.namedEdn(nameKw, enumKeyword).assoc(symbolsKeyword, avroSymbols.persistent()));
            }
        });
        return makeEnumSchemaVar;
    }
}
