/*
 * Defines make-record-schema: sets the var's arglists metadata, binds its root to a fn that turns
 * a record name and field pairs into a LancasterSchema, and returns the var. Each field is indexed
 * as a pair, its name at 0 passing through LancasterSchema.fieldName and its schema at 1
 * contributing only its edn.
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
 * (defn make-record-schema [name-kw fields])
 */
public final class lancaster$fn__2282 extends AFunction {
    private static final Var makeRecordSchemaVar = RT.var("ralririx.lancaster", "make-record-schema");
    private static final Keyword nameKeyword = RT.keyword(null, "name");
    private static final Keyword typeKeyword = RT.keyword(null, "type");
    private static final Keyword recordKeyword = RT.keyword(null, "record");
    private static final Keyword fieldsKeyword = RT.keyword(null, "fields");

    public Object invoke() {
        makeRecordSchemaVar.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([name-kw fields])")));
        makeRecordSchemaVar.bindRoot(new AFunction() {
            public Object invoke(Object nameKw, Object fields) {
                // A transient vector collects the field maps in input order and is made persistent
                // once at the end; empty or nil fields give an empty :fields vector.
                ITransientCollection avroFields = PersistentVector.EMPTY.asTransient();
                for (ISeq s = RT.seq(fields); s != null; s = s.next()) {
                    Object field = s.first();
                    avroFields = avroFields.conj(RT.map(nameKeyword, LancasterSchema.fieldName(RT.nth(field, 0)),
                            typeKeyword, ((LancasterSchema) RT.nth(field, 1)).edn));
                }
                // The record's edn is the base map from namedEdn for the name and :record, with
                // the field vector added under :fields.
                return new LancasterSchema(LancasterSchema.namedEdn(nameKw, recordKeyword).assoc(fieldsKeyword, avroFields.persistent()));
            }
        });
        return makeRecordSchemaVar;
    }
}
