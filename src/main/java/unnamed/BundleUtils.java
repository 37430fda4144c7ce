/*
 * Static helper that stores an IBinder in a Bundle under the given key.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BundleUtils {
    public static final void putBinder(Bundle $this$putBinder, String key, IBinder value) {
        $this$putBinder.putBinder(key, value);
    }
}
