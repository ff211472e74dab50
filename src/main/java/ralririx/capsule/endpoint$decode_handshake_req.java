/*
 * Turns received handshake data into a value by handing lancaster's deserialize the handshake
 * request schema in both of its schema positions.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn decode-handshake-req [data])
 */
public final class endpoint$decode_handshake_req extends AFunction {
    private static final Var deserializeVar = RT.var("ralririx.lancaster", "deserialize");
    private static final Var handshakeReqSchemaVar = RT.var("ralririx.capsule.schemas", "handshake-req-schema");

    public Object invoke(Object data) {
        Object schema = handshakeReqSchemaVar.getRawRoot();
        return ((IFn) deserializeVar.getRawRoot()).invoke(schema, schema, data);
    }
}
