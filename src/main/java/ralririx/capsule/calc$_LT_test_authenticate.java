package ralririx.capsule;

import clojure.lang.AFn;
import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn <test-authenticate [subject-id credential]): a channel that yields (= "test" credential).
 */
public final class calc$_LT_test_authenticate extends AFunction {
    private static final Var threadCallVar = RT.var("clojure.core.async", "thread-call");

    public Object invoke(Object subjectId, Object credential) {
        return ((IFn) threadCallVar.getRawRoot()).invoke(new AFn() {
            public Object invoke() {
                return "test".equals(credential);
            }
        });
    }
}
