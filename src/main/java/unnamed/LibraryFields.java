/*
 * Turns a reflective field read into one call that fails with an unchecked exception naming the
 * field.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * Reads a field that a served library keeps package-private or private (the tree's copies of
 * library internals read them directly; against the served library they are read here).
 */
public final class LibraryFields {
    private LibraryFields() {
    }

    public static Object read(Object target, Class<?> owner, String name) {
        try {
            // getDeclaredField finds only fields that owner itself declares, not inherited ones,
            // so owner must be the declaring class.
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + owner.getName() + "." + name, e);
        }
    }
}
