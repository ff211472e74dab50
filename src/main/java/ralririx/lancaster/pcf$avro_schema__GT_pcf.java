/*
 * Produces the pcf string of a schema by passing it through xf-names, then filter-attrs, then
 * emit, each looked up through its var at call time, and returning emit's result.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defn avro-schema->pcf [avro-schema])
 */
public final class pcf$avro_schema__GT_pcf extends AFunction {
    private static final Var xfNamesVar = RT.var("ralririx.lancaster.pcf", "xf-names");
    private static final Var filterAttrsVar = RT.var("ralririx.lancaster.pcf", "filter-attrs");
    private static final Var emitVar = RT.var("ralririx.lancaster.pcf", "emit");

    public Object invoke(Object avroSchema) {
        Object named = ((IFn) xfNamesVar.getRawRoot()).invoke(avroSchema);
        return ((IFn) emitVar.getRawRoot()).invoke(((IFn) filterAttrsVar.getRawRoot()).invoke(named));
    }
}
