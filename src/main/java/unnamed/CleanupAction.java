/*
 * One run() serves three callers: Runnable users, Compose's dispose when the effect leaves the
 * composition, and execute. Implementations supply only run.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * A cleanup step (TaskRunnable): run as a Runnable, or as the onDispose of a DisposableEffect.
 */
public interface CleanupAction extends Runnable, DisposableEffectResult {
    @Override
    default void dispose() {
        run();
    }

    default void execute() {
        run();
    }
}
