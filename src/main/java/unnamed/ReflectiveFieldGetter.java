/*
 * Accessor for a named member that reads its value through the getter of its reflected
 * counterpart.
 */
package unnamed;

import java.util.Objects;

public final class ReflectiveFieldGetter extends AbstractAccessor implements Accessor {
    public ReflectiveFieldGetter(Class javaType, String name, String signature, int flags) {
        super(ReflectionRegistry.DEFAULT_RECEIVER, javaType, name, signature, flags);
    }

    @Override
    public final CallableGetter getGetter() {
        Reflectable reflected = getReflected();
        // If the reflected object is this accessor itself, there is nothing else to delegate to,
        // so ReflectionUnavailableError is thrown.
        if (reflected == this) {
            throw new ReflectionUnavailableError();
        }
        return ((ReflectiveFieldGetter) (Accessor) (CallableMember) reflected).getGetter();
    }

    @Override
    public final Object get(Object object) {
        // The receiver argument is ignored; the value comes from calling the getter with no
        // arguments, and callTarget below does the same.
        return getGetter().call();
    }

    @Override
    public final Reflectable computeReflected() {
        Objects.requireNonNull(ReflectionSupport.FACTORY);
        return this;
    }

    @Override
    public final Object callTarget(Object object) {
        return getGetter().call();
    }
}
