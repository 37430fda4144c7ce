/*
 * Holds a process-wide AtomicReference that starts at DefaultFactory.INSTANCE; NONE is a null
 * constant.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public abstract class ThemeStateHolder {
    public static final ThemeStateHolder NONE = null;
    public static final AtomicReference current;

    static {
        // Throws NullPointerException if the companion is null, before current is set.
        Objects.requireNonNull(StateHolderDefaults.Companion);
        DefaultFactory factory = DefaultFactory.INSTANCE;
        current = new AtomicReference<>(factory);
    }
}
