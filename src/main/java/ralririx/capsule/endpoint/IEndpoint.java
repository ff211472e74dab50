/*
 * Lists the operations an endpoint offers, implemented by Endpoint: the conn lifecycle, the schema
 * handshake, login and logout, sending messages and events, and closing conns.
 */
package ralririx.capsule.endpoint;

/**
 * The interface written by gen-interface for (defprotocol IEndpoint ...).
 */
public interface IEndpoint {
    /**
     * Must be called for a conn before on_rcv, since Endpoint.on_rcv and its handlers read the
     * conn-info that on_connect creates.
     */
    Object on_connect(Object tubeConn, Object connId);
    Object send_event_to_subject_conns(Object subjectId, Object eventName, Object event);
    Object send_event_to_all_conns(Object eventName, Object event);
    Object _LT_handle_logout_req(Object connId, Object connInfo, Object msg);
    Object on_rcv(Object connId, Object tubeConn, Object data);
    Object get_path();
    Object close_subject_conns(Object subjectId);
    Object send_msg_by_name(Object tubeConn, Object msgRecName, Object msg);
    Object _LT_do_schema_negotiation(Object connId, Object tubeConn, Object data);
    Object send_event_STAR_(Object connInfo, Object eventName, Object event);
    Object send_msg_by_schema(Object tubeConn, Object msgSchema, Object msg);
    /**
     * In Endpoint a second call for the same conn-id does nothing, as its conn-info is gone.
     */
    Object close_conn(Object connId);
    Object get_decoder(Object clientFp, Object clientPcf);
    Object _LT_handle_login_req(Object connId, Object connInfo, Object msg);
    Object send_event_to_conn(Object connId, Object eventName, Object event);
}
