/*
 * Checks that avro-schema->pcf, given a schema as Clojure data, gives the same Parsing Canonical
 * Form string as Avro's SchemaNormalization for the same JSON. The JSON is read with keyword keys,
 * the form the function takes. A second test shows that keyword type names such as :record give
 * the same result as strings.
 */
package ralririx.lancaster;

import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import org.apache.avro.Schema;
import org.apache.avro.SchemaNormalization;
import org.junit.jupiter.api.Test;

class PcfTest {
    /**
     * Static initialisers run in textual order, so require is set before the block below, and the
     * var lookups after it see loaded namespaces.
     */
    private static final IFn require = Clojure.var("clojure.core", "require");

    static {
        require.invoke(Clojure.read("ralririx.lancaster.pcf"));
        require.invoke(Clojure.read("clojure.data.json"));
    }

    private static final IFn pcf = Clojure.var("ralririx.lancaster.pcf", "avro-schema->pcf");
    private static final IFn readStr = Clojure.var("clojure.data.json", "read-str");

    /**
     * Avro's own canonical form of the JSON, the expected value.
     */
    private static String avroPcf(String json) {
        return SchemaNormalization.toParsingForm(new Schema.Parser().parse(json));
    }

    @Test
    void jsonSchemasGiveAvroCanonicalForm() {
        // Covers doc, aliases and defaults, which the canonical form drops, a namespace inherited
        // by a nested record, a reference to the named type Inner inside a union, and a fixed
        // type.
        String record = """
            {"type": "record", "name": "Outer", "namespace": "a.b", "doc": "d", "aliases": ["O"],
             "fields": [
               {"name": "id", "type": {"type": "int"}, "doc": "x", "default": 0},
               {"name": "inner", "type": {"type": "record", "name": "Inner",
                                          "fields": [{"name": "s", "type": "string"}]}},
               {"name": "again", "type": ["null", "Inner"], "default": null},
               {"name": "hash", "type": {"type": "fixed", "name": "Hash", "size": 16}}]}""";
        String array = """
            {"type": "array", "items": {"type": "map", "values":
              {"type": "enum", "name": "Suit", "namespace": "cards", "symbols": ["HEART", "SPADE"]}}}""";
        // An empty namespace is the null namespace.
        String noNamespace = """
            {"type": "record", "name": "R", "namespace": "", "fields": [{"name": "a", "type": "int"}]}""";
        for (String json : new String[] {record, array, noNamespace}) {
            // Only map keys become keywords, so type names stay strings here.
            Object edn = readStr.invoke(json, Clojure.read(":key-fn"), Clojure.var("clojure.core", "keyword"));
            assertEquals(avroPcf(json), pcf.invoke(edn));
        }
    }

    @Test
    void keywordTypeNamesGiveSameForm() {
        Object edn = Clojure.read("{:type :record :name \"R\" :fields [{:name \"a\" :type :int}]}");
        assertEquals(avroPcf("{\"type\":\"record\",\"name\":\"R\",\"fields\":[{\"name\":\"a\",\"type\":\"int\"}]}"),
                pcf.invoke(edn));
    }
}
