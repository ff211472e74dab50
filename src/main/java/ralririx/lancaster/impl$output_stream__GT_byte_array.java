/*
 * Returns the bytes written so far to the given stream as a new array, so later writes to the
 * stream don't change it.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;

import java.io.ByteArrayOutputStream;

/**
 * (defn output-stream->byte-array [^ByteArrayOutputStream os])
 */
public final class impl$output_stream__GT_byte_array extends AFunction {
    public Object invoke(Object os) {
        return ((ByteArrayOutputStream) os).toByteArray();
    }
}
