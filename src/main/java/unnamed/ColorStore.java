/*
 * Holds only the context it is given, as a public final field, and computes nothing itself.
 */
package unnamed;

import android.content.Context;

/**
 * The singleton the licence checker and the manifest loader share (ComponentProvider, id 10),
 * built over the application context once the encrypted preferences and the dispatchers exist.
 */
public final class ColorStore {
    public final Context context;

    public ColorStore(Context context) {
        this.context = context;
    }
}
