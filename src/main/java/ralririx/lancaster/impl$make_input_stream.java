/*
 * Wraps the byte array in an input stream that reads it from its first byte to its last.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;

import java.io.ByteArrayInputStream;

/**
 * (defn make-input-stream [ba])
 */
public final class impl$make_input_stream extends AFunction {
    public Object invoke(Object ba) {
        return new ByteArrayInputStream((byte[]) ba);
    }
}
