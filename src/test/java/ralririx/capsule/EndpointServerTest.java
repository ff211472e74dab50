/*
 * Tests the capsule endpoint and server over real websockets, plus two pure helper functions. One
 * endpoint is started once for the whole class on a free port and stopped after all tests. It has
 * add, whoami and boom handlers and an authenticator that accepts the credential "pw". Tests
 * therefore share its connection and subject tables. Each test opens its own WsClient connections,
 * handshakes, sends records and checks the decoded replies. It also reads the endpoint's
 * subjectIdToConnIds and connIdToConnInfo fields directly to check the endpoint's bookkeeping.
 */
package ralririx.capsule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.java.api.Clojure;
import clojure.lang.AFn;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import java.net.ServerSocket;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import ralririx.capsule.endpoint.Endpoint;

@Timeout(30)
class EndpointServerTest {
    static {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ralririx.capsule.server"));
    }

    /**
     * Set in startServer and shared by every test, so connections and logins from one test stay in
     * its tables.
     */
    private static Endpoint endpoint;
    private static Object server;
    /**
     * The ws URL prefix with the chosen port; a path such as "test" is appended per connection.
     */
    private static String base;

    private static IFn ep(String name) {
        return Clojure.var("ralririx.capsule.endpoint", name);
    }

    private static IFn srv(String name) {
        return Clojure.var("ralririx.capsule.server", name);
    }

    private static Keyword kw(String name) {
        return Keyword.intern(name);
    }

    /**
     * Derefs a lancaster primitive schema var such as int-schema.
     */
    private static Object schema(String type) {
        return ((IDeref) Clojure.var("ralririx.lancaster", type + "-schema")).deref();
    }

    /**
     * One rpc entry: the schema of its argument and of its return value.
     */
    private static Object rpc(Object arg, Object ret) {
        return RT.map(kw("arg-schema"), arg, kw("ret-schema"), ret);
    }

    /** The test api; the newer version has one more rpc, :abs, which sorts first. */
    private static Object api(boolean newer) {
        Object rpcs = RT.map(
                kw("add"), rpc(Clojure.var("ralririx.lancaster", "make-array-schema").invoke(schema("int")), schema("int")),
                kw("whoami"), rpc(Clojure.var("ralririx.lancaster", "make-union-schema")
                        .invoke(RT.vector(schema("null"), schema("string"))), schema("string")),
                kw("boom"), rpc(schema("null"), schema("null")));
        if (newer) {
            rpcs = RT.assoc(rpcs, kw("abs"), rpc(schema("int"), schema("int")));
        }
        return RT.map(kw("rpcs"), rpcs, kw("events"), RT.map(kw("note"), schema("string")),
                kw("roles->rpcs"), Clojure.read("{:public #{:add :boom} :user #{:whoami}}"));
    }

    private static Object union(boolean newer) {
        return Clojure.var("ralririx.capsule.schemas", "make-msg-union-schema").invoke(api(newer));
    }

    @BeforeAll
    static void startServer() throws Exception {
        // Each handler gets the decoded arg and a meta map. For example, add applies + to the
        // vector [2 3] to give 5. whoami returns the meta map's :subject-id. boom always throws,
        // and its message "kaput" surfaces in the failure's error-str.
        Object handlers = RT.map(
                kw("add"), new AFn() {
                    public Object invoke(Object arg, Object meta) {
                        return Clojure.var("clojure.core", "apply").invoke(Clojure.var("clojure.core", "+"), arg);
                    }
                },
                kw("whoami"), new AFn() {
                    public Object invoke(Object arg, Object meta) {
                        return RT.get(meta, kw("subject-id"));
                    }
                },
                kw("boom"), new AFn() {
                    public Object invoke(Object arg, Object meta) {
                        throw new IllegalStateException("kaput");
                    }
                });
        // The authenticator returns a core.async channel holding a single boolean, which is true
        // only for the credential "pw".
        Object authenticator = new AFn() {
            public Object invoke(Object subjectId, Object credential) {
                return Clojure.var("clojure.core.async", "to-chan").invoke(RT.list("pw".equals(credential)));
            }
        };
        // The :path option "test" is the URL path clients connect to.
        endpoint = (Endpoint) ep("make-endpoint").invoke(api(false), handlers,
                RT.map(kw("path"), "test", kw("<authenticator"), authenticator));
        int port;
        // Binding port 0 picks a free port, and the socket is closed at once so the server can
        // bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        base = "ws://127.0.0.1:" + port + "/";
        server = srv("make-server").invoke(RT.vector(endpoint), port);
        srv("start").invoke(server);
    }

    @AfterAll
    static void stopServer() {
        srv("stop").invoke(server);
    }

    private static void assertData(String expected, Object actual) {
        assertTrue(Util.equiv(Clojure.read(expected), actual), String.valueOf(actual));
    }

    /** Sends msg (edn) under recName, gives the next message. */
    private static Object call(WsClient client, String recName, String msg) throws Exception {
        client.send(recName, Clojure.read(msg));
        return client.receive();
    }

    /**
     * rpc-id is compared as a long, because that is how it decodes. The failure map is returned so
     * callers can check further keys.
     */
    private static Object assertFailure(Object rsp, long rpcId, String rpcName) {
        Object failure = RT.get(rsp, kw("rpc-failure-rsp"));
        assertNotNull(failure, String.valueOf(rsp));
        assertEquals(rpcId, RT.get(failure, kw("rpc-id")));
        assertEquals(rpcName, RT.get(failure, kw("rpc-name")));
        return failure;
    }

    /**
     * Handshakes with the older api, the one the endpoint was made with, and asserts success.
     */
    private static WsClient open() throws Exception {
        WsClient client = new WsClient(base + "test");
        assertEquals(true, RT.get(client.handshake(union(false)), kw("was-successful")));
        return client;
    }

    /**
     * Opens a connection and logs it in as subjectId with the accepted credential.
     */
    private static WsClient login(String subjectId) throws Exception {
        WsClient client = open();
        assertData("{:login-rsp {:was-successful true}}",
                call(client, "login-req", "{:subject-id \"" + subjectId + "\" :credential \"pw\"}"));
        return client;
    }

    @Test
    void handshakesAndRoutes() throws Exception {
        Object rsp = new WsClient(base + "test").handshake(union(false));
        assertEquals(true, RT.get(rsp, kw("was-successful")));
        // server-pcf in the handshake-rsp is the pcf of the union the endpoint was built from.
        assertEquals(Clojure.var("ralririx.lancaster", "pcf").invoke(union(false)), RT.get(rsp, kw("server-pcf")));
        WsClient newer = new WsClient(base + "test");
        // A client whose union has the extra :abs rpc still handshakes, and its add call is
        // answered.
        assertEquals(true, RT.get(newer.handshake(union(true)), kw("was-successful")));
        assertData("{:rpc-rsp-add {:rpc-id 1 :ret 5}}", call(newer, "rpc-req-add", "{:rpc-id 1 :arg [2 3]}"));
        WsClient bad = new WsClient(base + "test");
        // A zero fingerprint with text that is not a schema gets an unsuccessful handshake-rsp,
        // and then the server closes the connection.
        assertEquals(false, RT.get(bad.handshake(0L, "not a schema"), kw("was-successful")));
        assertTrue(bad.awaitClosed());
        // A path with no endpoint is closed by the server.
        assertTrue(new WsClient(base + "nowhere").awaitClosed());
    }

    @Test
    void publicRpcAnswersAndThrowingHandlerFails() throws Exception {
        WsClient client = open();
        assertData("{:rpc-rsp-add {:rpc-id 1 :ret 6}}", call(client, "rpc-req-add", "{:rpc-id 1 :arg [1 2 3]}"));
        Object failure = assertFailure(call(client, "rpc-req-boom", "{:rpc-id 2 :arg nil}"), 2, "boom");
        assertTrue(((String) RT.get(failure, kw("error-str"))).contains("kaput"), String.valueOf(failure));
    }

    @Test
    void loginOpensAndLogoutClosesUserRpc() throws Exception {
        WsClient client = open();
        // Before login the connection holds no :user role, so whoami fails.
        assertFailure(call(client, "rpc-req-whoami", "{:rpc-id 1 :arg nil}"), 1, "whoami");
        assertData("{:login-rsp {:was-successful false}}",
                call(client, "login-req", "{:subject-id \"alice\" :credential \"nope\"}"));
        assertData("{:login-rsp {:was-successful true}}",
                call(client, "login-req", "{:subject-id \"alice\" :credential \"pw\"}"));
        assertData("{:rpc-rsp-whoami {:rpc-id 2 :ret \"alice\"}}", call(client, "rpc-req-whoami", "{:rpc-id 2 :arg nil}"));
        // Logging in as another subject takes the conn from alice's conns.
        assertData("{:login-rsp {:was-successful true}}",
                call(client, "login-req", "{:subject-id \"dave\" :credential \"pw\"}"));
        // After logging in as dave, no conn ids are left under alice.
        assertNull(RT.get(endpoint.subjectIdToConnIds.deref(), "alice"));
        assertData("{:logout-rsp {:was-successful true}}", call(client, "logout-req", "{}"));
        // Logout removes the user role again, so whoami fails once more.
        assertFailure(call(client, "rpc-req-whoami", "{:rpc-id 3 :arg nil}"), 3, "whoami");
    }

    @Test
    void eventsReachTheChosenConnsAndSubjectConnsClose() throws Exception {
        WsClient bob1 = login("bob");
        WsClient bob2 = login("bob");
        WsClient carol = login("carol");
        // carol logged in once, so her set holds one conn id.
        Object carolConnId = RT.first(RT.get(endpoint.subjectIdToConnIds.deref(), "carol"));
        ep("send-event-to-conn").invoke(endpoint, carolConnId, kw("note"), "one");
        ep("send-event-to-subject-conns").invoke(endpoint, "bob", kw("note"), "two");
        // fresh connects before the broadcast but handshakes after it.
        WsClient fresh = new WsClient(base + "test");
        ep("send-event-to-all-conns").invoke(endpoint, kw("note"), "all");
        // A conn still to negotiate gets no event, so its first frame is its handshake-rsp.
        assertEquals(true, RT.get(fresh.handshake(union(false)), kw("was-successful")));
        // Each conn's events come in order, so "all" right after "one" shows carol got no "two".
        assertData("{:event-note {:event \"one\"}}", carol.receive());
        assertData("{:event-note {:event \"all\"}}", carol.receive());
        for (WsClient bob : new WsClient[] {bob1, bob2}) {
            assertData("{:event-note {:event \"two\"}}", bob.receive());
            assertData("{:event-note {:event \"all\"}}", bob.receive());
        }
        // Closing bob's conns must close both his connections and drop his entry, while carol's
        // conn info stays.
        ep("close-subject-conns").invoke(endpoint, "bob");
        assertTrue(bob1.awaitClosed());
        assertTrue(bob2.awaitClosed());
        assertNull(RT.get(endpoint.subjectIdToConnIds.deref(), "bob"));
        assertNotNull(RT.get(endpoint.connIdToConnInfo.deref(), carolConnId));
    }

    @Test
    void permittedAndRpcToRoles() {
        IFn permitted = ep("permitted?");
        // permitted? is true when the two role sets share a role; nil as the second argument gives
        // false.
        assertEquals(true, permitted.invoke(Clojure.read("#{:public :user}"), Clojure.read("#{:user}")));
        assertEquals(false, permitted.invoke(Clojure.read("#{:public}"), Clojure.read("#{:user}")));
        assertEquals(false, permitted.invoke(Clojure.read("#{:public}"), null));
        // make-rpc->roles inverts roles->rpcs: add, listed under both roles, maps to #{:public
        // :user}.
        assertEquals(Clojure.read("{:add #{:public :user} :whoami #{:user}}"),
                ep("make-rpc->roles").invoke(Clojure.read("{:public #{:add} :user #{:add :whoami}}")));
    }
}
