/*
 * Holds the server side of a set of WebSocket conns. A conn enters conn-id->conn-info on connect
 * with the public role; its first message is a schema handshake that stores a decoder, and every
 * later message is decoded and passed to the handler for its record name. Login and logout change
 * a conn's roles and subject-id and keep the subject index in step, events are sent by record
 * name, and closing removes a conn from the conn map and the subject index. The three atoms are
 * changed here only through swap!.
 */
package ralririx.capsule.endpoint;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import org.java_websocket.WebSocket;

/**
 * (deftype Endpoint [path <authenticator msg-union-schema event-name-map msg-rec-name->handler
 * *conn-id->conn-info *subject-id->conn-ids *fp->decoder] IEndpoint ...)
 * A conn-info is {:tube-conn :roles :subject-id :decoder}.
 */
public final class Endpoint implements IEndpoint {
    private static final Var serializeVar = RT.var("ralririx.lancaster", "serialize");
    private static final Var deserializeVar = RT.var("ralririx.lancaster", "deserialize");
    private static final Var fingerprint64Var = RT.var("ralririx.lancaster", "fingerprint64");
    private static final Var pcfVar = RT.var("ralririx.lancaster", "pcf");
    private static final Var jsonToSchemaVar = RT.var("ralririx.lancaster", "json->schema");
    private static final Var handshakeRspSchemaVar = RT.var("ralririx.capsule.schemas", "handshake-rsp-schema");
    private static final Var decodeHandshakeReqVar = RT.var("ralririx.capsule.endpoint", "decode-handshake-req");
    private static final Var threadCallVar = RT.var("clojure.core.async", "thread-call");
    private static final Var toChanVar = RT.var("clojure.core.async", "to-chan!");
    private static final Var takeBlockingVar = RT.var("clojure.core.async", "<!!");
    private static final Var assocVar = RT.var("clojure.core", "assoc");
    private static final Var dissocVar = RT.var("clojure.core", "dissoc");
    private static final Keyword tubeConnKeyword = RT.keyword(null, "tube-conn");
    private static final Keyword rolesKeyword = RT.keyword(null, "roles");
    private static final Keyword subjectIdKeyword = RT.keyword(null, "subject-id");
    private static final Keyword decoderKeyword = RT.keyword(null, "decoder");
    private static final Keyword credentialKeyword = RT.keyword(null, "credential");
    private static final Keyword clientFpKeyword = RT.keyword(null, "client-fp");
    private static final Keyword clientPcfKeyword = RT.keyword(null, "client-pcf");
    private static final Keyword wasSuccessfulKeyword = RT.keyword(null, "was-successful");
    private static final Keyword serverPcfKeyword = RT.keyword(null, "server-pcf");
    private static final Keyword eventKeyword = RT.keyword(null, "event");
    private static final Keyword loginRspKeyword = RT.keyword(null, "login-rsp");
    private static final Keyword logoutRspKeyword = RT.keyword(null, "logout-rsp");
    private static final Object publicRoles = RT.set(RT.keyword(null, "public"));
    /**
     * A successful login replaces the conn's roles with this set, which keeps :public so rpcs open
     * to the public stay callable.
     */
    private static final Object userRoles = RT.set(RT.keyword(null, "public"), RT.keyword(null, "user"));

    public final Object path;
    public final Object _LT_authenticator;
    public final Object msgUnionSchema;
    public final Object eventNameMap;
    public final Object msgRecNameToHandler;
    /**
     * Holds one entry per open conn, from on_connect until close_conn removes it.
     */
    public final Atom connIdToConnInfo;
    /**
     * Subject-id to the set of conn-ids logged in as it; a subject whose last conn leaves is
     * dropped.
     */
    public final Atom subjectIdToConnIds;
    /**
     * Shared by all conns: decoders cached by client schema fingerprint, so conns with the same
     * client schema reuse one decoder.
     */
    public final Atom fpToDecoder;

    public Endpoint(Object path, Object authenticator, Object msgUnionSchema, Object eventNameMap,
            Object msgRecNameToHandler, Atom connIdToConnInfo, Atom subjectIdToConnIds, Atom fpToDecoder) {
        this.path = path;
        this._LT_authenticator = authenticator;
        this.msgUnionSchema = msgUnionSchema;
        this.eventNameMap = eventNameMap;
        this.msgRecNameToHandler = msgRecNameToHandler;
        this.connIdToConnInfo = connIdToConnInfo;
        this.subjectIdToConnIds = subjectIdToConnIds;
        this.fpToDecoder = fpToDecoder;
    }

    /** (thread-call f): runs f on another thread and gives the channel of its result. */
    private static Object thread(AFn f) {
        return ((IFn) threadCallVar.getRawRoot()).invoke(f);
    }

    private Object connInfo(Object connId) {
        return RT.get(connIdToConnInfo.deref(), connId);
    }

    /** (swap! *conn-id->conn-info update conn-id assoc k v ...) */
    private void updateConnInfo(Object connId, Object... keysAndValues) {
        // Under contention the swap fn may run again, so it builds only from the map it is given;
        // keys and values alternate, e.g. (:subject-id "s1" :roles userRoles) sets both keys in
        // one step.
        connIdToConnInfo.swap(new AFn() {
            public Object invoke(Object conns) {
                IPersistentMap info = (IPersistentMap) RT.get(conns, connId);
                for (int i = 0; i < keysAndValues.length; i += 2) {
                    info = info.assoc(keysAndValues[i], keysAndValues[i + 1]);
                }
                return RT.assoc(conns, connId, info);
            }
        });
    }

    /** Adds conn-id to, or takes it from, the conns of subject-id. */
    private void indexSubjectConn(Object subjectId, Object connId, boolean add) {
        subjectIdToConnIds.swap(new AFn() {
            public Object invoke(Object subjects) {
                IPersistentSet conns = (IPersistentSet) RT.get(subjects, subjectId, PersistentHashSet.EMPTY);
                conns = add ? (IPersistentSet) conns.cons(connId) : conns.disjoin(connId);
                // Dropping the key when its last conn leaves keeps empty sets out, e.g. removing
                // c1 from {"s1" #{c1}} gives {}.
                return conns.count() == 0 ? ((IPersistentMap) subjects).without(subjectId) : RT.assoc(subjects, subjectId, conns);
            }
        });
    }

    public Object on_connect(Object tubeConn, Object connId) {
        // The conn starts with the public role, no subject and no decoder.
        return connIdToConnInfo.swap((IFn) assocVar.getRawRoot(), connId, RT.map(tubeConnKeyword, tubeConn, rolesKeyword, publicRoles));
    }

    public Object on_rcv(Object connId, Object tubeConn, Object data) {
        Object connInfo = connInfo(connId);
        Object decoder = RT.get(connInfo, decoderKeyword);
        // Without a decoder the conn has not finished the handshake, so this data is read as a
        // handshake request.
        if (decoder == null) {
            return _LT_do_schema_negotiation(connId, tubeConn, data);
        }
        // The first element of the decoded value is a [record-name value] pair; the name picks the
        // handler and the value is its message.
        Object msg = RT.first(((IFn) decoder).invoke(data));
        Object handler = RT.get(msgRecNameToHandler, RT.first(msg));
        // connInfo is the snapshot read above, so the handler sees the conn as it was when this
        // message arrived.
        return ((IFn) handler).invoke(this, connId, connInfo, RT.second(msg));
    }

    public Object _LT_do_schema_negotiation(Object connId, Object tubeConn, Object data) {
        Object req = ((IFn) decodeHandshakeReqVar.getRawRoot()).invoke(data);
        // A nil decoder means the client schema could not be read, and the handshake fails.
        Object decoder = get_decoder(RT.get(req, clientFpKeyword), RT.get(req, clientPcfKeyword));
        boolean wasSuccessful = decoder != null;
        if (wasSuccessful) {
            // Stored before the reply goes out, so a message the client sends after reading the
            // reply finds the decoder.
            updateConnInfo(connId, decoderKeyword, decoder);
        }
        // The reply uses the fixed handshake-rsp schema, not the union, since the client cannot
        // yet read union messages; it carries the server's pcf in both outcomes.
        send_msg_by_schema(tubeConn, handshakeRspSchemaVar.getRawRoot(), RT.map(wasSuccessfulKeyword, wasSuccessful,
                serverPcfKeyword, ((IFn) pcfVar.getRawRoot()).invoke(msgUnionSchema)));
        if (!wasSuccessful) {
            // Closing comes after the reply so the client still learns that the handshake failed.
            close_conn(connId);
        }
        // The outcome is given as a channel that yields it once and then closes.
        return ((IFn) toChanVar.getRawRoot()).invoke(RT.vector(wasSuccessful));
    }

    public Object get_decoder(Object clientFp, Object clientPcf) {
        // The fingerprint alone keys the cache, so a cached decoder is reused whatever clientPcf
        // holds.
        Object decoder = RT.get(fpToDecoder.deref(), clientFp);
        if (decoder != null) {
            return decoder;
        }
        Object writerSchema;
        // A client whose fingerprint matches the server's union needs no parse: the union itself
        // is the writer schema.
        if (Util.equiv(clientFp, ((IFn) fingerprint64Var.getRawRoot()).invoke(msgUnionSchema))) {
            writerSchema = msgUnionSchema;
        } else {
            try {
                writerSchema = ((IFn) jsonToSchemaVar.getRawRoot()).invoke(clientPcf);
            }
            catch (Exception e) {
                // A pcf that does not parse yields nil; nothing is cached, so a later handshake
                // with the same fingerprint parses again.
                return null;
            }
        }
        decoder = new AFunction() {
            public Object invoke(Object bytes) {
                return ((IFn) deserializeVar.getRawRoot()).invoke(msgUnionSchema, writerSchema, bytes);
            }
        };
        fpToDecoder.swap((IFn) assocVar.getRawRoot(), clientFp, decoder);
        return decoder;
    }

    public Object send_msg_by_name(Object tubeConn, Object msgRecName, Object msg) {
        return send_msg_by_schema(tubeConn, msgUnionSchema, RT.map(msgRecName, msg));
    }

    public Object send_msg_by_schema(Object tubeConn, Object msgSchema, Object msg) {
        ((WebSocket) tubeConn).send((byte[]) ((IFn) serializeVar.getRawRoot()).invoke(msgSchema, msg));
        return null;
    }

    public Object _LT_handle_login_req(Object connId, Object connInfo, Object msg) {
        // Login runs on another thread because the authenticator's channel is taken with a
        // blocking take; the thread's channel yields wasSuccessful.
        return thread(new AFn() {
            public Object invoke() {
                Object subjectId = RT.get(msg, subjectIdKeyword);
                Object channel = ((IFn) _LT_authenticator).invoke(subjectId, RT.get(msg, credentialKeyword));
                boolean wasSuccessful = RT.booleanCast(((IFn) takeBlockingVar.getRawRoot()).invoke(channel));
                if (wasSuccessful) {
                    updateConnInfo(connId, subjectIdKeyword, subjectId, rolesKeyword, userRoles);
                    // A conn that was logged in as another subject leaves that subject's conns.
                    indexSubjectConn(RT.get(connInfo, subjectIdKeyword), connId, false);
                    // Added after the removal above, which reads the pre-login subject from the
                    // connInfo snapshot (nil on a first login, leaving the index as it was); in
                    // the other order a re-login as the same subject would lose the conn.
                    indexSubjectConn(subjectId, connId, true);
                }
                // Sent in both outcomes; a failed login leaves roles and subject as they were.
                send_msg_by_name(RT.get(connInfo, tubeConnKeyword), loginRspKeyword, RT.map(wasSuccessfulKeyword, wasSuccessful));
                return wasSuccessful;
            }
        });
    }

    public Object _LT_handle_logout_req(Object connId, Object connInfo, Object msg) {
        return thread(new AFn() {
            public Object invoke() {
                // subject-id is set to nil rather than removed, which close_conn reads as not
                // logged in.
                updateConnInfo(connId, subjectIdKeyword, null, rolesKeyword, publicRoles);
                // The subject comes from the snapshot taken before logout; for a conn never logged
                // in it is nil and the index is unchanged.
                indexSubjectConn(RT.get(connInfo, subjectIdKeyword), connId, false);
                send_msg_by_name(RT.get(connInfo, tubeConnKeyword), logoutRspKeyword, RT.map(wasSuccessfulKeyword, true));
                return true;
            }
        });
    }

    public Object send_event_STAR_(Object connInfo, Object eventName, Object event) {
        // With the map from make-event-name-map, :chat goes out as the :event-chat record holding
        // {:event event}.
        return send_msg_by_name(RT.get(connInfo, tubeConnKeyword), RT.get(eventNameMap, eventName), RT.map(eventKeyword, event));
    }

    public Object send_event_to_conn(Object connId, Object eventName, Object event) {
        return send_event_STAR_(connInfo(connId), eventName, event);
    }

    public Object send_event_to_subject_conns(Object subjectId, Object eventName, Object event) {
        for (ISeq s = RT.seq(RT.get(subjectIdToConnIds.deref(), subjectId)); s != null; s = s.next()) {
            send_event_to_conn(s.first(), eventName, event);
        }
        return null;
    }

    public Object send_event_to_all_conns(Object eventName, Object event) {
        for (ISeq s = RT.vals(connIdToConnInfo.deref()); s != null; s = s.next()) {
            // A conn whose schema negotiation has not ended would read the event as its handshake-rsp.
            if (RT.get(s.first(), decoderKeyword) != null) {
                send_event_STAR_(s.first(), eventName, event);
            }
        }
        return null;
    }

    public Object close_conn(Object connId) {
        Object connInfo = connInfo(connId);
        // A second close, or one for an unknown conn, does nothing.
        if (connInfo == null) {
            return null;
        }
        // Removed from the map before the socket closes, so later lookups and broadcasts no longer
        // see the conn.
        connIdToConnInfo.swap((IFn) dissocVar.getRawRoot(), connId);
        Object subjectId = RT.get(connInfo, subjectIdKeyword);
        // A conn that never logged in, or has logged out, has no subject entry to remove.
        if (subjectId != null) {
            indexSubjectConn(subjectId, connId, false);
        }
        ((WebSocket) RT.get(connInfo, tubeConnKeyword)).close();
        return null;
    }

    public Object close_subject_conns(Object subjectId) {
        // The loop walks the snapshot taken here, so close_conn changing the subject index does
        // not disturb it.
        for (ISeq s = RT.seq(RT.get(subjectIdToConnIds.deref(), subjectId)); s != null; s = s.next()) {
            close_conn(s.first());
        }
        return null;
    }

    public Object get_path() {
        return path;
    }
}
