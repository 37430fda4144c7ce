/*
 * Has only static entry points and cannot be instantiated. themeColors builds a ThemeColors for
 * the given context, and mutableState returns ComposableFunctions.mutableState's result unchanged.
 */
package unnamed;

import android.content.Context;

/** State helpers: Compose mutableStateOf and the system's dynamic colour palette. */
public final class StateFactory {
    private StateFactory() {
    }

    public static ThemeColors themeColors(Context context) {
        return new ThemeColors(context);
    }

    public static Object mutableState(Object value) {
        return ComposableFunctions.mutableState(value);
    }
}
