/*
 * Binds the protocol var once; later loads leave its root as it is.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defonce ICapsuleServer {})
 */
public final class server$fn__4372 extends AFunction {
    private static final Var iCapsuleServerVar = RT.var("ralririx.capsule.server", "ICapsuleServer");

    public Object invoke() {
        // hasRoot is false only before the first bind, so a second call returns nil without
        // touching the var.
        if (!iCapsuleServerVar.hasRoot()) {
            iCapsuleServerVar.bindRoot(PersistentArrayMap.EMPTY);
        }
        return null;
    }
}
