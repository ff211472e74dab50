/*
 * Renders an :enum schema as compact JSON with keys in the order name, type, symbols, which is the
 * order Parsing Canonical Form requires.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.StringJoiner;

/**
 * (defmethod emit :enum [sch])
 */
public final class pcf$fn__1932 extends AFunction {
    private static final Var emitEnumSymbolVar = RT.var("ralririx.lancaster.pcf", "emit-enum-symbol");
    private static final Var nameVar = RT.var("clojure.core", "name");
    private static final Keyword nameKeyword = RT.keyword(null, "name");
    private static final Keyword symbolsKeyword = RT.keyword(null, "symbols");

    public Object invoke(Object sch) {
        // The joiner adds the brackets and commas, so an empty :symbols gives "[]".
        StringJoiner symbols = new StringJoiner(",", "[", "]");
        for (Object symbol : (Iterable<?>) RT.get(sch, symbolsKeyword))
            symbols.add((String) ((IFn) emitEnumSymbolVar.getRawRoot()).invoke(symbol));
        // clojure.core/name lets :name be a string or a keyword; a keyword's namespace part is not
        // included.
        return "{\"name\":\"" + ((IFn) nameVar.getRawRoot()).invoke(RT.get(sch, nameKeyword))
                + "\",\"type\":\"enum\",\"symbols\":" + symbols + "}";
    }
}
