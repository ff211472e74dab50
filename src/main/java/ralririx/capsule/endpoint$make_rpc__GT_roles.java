/*
 * Inverts a role-to-rpcs map into an rpc-to-roles map, so a caller's roles can be checked per rpc.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentSet;
import clojure.lang.ISeq;
import clojure.lang.PersistentHashMap;
import clojure.lang.PersistentHashSet;
import clojure.lang.RT;

/**
 * (defn make-rpc->roles [roles->rpcs]): inverts {role-kw #{rpc-kw}} to {rpc-kw #{role-kw}}.
 */
public final class endpoint$make_rpc__GT_roles extends AFunction {
    public Object invoke(Object rolesToRpcs) {
        IPersistentMap rpcToRoles = PersistentHashMap.EMPTY;
        for (ISeq roles = RT.seq(rolesToRpcs); roles != null; roles = roles.next()) {
            Object role = RT.first(roles.first());
            for (ISeq rpcs = RT.seq(RT.second(roles.first())); rpcs != null; rpcs = rpcs.next()) {
                // Each rpc starts from an empty set and gains every role that lists it, so {:user
                // #{:a :b} :admin #{:b}} gives {:a #{:user} :b #{:user :admin}}; an rpc under no
                // role gets no entry.
                IPersistentSet rpcRoles = (IPersistentSet) RT.get(rpcToRoles, rpcs.first(), PersistentHashSet.EMPTY);
                rpcToRoles = rpcToRoles.assoc(rpcs.first(), rpcRoles.cons(role));
            }
        }
        return rpcToRoles;
    }
}
