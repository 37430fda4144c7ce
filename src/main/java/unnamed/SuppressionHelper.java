/*
 * Records a suppressed exception through a reflectively looked-up method when one exists, and
 * supplies a RandomProvider as the RandomSource strategy.
 */
package unnamed;

import java.lang.reflect.Method;

public class SuppressionHelper {
    public void addSuppressedSafely(Throwable e, Throwable suppressed) {
        try {
            Method method = SuppressedMethodLookup.addSuppressedMethod;
            // When the lookup found no method, the call does nothing and the suppressed exception
            // is not recorded.
            if (method != null) {
                method.invoke(e, suppressed);
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns, so this throw only completes the control flow.
            throw rethrowUnchecked(thrown);
        }
    }

    public RandomSource createStrategy() {
        return new RandomProvider();
    }

    // Rethrows any exception from the reflective call unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
