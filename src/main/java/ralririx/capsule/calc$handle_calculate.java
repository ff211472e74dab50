/*
 * Computes the calculate RPC's answer. The :operator keyword picks a clojure.core arithmetic
 * function from a fixed map, apply runs that function over :nums, and the result is cast to
 * double.
 */
package ralririx.capsule;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn handle-calculate [arg metadata]): applies + - * or / of clojure.core, as the arg's
 * :operator says, to its :nums, and gives a double.
 */
public final class calc$handle_calculate extends AFunction {
    private static final Var applyVar = RT.var("clojure.core", "apply");
    private static final Keyword operatorKeyword = RT.keyword(null, "operator");
    private static final Keyword numsKeyword = RT.keyword(null, "nums");
    /**
     * The keys are the four calc-operator enum values. Any other operator, or a missing one, finds
     * no function.
     */
    private static final Object operatorToFn = RT.map(
            RT.keyword(null, "add"), RT.var("clojure.core", "+").getRawRoot(),
            RT.keyword(null, "subtract"), RT.var("clojure.core", "-").getRawRoot(),
            RT.keyword(null, "multiply"), RT.var("clojure.core", "*").getRawRoot(),
            RT.keyword(null, "divide"), RT.var("clojure.core", "/").getRawRoot());

    public Object invoke(Object arg, Object metadata) {
        Object operatorFn = RT.get(operatorToFn, RT.get(arg, operatorKeyword));
        // Example: {:operator :add :nums []} applies + to nothing and gives 0 as a long, which
        // doubleCast turns into 0.0. With :divide and [6.0 3.0] the result is 2.0.
        return RT.doubleCast(((IFn) applyVar.getRawRoot()).invoke(operatorFn, RT.get(arg, numsKeyword)));
    }
}
