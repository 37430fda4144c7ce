/*
 * A state object whose only behaviour is printing as IN_PROGRESS.
 */
package unnamed;

public final class InProgressState extends ColorComposerKt {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
