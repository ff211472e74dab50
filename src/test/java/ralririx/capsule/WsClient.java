/*
 * A websocket test client on java.net.http. It serializes outgoing maps with lancaster and queues
 * each complete incoming binary frame for a blocking read. handshake must come first. It fixes the
 * union used by send(String, Object) and receive, and it keeps the server's schema from the
 * handshake-rsp as the writer schema for receive. Incoming fragments collect in partial until the
 * last one. A close or an error completes the closed future that awaitClosed waits on.
 */
package ralririx.capsule;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import clojure.java.api.Clojure;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;

/** Test websocket client: sends binary frames, queues each whole binary frame it receives. */
final class WsClient implements WebSocket.Listener {
    static {
        Clojure.var("clojure.core", "require").invoke(Clojure.read("ralririx.capsule.schemas"));
    }

    /**
     * One HttpClient is shared by every client instance.
     */
    private static final HttpClient http = HttpClient.newHttpClient();
    /**
     * Filled by the listener thread and drained by next.
     */
    private final BlockingQueue<byte[]> frames = new LinkedBlockingQueue<>();
    /**
     * Holds the fragments of the frame being received; it is reset after each final fragment.
     */
    private final ByteArrayOutputStream partial = new ByteArrayOutputStream();
    /**
     * Completes with the close code on close, or exceptionally on error.
     */
    private final CompletableFuture<Integer> closed = new CompletableFuture<>();
    private final WebSocket ws;
    /**
     * The msg-union schema, used to write and as the reader schema; it is set by
     * handshake(Object).
     */
    private Object union;
    /**
     * The writer schema for receive, parsed from the handshake-rsp's server-pcf.
     */
    private Object serverSchema;

    WsClient(String uri) throws Exception {
        // This object is the listener, and construction waits up to 10 s for the connection to
        // open.
        ws = http.newWebSocketBuilder().buildAsync(URI.create(uri), this).get(10, SECONDS);
    }

    private static IFn lancaster(String name) {
        return Clojure.var("ralririx.lancaster", name);
    }

    private static Object wire(String name) {
        return ((IDeref) Clojure.var("ralririx.capsule.schemas", name + "-schema")).deref();
    }

    void send(byte[] frame) throws Exception {
        // Sends the whole array as one final binary frame.
        ws.sendBinary(ByteBuffer.wrap(frame), true).get(10, SECONDS);
    }

    byte[] next() throws InterruptedException {
        // poll gives null after 10 s, and assertNotNull then fails the test.
        byte[] frame = frames.poll(10, SECONDS);
        assertNotNull(frame, "no frame within 10 s");
        return frame;
    }

    /** True when the server closed the connection within 10 s. */
    boolean awaitClosed() throws InterruptedException {
        // A timeout, or completion by onError, makes this return false.
        try {
            closed.get(10, SECONDS);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Handshakes for msg-union schema u, which then writes send() and reads receive(). */
    Object handshake(Object u) throws Exception {
        union = u;
        return handshake(lancaster("fingerprint64").invoke(u), lancaster("pcf").invoke(u));
    }

    /** Sends a handshake-req, gives the handshake-rsp and keeps its server-pcf as the writer. */
    Object handshake(Object fp, Object pcf) throws Exception {
        // handshake-req carries the client's fingerprint and pcf, which may be arbitrary values
        // for a failure test.
        send((byte[]) lancaster("serialize").invoke(wire("handshake-req"),
                RT.map(Keyword.intern("client-fp"), fp, Keyword.intern("client-pcf"), pcf)));
        // The handshake-rsp is read with its wire schema as both reader and writer.
        Object rsp = lancaster("deserialize").invoke(wire("handshake-rsp"), wire("handshake-rsp"), next());
        serverSchema = lancaster("json->schema").invoke(RT.get(rsp, Keyword.intern("server-pcf")));
        return rsp;
    }

    void send(String recName, Object msg) throws Exception {
        // The message goes as a one-entry map keyed by the record name, the form the union is
        // written from.
        send((byte[]) lancaster("serialize").invoke(union, RT.map(Keyword.intern(recName), msg)));
    }

    /** The next frame as {rec-name msg}. */
    Object receive() throws InterruptedException {
        // The client's union is the reader and the server's schema is the writer, so the server's
        // messages are resolved into the client's shape.
        return lancaster("deserialize").invoke(union, serverSchema, next());
    }

    @Override
    public CompletionStage<?> onBinary(WebSocket w, ByteBuffer data, boolean last) {
        // The buffer is copied out before returning, because returning null lets the WebSocket
        // reuse it.
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        partial.writeBytes(bytes);
        if (last) {
            frames.add(partial.toByteArray());
            partial.reset();
        }
        // Without request(1), the WebSocket delivers no further messages.
        w.request(1);
        return null;
    }

    @Override
    public CompletionStage<?> onClose(WebSocket w, int code, String reason) {
        closed.complete(code);
        return null;
    }

    @Override
    public void onError(WebSocket w, Throwable error) {
        closed.completeExceptionally(error);
    }
}
