/*
 * A mutable box with a single public field and no constructor arguments. Its value starts null.
 */
package unnamed;

/**
 * A mutable reference to one object (kotlin.jvm.internal.Ref.ObjectRef): a local variable that
 * lambdas and coroutine bodies share and change.
 */
public final class Holder3 implements java.io.Serializable {
    public Object value;

    @Override
    public String toString() {
        // String.valueOf gives "null" for an empty box instead of throwing.
        return String.valueOf(this.value);
    }
}
