package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn <test-authenticate [subject-id credential]): a channel that yields (= "test" credential).
 */
public final class calc$_LT_test_authenticate extends AFunction {
    private static final Var toChanVar = RT.var("clojure.core.async", "to-chan!");

    public Object invoke(Object subjectId, Object credential) {
        return ((IFn) toChanVar.getRawRoot()).invoke(RT.vector("test".equals(credential)));
    }
}
