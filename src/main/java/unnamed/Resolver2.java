package unnamed;

import androidx.compose.runtime.State;

/**
 * Both methods take the same dark-mode flag and design mode.
 */
public interface Resolver2 {
    State resolve(boolean isDark, DesignMode mode);

    State resolveFallback(boolean isDark, DesignMode mode);
}
