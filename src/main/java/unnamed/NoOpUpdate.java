/*
 * A stateless, shared Function0 used as a view holder's update step; invoking it changes nothing
 * and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The update block of a view holder that has none: does nothing. */
public final class NoOpUpdate implements Function0 {
    public static final NoOpUpdate INSTANCE = new NoOpUpdate();

    private NoOpUpdate() {
    }

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
