/*
 * Holds one application Context, set once at construction in a final field.
 */
package unnamed;

import android.content.Context;

/**
 * A context for the licence checker.
 */
public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
