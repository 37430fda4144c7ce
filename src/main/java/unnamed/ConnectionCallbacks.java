/*
 * Declares one callback that turns a bound IBinder into an interface object.
 */
package unnamed;

import android.os.IBinder;

public interface ConnectionCallbacks {
    Object toInterface(IBinder iBinder);
}
