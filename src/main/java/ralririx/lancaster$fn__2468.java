/*
 * Defines deserialize: sets its arglists and binds the var to a fn that calls deserialize on the
 * reader schema, passing the writer schema and the byte array, then returns the var.
 */
package ralririx;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import ralririx.lancaster.schemas.LancasterSchema;

/**
 * (defn deserialize [reader-schema writer-schema ba])
 */
public final class lancaster$fn__2468 extends AFunction {
    private static final Var deserializeVar = RT.var("ralririx.lancaster", "deserialize");

    public Object invoke() {
        deserializeVar.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([reader-schema writer-schema ba])")));
        deserializeVar.bindRoot(new AFunction() {
            public Object invoke(Object readerSchema, Object writerSchema, Object ba) {
                // The reader schema is the receiver and the writer schema the argument, so
                // swapping them changes the call.
                return ((LancasterSchema) readerSchema).deserialize((LancasterSchema) writerSchema, (byte[]) ba);
            }
        });
        return deserializeVar;
    }
}
