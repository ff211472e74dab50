/*
 * Strips a :record schema to :name, :type and :fields, then replaces :fields with what
 * fix-field-attrs returns for the field list.
 */
package ralririx.lancaster;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * (defmethod filter-attrs :record [sch])
 */
public final class pcf$fn__1922 extends AFunction {
    private static final Var fixFieldAttrsVar = RT.var("ralririx.lancaster.pcf", "fix-field-attrs");
    private static final Var selectKeysVar = RT.var("clojure.core", "select-keys");
    private static final Keyword fieldsKeyword = RT.keyword(null, "fields");
    private static final Object kept = RT.vector(RT.keyword(null, "name"), RT.keyword(null, "type"), fieldsKeyword);

    public Object invoke(Object sch) {
        // :fields is in the kept keys only to be overwritten here; assoc always sets it, so a
        // record with no :fields gets fix-field-attrs of nil.
        return RT.assoc(((IFn) selectKeysVar.getRawRoot()).invoke(sch, kept), fieldsKeyword,
                ((IFn) fixFieldAttrsVar.getRawRoot()).invoke(RT.get(sch, fieldsKeyword)));
    }
}
