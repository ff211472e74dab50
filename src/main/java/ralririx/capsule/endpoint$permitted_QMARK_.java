package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

/**
 * (defn permitted? [subject-roles rpc-roles]): true when the two sets share a role.
 */
public final class endpoint$permitted_QMARK_ extends AFunction {
    public Object invoke(Object subjectRoles, Object rpcRoles) {
        for (ISeq s = RT.seq(subjectRoles); s != null; s = s.next()) {
            if (RT.contains(rpcRoles, s.first()) == Boolean.TRUE) {
                return true;
            }
        }
        return false;
    }
}
