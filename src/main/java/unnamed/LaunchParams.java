/*
 * Mutable bundle of a context, name, callback holder and enabled flag, all set by the single
 * constructor and public for direct change.
 */
package unnamed;

import android.content.Context;

public final class LaunchParams {

    public Context context;
    public String name;
    public CallbackHolder callbacks;
    public boolean enabled;

    public LaunchParams(Context context, String name, CallbackHolder callbacks, boolean enabled) {
        this.context = context;
        this.name = name;
        this.callbacks = callbacks;
        this.enabled = enabled;
    }
}
