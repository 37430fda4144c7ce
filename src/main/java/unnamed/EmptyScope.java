/*
 * Singleton that always reports itself empty and returns -1 as its size instead of a count.
 */
package unnamed;

public final class EmptyScope extends ColorComposerKt {
    public static final EmptyScope INSTANCE = new EmptyScope();

    public EmptyScope() {
        super(null);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public int getSize() {
        return -1;
    }
}
