package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * The default (fn <authenticator [subject-id credential]): a channel that yields false, so nobody
 * logs in where no authenticator is given.
 */
public final class endpoint$fn__3570 extends AFunction {
    private static final Var toChanVar = RT.var("clojure.core.async", "to-chan!");

    public Object invoke(Object subjectId, Object credential) {
        return ((IFn) toChanVar.getRawRoot()).invoke(RT.vector(false));
    }
}
