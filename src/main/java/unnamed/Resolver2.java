/*
 * Resolves a colour state for dark or light mode, with a fallback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public interface Resolver2 {
    State resolve(boolean isDark, Composer mode);

    State resolveFallback(boolean isDark, Composer mode);
}
