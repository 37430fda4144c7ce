/*
 * Profile backend that, when the permission gate reports it is configured, creates a
 * LowPrivilegeOverlayBackend in process and hands it to the given ServiceConnection as if a
 * service had bound. onExport reports a disconnect through the same connection, while the update,
 * edit and delete hooks do nothing. A static list of shell commands granting each restricted
 * permission to a fixed package is built once at class load.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WirelessProvider implements ProfileActions {
    public static final ColorConfig DEFAULT_SCOPE = new ColorConfig(null, 10);
    public static final ArrayList GRANT_COMMANDS;
    public final Context appContext;
    public final ServiceConnection connection;
    public final DynThemeSupport permissionGate;

    // One "pm grant" shell command per restricted permission.
    static {
        Iterable<String> perms = SecurePermissions.RESTRICTED_PERMISSIONS;
        // collectionSizeOrDefault sizes the list to the permission count when the source is a
        // collection, and to 10 otherwise.
        ArrayList<String> commands = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(perms, 10));
        Iterator iterator = perms.iterator();

        while (iterator.hasNext()) {
            String perm = (String) iterator.next();
            String command = "pm grant dev.meldabex.dyntheme " + perm;
            commands.add(command);
        }
        GRANT_COMMANDS = commands;
    }

    @Override
    public final Object resolve(Continuation cont) {
        // An unconfigured gate leaves the connection untouched; either way the result is Unit, so
        // the call completes without suspending.
        if (!this.permissionGate.isConfigured()) {
            return Unit.INSTANCE;
        } else {
            Context context = this.appContext;
            LowPrivilegeOverlayBackend service = new LowPrivilegeOverlayBackend(context);
            // The component name is passed as null because no real service was bound.
            this.connection.onServiceConnected(null, service);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onUpdate() {
    }

    @Override
    public final void onEdit() {
    }

    @Override
    public final void onDelete() {
    }

    @Override
    public final void onExport() {
        this.connection.onServiceDisconnected(null);
    }

    @Override
    public final String toString() {
        int hashCode = hashCode();
        int defaultValue = kotlin.text.CharsKt.checkRadix(16);
        // Identifies the instance as Unpriv@ followed by its hash code in hex.
        return StringBuilders.concat("Unpriv@", Integer.toHexString(hashCode));
    }

    public WirelessProvider(Context appContext, ServiceConnection connection, DynThemeSupport permissionGate) {

        this.appContext = appContext;
        this.connection = connection;
        this.permissionGate = permissionGate;
    }
}
