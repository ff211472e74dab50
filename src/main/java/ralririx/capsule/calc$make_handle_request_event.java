package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn make-handle-request-event [*endpoint]): a handler (fn [arg metadata]) that sends event
 * :calc-event with arg to every conn of the caller's subject, and gives true.
 */
public final class calc$make_handle_request_event extends AFunction {
    private static final Var sendEventToSubjectConnsVar = RT.var("ralririx.capsule.endpoint", "send-event-to-subject-conns");
    private static final Keyword subjectIdKeyword = RT.keyword(null, "subject-id");
    private static final Keyword calcEventKeyword = RT.keyword(null, "calc-event");

    public Object invoke(Object endpointAtom) {
        return new AFunction() {
            public Object invoke(Object arg, Object metadata) {
                ((IFn) sendEventToSubjectConnsVar.getRawRoot()).invoke(((IDeref) endpointAtom).deref(),
                        RT.get(metadata, subjectIdKeyword), calcEventKeyword, arg);
                return true;
            }
        };
    }
}
