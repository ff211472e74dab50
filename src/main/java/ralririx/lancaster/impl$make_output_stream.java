/*
 * Creates an empty in-memory output stream whose buffer starts at initialSize bytes and grows as
 * needed; a negative size throws.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.RT;

import java.io.ByteArrayOutputStream;

/**
 * (defn make-output-stream [initial-size])
 */
public final class impl$make_output_stream extends AFunction {
    public Object invoke(Object initialSize) {
        return new ByteArrayOutputStream(RT.intCast(initialSize));
    }
}
