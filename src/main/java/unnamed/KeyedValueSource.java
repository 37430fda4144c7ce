/*
 * Resolves a value from a Composer, either as a ResolvedValue or as a long.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface KeyedValueSource
{
    ResolvedValue resolveValue(Composer key);

    long resolveLong(Composer key);
}
