/*
 * JUnit tests that drive the ralririx.lancaster Clojure API from Java. They build schemas through
 * its vars, serialize and deserialize Clojure maps, and compare fingerprints and canonical forms
 * with Avro's own. The static block requires the namespace once, before any var lookup. The
 * helpers fn, primitive and record resolve vars by name, so every test depends on that require
 * having run.
 */
package ralririx;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import org.apache.avro.Schema;
import org.apache.avro.SchemaNormalization;
import org.junit.jupiter.api.Test;

class LancasterTest {
    static {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ralririx.lancaster"));
    }

    private static IFn fn(String name) {
        return Clojure.var("ralririx.lancaster", name);
    }

    /**
     * Primitive schemas are vars such as int-schema, so the value is their deref, not a call.
     */
    private static Object primitive(String name) {
        return ((clojure.lang.IDeref) fn(name + "-schema")).deref();
    }

    /**
     * Arguments alternate field name and schema. For example, record("thing", "count", s) calls
     * (make-record-schema :thing [[:count s]]). An odd argument count runs past the array and
     * throws ArrayIndexOutOfBoundsException.
     */
    private static Object record(String name, Object... fieldsAndSchemas) {
        Object fields = RT.vector();
        for (int i = 0; i < fieldsAndSchemas.length; i += 2) {
            fields = RT.conj((clojure.lang.IPersistentCollection) fields,
                    RT.vector(Clojure.read(":" + fieldsAndSchemas[i]), fieldsAndSchemas[i + 1]));
        }
        return fn("make-record-schema").invoke(Clojure.read(":" + name), fields);
    }

    @Test
    void recordOfEveryTypeRoundTrips() {
        // inner is reused below as a union branch, as a plain field and inside a namespaced
        // record, so one definition serves three places.
        Object inner = record("inner-rec", "inner-value", primitive("int"));
        Object schema = record("test-rec",
                "flag", primitive("boolean"), "small", primitive("int"), "big", primitive("long"),
                "ratio", primitive("float"), "score", primitive("double"), "blob", primitive("bytes"),
                "line-2", primitive("string"), "nothing", primitive("null"),
                "suit", fn("make-enum-schema").invoke(Clojure.read(":suit-kind"), Clojure.read("[:not-found :heart]")),
                "hash", fn("make-fixed-schema").invoke(Clojure.read(":hash-code"), 2),
                "tags", fn("make-array-schema").invoke(primitive("string")),
                "counts", fn("make-map-schema").invoke(primitive("long")),
                "maybe", fn("make-union-schema").invoke(RT.vector(primitive("null"), primitive("string"), inner)),
                "twin", inner,
                // Inside a/outer the same definition names a.InnerRec, another type.
                "spaced", record("a/outer", "in", inner));
        // The edn reader has no byte-array literal, so :blob and :hash are assoc'ed as Java byte
        // arrays after reading. The union value :maybe is given as a one-entry map keyed by the
        // chosen record's name.
        Object data = RT.assoc(RT.assoc(Clojure.read("{:flag true :small 1 :big 2 :ratio 1.5 :score 2.5 :line-2 \"x\""
                + " :nothing nil :suit :not-found :tags [\"a\" \"b\"] :counts {\"k\" 3} :maybe {:inner-rec {:inner-value 7}} :twin {:inner-value 8}"
                + " :spaced {:in {:inner-value 9}}}"),
                Clojure.read(":blob"), new byte[] {1, 2, 3}), Clojure.read(":hash"), new byte[] {4, 5});
        // The same schema acts as both reader and writer, so no schema resolution takes place in
        // this round trip.
        Object back = fn("deserialize").invoke(schema, schema, fn("serialize").invoke(schema, data));
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) RT.get(back, Clojure.read(":blob")));
        assertArrayEquals(new byte[] {4, 5}, (byte[]) RT.get(back, Clojure.read(":hash")));
        IFn dissoc = Clojure.var("clojure.core", "dissoc");
        Object blobKey = Clojure.read(":blob");
        // Byte arrays are not equal by content under equiv, so both are removed before the
        // whole-map comparison and checked above with assertArrayEquals.
        assertTrue(Util.equiv(dissoc.invoke(data, blobKey, Clojure.read(":hash")),
                dissoc.invoke(back, blobKey, Clojure.read(":hash"))), String.valueOf(back));
        // Int and float fields must come back as Integer and Float, not widened to Long and
        // Double.
        assertEquals(Integer.class, RT.get(back, Clojure.read(":small")).getClass());
        assertEquals(Float.class, RT.get(back, Clojure.read(":ratio")).getClass());
    }

    @Test
    void olderWriterResolvesToNewerReader() {
        Object writer = record("thing", "count", primitive("int"), "extra", primitive("string"));
        // The reader widens count from int to long and has no extra field, so deserializing with
        // writer-then-reader schemas must drop :extra and give a Long.
        Object reader = record("thing", "count", primitive("long"));
        byte[] bytes = (byte[]) fn("serialize").invoke(writer, Clojure.read("{:count 5 :extra \"old\"}"));
        Object back = fn("deserialize").invoke(reader, writer, bytes);
        assertEquals(Clojure.read("{:count 5}"), back);
        assertEquals(Long.class, RT.get(back, Clojure.read(":count")).getClass());
    }

    @Test
    void fingerprintMatchesAvroAndSurvivesJson() {
        Object schema = record("fp-rec", "names", fn("make-array-schema").invoke(primitive("string")));
        String pcf = (String) fn("pcf").invoke(schema);
        // Avro parses the pcf string, and its 64-bit parsing fingerprint must equal lancaster's
        // fingerprint64 for the same schema.
        assertEquals(SchemaNormalization.parsingFingerprint64(new Schema.Parser().parse(pcf)), fn("fingerprint64").invoke(schema));
        // Parsing the pcf back with json->schema must give a schema with the same fingerprint.
        assertEquals(fn("fingerprint64").invoke(schema), fn("fingerprint64").invoke(fn("json->schema").invoke(pcf)));
    }
}
