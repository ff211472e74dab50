/*
 * Defines make-union-schema, binding the var to a fn that builds a union schema from member
 * schemas, and returns the var after setting its arglists.
 */
package ralririx;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.ITransientCollection;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

import ralririx.lancaster.schemas.LancasterSchema;

/**
 * (defn make-union-schema [member-schemas])
 */
public final class lancaster$fn__2413 extends AFunction {
    private static final Var makeUnionSchemaVar = RT.var("ralririx.lancaster", "make-union-schema");

    public Object invoke() {
        makeUnionSchemaVar.setMeta(RT.map(RT.keyword(null, "arglists"), RT.readString("([member-schemas])")));
        makeUnionSchemaVar.bindRoot(new AFunction() {
            public Object invoke(Object memberSchemas) {
                ITransientCollection members = PersistentVector.EMPTY.asTransient();
                for (ISeq s = RT.seq(memberSchemas); s != null; s = s.next()) {
                    members = members.conj(((LancasterSchema) s.first()).edn);
                }
                // A union's edn is a plain vector of the members' edn in input order, with no
                // :type key; an empty or nil seq gives an empty vector.
                return new LancasterSchema(members.persistent());
            }
        });
        return makeUnionSchemaVar;
    }
}
