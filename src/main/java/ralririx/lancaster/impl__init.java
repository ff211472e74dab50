/*
 * Defines the ralririx.lancaster.impl namespace on class initialisation. __init0 resolves the
 * namespace symbols and the three var handles together with their source metadata. load switches
 * into the namespace, runs the loaded-namespace step, and binds make-output-stream,
 * output-stream->byte-array and make-input-stream, each metadata-first, with no-arg functions
 * invoked between them.
 */
package ralririx.lancaster;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Sets up the ralririx.lancaster.impl namespace on class initialisation: constants first,
 * then var definitions under pushed namespace and loader bindings.
 */
public class impl__init {
    public static Var inNsVar;
    public static AFn implNsSymbol;
    public static AFn coreNsSymbol;
    public static Var makeOutputStreamVar;
    public static AFn makeOutputStreamMeta;
    public static Var outputStreamToByteArrayVar;
    public static AFn outputStreamToByteArrayMeta;
    public static Var makeInputStreamVar;
    public static AFn makeInputStreamMeta;
    
    static {
        // Has to run first, since load reads every field it sets; any field left null would make
        // load fail.
        __init0();
        // The bindings pushed here are popped in the finally block, so an exception from load
        // cannot leave them on the thread.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("ralririx.lancaster.impl__init").getClassLoader());
        try {
            load();
        }
        finally {
            Var.popThreadBindings();
        }
    }
    
    public static void load() {
        ((IFn)inNsVar.getRawRoot()).invoke(implNsSymbol);
        new impl$loading__6434__auto____190().invoke();
        // Outside clojure.core, record the namespace as loaded inside a transaction
        if (!(((Symbol)implNsSymbol).equals(coreNsSymbol))) {
            try {
                // A checked Exception from the transaction is rethrown as-is by sneakyThrow,
                // without wrapping.
                LockingTransaction.runInTransaction(new impl$fn__1779());
            }
            catch (Exception e) {
                throw Util.sneakyThrow(e);
            }
        }
        // Invoked before the first var is bound.
        new impl$fn__1782().invoke();
        Var makeOutputStream = impl__init.makeOutputStreamVar;
        makeOutputStream.setMeta((IPersistentMap) makeOutputStreamMeta);
        makeOutputStream.bindRoot(new impl$make_output_stream());
        Var outputStreamToByteArray = impl__init.outputStreamToByteArrayVar;
        outputStreamToByteArray.setMeta((IPersistentMap) outputStreamToByteArrayMeta);
        // The var's arglists name a single parameter, os, tagged as ByteArrayOutputStream.
        outputStreamToByteArray.bindRoot(new impl$output_stream__GT_byte_array());
        // Runs between the output-stream vars and make-input-stream, so it sees the first two
        // already bound but not the third.
        new impl$fn__1808().invoke();
        Var makeInputStream = impl__init.makeInputStreamVar;
        makeInputStream.setMeta((IPersistentMap) makeInputStreamMeta);
        makeInputStream.bindRoot(new impl$make_input_stream());
    }
    
    public static void __init0() {
        inNsVar = (Var)RT.var("clojure.core", "in-ns");
        implNsSymbol = Symbol.intern((String)null, "ralririx.lancaster.impl");
        coreNsSymbol = Symbol.intern((String)null, "clojure.core");
        makeOutputStreamVar = (Var)RT.var("ralririx.lancaster.impl", "make-output-stream");
        makeOutputStreamMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "initial-size")) })), RT.keyword((String)null, "line"), 57, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ralririx/lancaster/impl.clj" });
        outputStreamToByteArrayVar = (Var)RT.var("ralririx.lancaster.impl", "output-stream->byte-array");
        // The os symbol carries :tag ByteArrayOutputStream in its own metadata, nested inside the
        // arglists vector.
        outputStreamToByteArrayMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(((IObj)Symbol.intern((String)null, "os")).withMeta((IPersistentMap)RT.map(new Object[] { RT.keyword(null, "tag"), Symbol.intern(null, "ByteArrayOutputStream") }))) })), RT.keyword((String)null, "line"), 63, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ralririx/lancaster/impl.clj" });
        makeInputStreamVar = (Var)RT.var("ralririx.lancaster.impl", "make-input-stream");
        makeInputStreamMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { Tuple.create(Symbol.intern(null, "ba")) })), RT.keyword((String)null, "line"), 109, RT.keyword((String)null, "column"), 1, RT.keyword((String)null, "file"), "ralririx/lancaster/impl.clj" });
    }
}
