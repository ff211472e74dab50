package ralririx.lancaster;

import clojure.lang.AFunction;

import ralririx.lancaster.schemas.LancasterSchema;

/**
 * (defn make-primitive-schema [type-kw]): the schema whose edn is type-kw, such as :int.
 */
public final class schemas$make_primitive_schema extends AFunction {
    public Object invoke(Object typeKw) {
        return new LancasterSchema(typeKw);
    }
}
