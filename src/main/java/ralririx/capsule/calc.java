/*
 * Gives a Java class its equals, toString, hashCode, clone and main by calling same-named
 * functions with a leading dash from a Clojure namespace. The static initializer loads that
 * namespace first so those functions can be defined. Each method reads its Var on every call, so
 * redefining a function changes behavior at once. An unbound function falls back to Object's
 * behavior, except main, which throws.
 */
package ralririx.capsule;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

public class calc
{

// Clojure functions in the implementing namespace that the methods below delegate to
private static final Var mainVar =
        Var.internPrivate("ralririx.capsule.calc", "-main"),
    equalsVar =
        Var.internPrivate("ralririx.capsule.calc", "-equals"),
    toStringVar =
        Var.internPrivate("ralririx.capsule.calc", "-toString"),
    hashCodeVar =
        Var.internPrivate("ralririx.capsule.calc", "-hashCode"),
    cloneVar =
        Var.internPrivate("ralririx.capsule.calc", "-clone");

static{
    try {
        // Loads the namespace's code relative to this class so the Vars above get bound; any
        // failure is rethrown unwrapped.
        Util.loadWithClass("/ralririx/capsule/calc", calc.class);
    } catch (Exception e) {
        throw Util.sneakyThrow(e);
    }
}

public boolean equals(Object other) {
    Var v = equalsVar;
    IFn f = v.isBound() ? (IFn)v.get() : null;
    // The result is cast to Boolean and unboxed, so a function returning nil or a non-Boolean
    // throws.
    return (f != null) ? (Boolean)f.invoke(this, other) : super.equals(other);
}

public String toString() {
    Var v = toStringVar;
    IFn f = v.isBound() ? (IFn)v.get() : null;
    return (f != null) ? (String)f.invoke(this) : super.toString();
}

public int hashCode() {
    Var v = hashCodeVar;
    IFn f = v.isBound() ? (IFn)v.get() : null;
    // Any Number is accepted and truncated to int, e.g. a long 4294967297 yields 1.
    return (f != null) ? ((Number)f.invoke(this)).intValue() : super.hashCode();
}

public Object clone() {
    try {
        Var v = cloneVar;
        IFn f = v.isBound() ? (IFn)v.get() : null;
        // Without the function, Object.clone throws CloneNotSupportedException because the class
        // does not implement Cloneable.
        return (f != null) ? f.invoke(this) : super.clone();
    } catch (Throwable t) {
        throw rethrow(t);
    }
}

public static void main(String[] args) {
    Var v = mainVar;
    IFn f = v.isBound() ? (IFn)v.get() : null;
    if (f != null) {
        // The arguments are spread as separate parameters; an empty array gives a null seq, so the
        // function gets no arguments.
        f.applyTo(RT.seq(args));
    } else {
        throw new UnsupportedOperationException("ralririx.capsule.calc/-main not defined");
    }
}

// Rethrows any throwable, checked or not, without wrapping it
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so checked exceptions leave undeclared.
    throw (T) thrown;
}

}
