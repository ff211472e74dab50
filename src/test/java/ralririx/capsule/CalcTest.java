package ralririx.capsule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

@Timeout(60)
class CalcTest {
    static {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ralririx.capsule.calc"));
    }

    /** The calc api, as a client builds it from the same schemas. */
    private static Object calcUnion() {
        // load-string evaluates every form and returns the last one, so the result is the union
        // made by make-msg-union-schema.
        return Clojure.var("clojure.core", "load-string").invoke("(require '[ralririx.lancaster :as l])"
                + "(let [calc-arg (l/make-record-schema :calc-arg"
                + "                 [[:operator (l/make-enum-schema :calc-operator [:add :subtract :multiply :divide])]"
                + "                  [:nums (l/make-array-schema l/double-schema)]])]"
                + "  (ralririx.capsule.schemas/make-msg-union-schema"
                + "    {:rpcs {:calculate {:arg-schema calc-arg :ret-schema l/double-schema}"
                + "            :request-event {:arg-schema l/string-schema :ret-schema l/boolean-schema}}"
                + "     :events {:calc-event l/string-schema}}))");
    }

    /**
     * The expected reply is edn compared with equiv, so a reply such as 6.0 must decode to an
     * equal number.
     */
    private static void assertCall(WsClient client, String expected, String recName, String msg) throws Exception {
        client.send(recName, Clojure.read(msg));
        Object rsp = client.receive();
        assertTrue(Util.equiv(Clojure.read(expected), rsp), String.valueOf(rsp));
    }

    @Test
    void calcServerCalculatesLogsInAndSendsEvents() throws Exception {
        IFn start = Clojure.var("ralririx.capsule.server", "start");
        Object server = Clojure.var("ralririx.capsule.calc", "make-calc-server").invoke();
        start.invoke(server);
        try {
            WsClient client = new WsClient("ws://localhost:8080/calc");
            assertEquals(true, RT.get(client.handshake(calcUnion()), Keyword.intern("was-successful")));
            assertCall(client, "{:rpc-rsp-calculate {:rpc-id 1 :ret 6.0}}", "rpc-req-calculate",
                    "{:rpc-id 1 :arg {:operator :add :nums [1.0 2.0 3.0]}}");
            assertCall(client, "{:rpc-rsp-calculate {:rpc-id 2 :ret 2.5}}", "rpc-req-calculate",
                    "{:rpc-id 2 :arg {:operator :divide :nums [5.0 2.0]}}");
            // A subtract over an empty nums vector yields an rpc-failure-rsp; only its rpc-id,
            // decoded as a Long, is checked.
            client.send("rpc-req-calculate", Clojure.read("{:rpc-id 3 :arg {:operator :subtract :nums []}}"));
            assertEquals(3L, RT.get(RT.get(client.receive(), Keyword.intern("rpc-failure-rsp")), Keyword.intern("rpc-id")));
            // request-event fails while the connection is not logged in.
            client.send("rpc-req-request-event", Clojure.read("{:rpc-id 4 :arg \"hi\"}"));
            assertEquals(4L, RT.get(RT.get(client.receive(), Keyword.intern("rpc-failure-rsp")), Keyword.intern("rpc-id")));
            // Only the credential "test" logs in here; "x" is refused.
            assertCall(client, "{:login-rsp {:was-successful false}}", "login-req", "{:subject-id \"ann\" :credential \"x\"}");
            assertCall(client, "{:login-rsp {:was-successful true}}", "login-req", "{:subject-id \"ann\" :credential \"test\"}");
            // Once logged in, request-event sends the event frame first, and the rpc response
            // arrives as the next frame.
            assertCall(client, "{:event-calc-event {:event \"hi\"}}", "rpc-req-request-event", "{:rpc-id 5 :arg \"hi\"}");
            assertTrue(Util.equiv(Clojure.read("{:rpc-rsp-request-event {:rpc-id 5 :ret true}}"), client.receive()));
        }
        finally {
            Clojure.var("ralririx.capsule.server", "stop").invoke(server);
        }
    }
}
