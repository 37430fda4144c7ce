/*
 * A local binder object standing for the client. attachInterface makes a same-process
 * queryLocalInterface with the descriptor return this object, and asBinder hands out the object
 * itself.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

/**
 * The callback binder ThemeServiceConnection gives the theme service once bound
 * (IThemeService.setCallback): the service keeps it to know its client, and calls nothing on it.
 */
public final class ServiceConnectionCallback extends Binder implements ThemeClientCallback {
    public final ThemeServiceConnection connection;

    public ServiceConnectionCallback(ThemeServiceConnection connection) {
        this.connection = connection;
        attachInterface(this, ThemeClientCallback.DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
