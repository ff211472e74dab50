/*
 * Runs a WebSocket server on the given port and hands each connection's events to endpoint
 * functions looked up through vars. On open, a fresh conn id and the request path go to the
 * on-server-connect fn; a non-nil endpoint it returns is stored with the id as the conn's
 * attachment. Binary messages and closes read that attachment to reach on-rcv and close-conn.
 * start must run before stop, since stop uses the server that start creates.
 */
package ralririx.capsule.server;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicLong;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

/**
 * (deftype CapsuleServer [port on-server-connect] ICapsuleServer ...): serves the endpoints'
 * connections on a Java-WebSocket server. Each conn carries [endpoint conn-id] as its attachment.
 */
public final class CapsuleServer implements ICapsuleServer {
    private static final Var onRcvVar = RT.var("ralririx.capsule.endpoint", "on-rcv");
    private static final Var closeConnVar = RT.var("ralririx.capsule.endpoint", "close-conn");

    public final Object port;
    public final Object onServerConnect;
    /**
     * Counter for conn ids; the first conn gets 1, and each later open gets the next value.
     */
    private final AtomicLong connIds = new AtomicLong();
    /**
     * Volatile because start writes it and stop may read it on another thread.
     */
    private volatile WebSocketServer server;

    public CapsuleServer(Object port, Object onServerConnect) {
        this.port = port;
        this.onServerConnect = onServerConnect;
    }

    public Object start() {
        // Completed by onStart once the server listens, or failed by onError with a null conn, so
        // start blocks until binding succeeds or fails.
        CompletableFuture<Object> bound = new CompletableFuture<>();
        server = new WebSocketServer(new InetSocketAddress(RT.intCast(port))) {
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                Object connId = connIds.incrementAndGet();
                Object endpoint = ((IFn) onServerConnect).invoke(conn, connId, handshake.getResourceDescriptor());
                if (endpoint != null) {
                    conn.setAttachment(RT.vector(endpoint, connId));
                }
            }

            public void onMessage(WebSocket conn, ByteBuffer message) {
                Object endpointAndConnId = conn.getAttachment();
                byte[] data = new byte[message.remaining()];
                message.get(data);
                ((IFn) onRcvVar.getRawRoot()).invoke(RT.first(endpointAndConnId), RT.second(endpointAndConnId), conn, data);
            }

            public void onMessage(WebSocket conn, String message) {
            }

            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
                Object endpointAndConnId = conn.getAttachment();
                // A conn whose path matched no endpoint carries no attachment, so its close
                // reaches no endpoint.
                if (endpointAndConnId != null) {
                    ((IFn) closeConnVar.getRawRoot()).invoke(RT.first(endpointAndConnId), RT.second(endpointAndConnId));
                }
            }

            public void onError(WebSocket conn, Exception ex) {
                // A conn of null means the server itself failed, as when the port can't be bound.
                if (conn == null) {
                    bound.completeExceptionally(ex);
                }
            }

            public void onStart() {
                bound.complete(null);
            }
        };
        // Must be set before start; it lets the port be bound again while sockets from an earlier
        // run linger.
        server.setReuseAddr(true);
        server.start();
        try {
            return bound.get();
        }
        catch (Exception e) {
            // get wraps the failure in an ExecutionException; its cause is rethrown unchecked so
            // callers see the original exception.
            throw Util.sneakyThrow(e.getCause());
        }
    }

    public Object stop() {
        try {
            server.stop();
            return null;
        }
        catch (InterruptedException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
