/*
 * Starts a calc server and then announces it. make-calc-server builds the server, server start
 * runs it, and only then is the address line printed.
 */
package ralririx.capsule;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

/**
 * (defn -main [& args]): starts the calc server and prints the address it serves.
 */
public final class calc$_main extends RestFn {
    private static final Var startVar = RT.var("ralririx.capsule.server", "start");
    private static final Var makeCalcServerVar = RT.var("ralririx.capsule.calc", "make-calc-server");
    private static final Var printlnVar = RT.var("clojure.core", "println");

    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object args) {
        ((IFn) startVar.getRawRoot()).invoke(((IFn) makeCalcServerVar.getRawRoot()).invoke());
        // This runs only after start returns; println yields nil, which becomes the function's
        // result.
        return ((IFn) printlnVar.getRawRoot()).invoke("Serving ws://localhost:8080/calc");
    }
}
