/*
 * Subclasses call one of the two constructors: the first for a reference with no receiver, the
 * second for a reference bound to an object, which is stored as the receiver. All arguments go
 * straight to FunctionReferenceImpl.
 */
package unnamed;

/**
 * A reference to a function or constructor used as a function value
 * (kotlin.jvm.internal.FunctionReferenceImpl): arity, owner class, name and JVM signature, and a
 * bound receiver for references to members of an object.
 */
public abstract class FunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl {

    public FunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
