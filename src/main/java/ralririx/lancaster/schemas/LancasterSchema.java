/*
 * Builds an Avro schema from Clojure edn and moves data between Clojure values and Avro binary.
 * The constructor rewrites the edn so each named type is defined once, renders it to Parsing
 * Canonical Form through pcf's avro-schema->pcf, fingerprints that text and parses it with Avro.
 * serialize turns Clojure data into Avro generic objects with toAvro and encodes them; deserialize
 * decodes bytes written under another instance's schema, resolves them to this one, and turns them
 * back with fromAvro. Kebab keywords become camelCase field names, enum keywords become upper
 * snake symbols, and union values are one-entry maps keyed by member. The pcf and impl namespaces
 * must be loaded before the constructor runs.
 */
package ralririx.lancaster.schemas;

import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ITransientCollection;
import clojure.lang.Keyword;
import clojure.lang.Named;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.avro.Schema;
import org.apache.avro.SchemaNormalization;
import org.apache.avro.generic.GenericData;
import org.apache.avro.generic.GenericDatumReader;
import org.apache.avro.generic.GenericDatumWriter;
import org.apache.avro.generic.GenericFixed;
import org.apache.avro.generic.IndexedRecord;
import org.apache.avro.io.BinaryDecoder;
import org.apache.avro.io.BinaryEncoder;
import org.apache.avro.io.DecoderFactory;
import org.apache.avro.io.EncoderFactory;

/**
 * A schema of the ralririx.lancaster.schemas namespace: its edn (the Avro schema as Clojure data,
 * with Avro names), its Parsing Canonical Form, that form's fingerprint and the parsed Avro schema.
 * Data goes between Clojure and Avro under the kebab-to-Avro name rules.
 */
public final class LancasterSchema {
    private static final Var avroSchemaToPcfVar = RT.var("ralririx.lancaster.pcf", "avro-schema->pcf");
    private static final Var fullnameToNsVar = RT.var("ralririx.lancaster.pcf", "fullname->ns");
    private static final Var xfNameVar = RT.var("ralririx.lancaster.pcf", "xf-name");
    private static final Var enclosingNamespaceVar = RT.var("ralririx.lancaster.pcf", "**enclosing-namespace**");
    private static final Var makeOutputStreamVar = RT.var("ralririx.lancaster.impl", "make-output-stream");
    private static final Var outputStreamToByteArrayVar = RT.var("ralririx.lancaster.impl", "output-stream->byte-array");
    private static final Var makeInputStreamVar = RT.var("ralririx.lancaster.impl", "make-input-stream");
    private static final Keyword typeKeyword = RT.keyword(null, "type");
    private static final Keyword nameKeyword = RT.keyword(null, "name");
    private static final Keyword namespaceKeyword = RT.keyword(null, "namespace");
    private static final Keyword fieldsKeyword = RT.keyword(null, "fields");
    private static final Keyword itemsKeyword = RT.keyword(null, "items");
    private static final Keyword valuesKeyword = RT.keyword(null, "values");

    /**
     * The edn after defineOnce, so repeated named types are already references here; pcf and the
     * fingerprint describe this value, not the constructor's argument.
     */
    public final Object edn;
    public final String pcf;
    /**
     * 64-bit Avro (Rabin) fingerprint of the UTF-8 bytes of pcf, so two schemas with the same
     * canonical text have the same value.
     */
    public final long fingerprint64;
    public final Schema avroSchema;

    public LancasterSchema(Object edn) {
        // Deduplication comes first because Avro's parser throws when a named type is defined
        // twice, and pcf is built from this rewritten edn.
        this.edn = defineOnce(edn, new HashSet<String>(), null);
        this.pcf = (String) ((IFn) avroSchemaToPcfVar.getRawRoot()).invoke(this.edn);
        this.fingerprint64 = SchemaNormalization.fingerprint64(pcf.getBytes(StandardCharsets.UTF_8));
        // Parsing the canonical text, not the edn, means avroSchema holds exactly what pcf and the
        // fingerprint describe.
        this.avroSchema = new Schema.Parser().parse(pcf);
    }

    public byte[] serialize(Object data) {
        try {
            // 64 is the starting buffer size; the cast below requires make-output-stream to return
            // a ByteArrayOutputStream.
            Object os = ((IFn) makeOutputStreamVar.getRawRoot()).invoke(64);
            BinaryEncoder encoder = EncoderFactory.get().directBinaryEncoder((ByteArrayOutputStream) os, null);
            // toAvro converts the whole value before writing, so a shape mismatch fails before any
            // byte is written.
            new GenericDatumWriter<Object>(avroSchema).write(toAvro(avroSchema, data), encoder);
            encoder.flush();
            return (byte[]) ((IFn) outputStreamToByteArrayVar.getRawRoot()).invoke(os);
        } catch (Exception e) {
            // Checked exceptions such as IOException reach the caller as they are, through
            // sneakyThrow, without being declared or wrapped.
            throw Util.sneakyThrow(e);
        }
    }

    /**
     * writer has to be the schema the bytes were written with; this instance is the reader schema,
     * and the result is shaped by it.
     */
    public Object deserialize(LancasterSchema writer, byte[] ba) {
        try {
            InputStream is = (InputStream) ((IFn) makeInputStreamVar.getRawRoot()).invoke(ba);
            BinaryDecoder decoder = DecoderFactory.get().directBinaryDecoder(is, null);
            // The two-schema GenericDatumReader applies Avro schema resolution, for example
            // skipping fields the reader lacks and filling reader-only fields from their defaults.
            return fromAvro(avroSchema, new GenericDatumReader<Object>(writer.avroSchema, avroSchema).read(null, decoder));
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }

    /** The edn of a named type: :calc-arg gives {:name "CalcArg" :type type}, and a keyword's namespace its :namespace. */
    public static IPersistentMap namedEdn(Object nameKw, Keyword type) {
        // nameKw must be a Keyword, or the cast throws; its namespace, if any, is kept as written,
        // without camel-casing.
        Keyword k = (Keyword) nameKw;
        // Example: :my.ns/calc-arg with :record gives {:name "CalcArg" :type :record :namespace
        // "my.ns"}.
        IPersistentMap m = RT.map(nameKeyword, camel(k.getName(), true), typeKeyword, type);
        return k.getNamespace() == null ? m : m.assoc(namespaceKeyword, k.getNamespace());
    }

    /** :subject-id gives "subjectId". */
    public static String fieldName(Object fieldKw) {
        // The keyword's namespace is ignored; :x/line-2 gives "line_2".
        return camel(((Keyword) fieldKw).getName(), false);
    }

    /** :not-found gives "NOT_FOUND". */
    public static String enumSymbol(Object symbolKw) {
        // The namespace is ignored; fromAvro reverses this by lowercasing and turning "_" back
        // into "-", so :not-found survives the round trip.
        return ((Keyword) symbolKw).getName().toUpperCase().replace('-', '_');
    }

    /**
     * Splits on "-" and upper-cases the first letter of every part after the first, and of the
     * first too when upperFirst is set: "calc-arg-2" with false gives "calcArg_2". An empty part,
     * as in "-a" or "a--b", makes charAt(0) throw StringIndexOutOfBoundsException; split drops
     * trailing empty parts, so "a-" gives "a".
     */
    private static String camel(String kebab, boolean upperFirst) {
        StringBuilder b = new StringBuilder();
        for (String part : kebab.split("-")) {
            boolean upper = upperFirst || b.length() > 0;
            if (b.length() > 0 && Character.isDigit(part.charAt(0))) {
                // A digit has no upper case to mark where its part starts, so "_" does: :line-2 gives "line_2".
                b.append('_');
            }
            b.append(upper ? Character.toUpperCase(part.charAt(0)) : part.charAt(0)).append(part.substring(1));
        }
        return b.toString();
    }

    /**
     * Inverts camel: an upper-case letter after the first gets a "-" before it and is lowercased,
     * and "_" becomes "-", so "calcArg_2" gives :calc-arg-2 and "CalcArg" gives :calc-arg, while
     * consecutive capitals split apart, so "userID" gives :user-i-d.
     */
    private static Keyword kebab(String camel) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < camel.length(); i++) {
            char c = camel.charAt(i);
            if (Character.isUpperCase(c) && i > 0) {
                b.append('-');
            }
            b.append(c == '_' ? '-' : Character.toLowerCase(c));
        }
        return RT.keyword(null, b.toString());
    }

    private static String nameOf(Object x) {
        // Keywords and symbols give their name part, strings pass through, and null stays null;
        // any other type throws ClassCastException.
        return x instanceof Named ? ((Named) x).getName() : (String) x;
    }

    /**
     * Avro takes a named type once: a later definition of the same full name, as pcf's xf-name gives
     * it in the enclosing namespace, becomes a reference by that full name.
     */
    private static Object defineOnce(Object edn, Set<String> defined, Object enclosing) {
        // A List is a union; members are rewritten left to right with the shared set, so the first
        // definition of a name in that order is the one kept.
        if (edn instanceof List) {
            ITransientCollection members = PersistentVector.EMPTY.asTransient();
            for (Object member : (List<?>) edn) {
                members = members.conj(defineOnce(member, defined, enclosing));
            }
            return members.persistent();
        }
        // Strings and keywords are primitives or name references and need no rewriting.
        if (!(edn instanceof IPersistentMap)) {
            return edn;
        }
        IPersistentMap m = (IPersistentMap) edn;
        // A map with no :type gives null here, and switching on a null String throws
        // NullPointerException.
        switch (nameOf(m.valAt(typeKeyword))) {
            case "array":
                return m.assoc(itemsKeyword, defineOnce(m.valAt(itemsKeyword), defined, enclosing));
            case "map":
                return m.assoc(valuesKeyword, defineOnce(m.valAt(valuesKeyword), defined, enclosing));
            case "record":
            case "enum":
            case "fixed":
                String fullname;
                // Binding the enclosing namespace makes xf-name compute the same full name pcf
                // will, so with "a.b" bound, a record named "Inner" is tracked as "a.b.Inner".
                Var.pushThreadBindings(RT.map(enclosingNamespaceVar, enclosing));
                try {
                    fullname = nameOf(RT.get(((IFn) xfNameVar.getRawRoot()).invoke(m), nameKeyword));
                }
                finally {
                    Var.popThreadBindings();
                }
                // Set.add returns false for a name already seen, and the whole definition is then
                // replaced by its full name as a reference; a first definition keeps its original
                // map, including :name and :namespace.
                if (!defined.add(fullname)) {
                    return fullname;
                }
                // Enums and fixed types have no :fields, so they are kept whole once recorded.
                if (m.valAt(fieldsKeyword) == null) {
                    return m;
                }
                ITransientCollection fields = PersistentVector.EMPTY.asTransient();
                // Fields resolve against the record's own namespace, as in pcf's record method: in
                // "a.b.Outer", a field type "Inner" is tracked as "a.b.Inner"; a record name
                // without a dot gives nil.
                Object fieldsNs = ((IFn) fullnameToNsVar.getRawRoot()).invoke(fullname);
                for (Object field : (List<?>) m.valAt(fieldsKeyword)) {
                    IPersistentMap f = (IPersistentMap) field;
                    fields = fields.conj(f.assoc(typeKeyword, defineOnce(f.valAt(typeKeyword), defined, fieldsNs)));
                }
                return m.assoc(fieldsKeyword, fields.persistent());
            default:
                return m;
        }
    }

    /** A union member's key: the kebab short name of a named type, else the type's keyword. */
    private static Keyword memberKey(Schema member) {
        // A named member is keyed by its short name only, so a record "a.b.CalcArg" gives
        // :calc-arg; any other member gives its type name as a keyword, such as :int or :null.
        switch (member.getType()) {
            case RECORD:
            case ENUM:
            case FIXED:
                return kebab(member.getName());
            default:
                return RT.keyword(null, member.getType().getName());
        }
    }

    private static Object toAvro(Schema s, Object x) {
        switch (s.getType()) {
            case INT:
                // Narrowing follows Java rules, so a Clojure Long is accepted for an int field,
                // and a value outside the int range wraps rather than failing.
                return ((Number) x).intValue();
            case LONG:
                return ((Number) x).longValue();
            case FLOAT:
                return ((Number) x).floatValue();
            case DOUBLE:
                return ((Number) x).doubleValue();
            case BYTES:
                // The value has to be a byte[]; wrap shares the array rather than copying it.
                return ByteBuffer.wrap((byte[]) x);
            case FIXED:
                // The array is used as given; this method does not check its length against the
                // fixed size.
                return new GenericData.Fixed(s, (byte[]) x);
            case ENUM:
                // An enum value is a keyword turned into its symbol, so :not-found is written as
                // NOT_FOUND.
                return new GenericData.EnumSymbol(s, enumSymbol(x));
            case ARRAY:
                List<Object> items = new ArrayList<>();
                // Any Collection is accepted, and its items are converted in iteration order into
                // a new list.
                for (Object item : (Collection<?>) x) {
                    items.add(toAvro(s.getElementType(), item));
                }
                return items;
            case MAP:
                Map<Object, Object> values = new HashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) x).entrySet()) {
                    // Keys go into the Avro map unconverted; only the values are converted, using
                    // the map's value schema.
                    values.put(e.getKey(), toAvro(s.getValueType(), e.getValue()));
                }
                return values;
            case RECORD:
                GenericData.Record record = new GenericData.Record(s);
                for (Schema.Field f : s.getFields()) {
                    // Each Avro field reads the Clojure key made by kebab of its name, so
                    // "subjectId" reads :subject-id; a missing key passes nil down.
                    record.put(f.pos(), toAvro(f.schema(), RT.get(x, kebab(f.name()))));
                }
                return record;
            case UNION:
                // nil is returned as Avro null at once, without searching for a member.
                if (x == null) {
                    return null;
                }
                // A union value is a one-entry map from member key to value, and only its first
                // entry is read: {:int 5} writes 5 under the int member, and {:calc-arg {...}}
                // writes the record.
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) RT.first(x);
                // The first member in declared order whose key matches is used, which matters when
                // two named members share a short name.
                for (Schema member : s.getTypes()) {
                    if (memberKey(member).equals(entry.getKey())) {
                        return toAvro(member, entry.getValue());
                    }
                }
                // A key matching no member fails here, before anything is encoded.
                throw new IllegalArgumentException("No union member " + entry.getKey() + " in " + s);
            default:
                // Strings, booleans and null need no conversion and pass through.
                return x;
        }
    }

    private static Object fromAvro(Schema s, Object x) {
        switch (s.getType()) {
            case STRING:
                // Avro decodes strings as Utf8 objects, so toString turns them into Java Strings.
                return x.toString();
            case BYTES:
                ByteBuffer buffer = (ByteBuffer) x;
                // Copies only the remaining bytes into a new array; get advances the buffer's
                // position.
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                return bytes;
            case FIXED:
                return ((GenericFixed) x).bytes();
            case ENUM:
                // Reverses enumSymbol: "NOT_FOUND" gives :not-found.
                return RT.keyword(null, x.toString().toLowerCase().replace('_', '-'));
            case ARRAY:
                ITransientCollection items = PersistentVector.EMPTY.asTransient();
                for (Object item : (Collection<?>) x) {
                    items = items.conj(fromAvro(s.getElementType(), item));
                }
                return items.persistent();
            case MAP:
                Map<Object, Object> values = new HashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) x).entrySet()) {
                    // Keys are turned into Strings, not keywords, so the returned map has string
                    // keys.
                    values.put(e.getKey().toString(), fromAvro(s.getValueType(), e.getValue()));
                }
                return PersistentHashMap.create(values);
            case RECORD:
                IPersistentMap record = RT.map();
                for (Schema.Field f : s.getFields()) {
                    // Keys follow schema field order, each taken through kebab, so "subjectId"
                    // gives :subject-id; fields missing from the Clojure side do not exist here,
                    // because the reader schema defines every field.
                    record = record.assoc(kebab(f.name()), fromAvro(f.schema(), ((IndexedRecord) x).get(f.pos())));
                }
                return record;
            case UNION:
                // resolveUnion gives the index of the member matching the decoded value; a null
                // member yields nil, and any other gives a one-entry map such as {:int 5}, the
                // same shape toAvro accepts.
                Schema member = s.getTypes().get(GenericData.get().resolveUnion(s, x));
                return member.getType() == Schema.Type.NULL ? null : RT.map(memberKey(member), fromAvro(member, x));
            default:
                // Ints, longs, floats, doubles, booleans and null come back as Avro decoded them,
                // so an int field gives an Integer, not a Long.
                return x;
        }
    }
}
