/*
 * One object shared by the daemon's start and its clients: connect picks a port, preferring the
 * last started one over the saved setting, and dispatch uses connect as a probe of whether the
 * daemon can be reached.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;

/**
 * App-wide singleton over the application context and the settings (ComponentProvider, id 31),
 * handed to the service's provider manager and to the debug settings. For the ADB backend
 * (AdbConnector.shellRunner) it is the app's daemon: its saved port and auth key (state), its start
 * command (commandPrefix, label) and its shell (connect).
 */
public final class WallpaperHelper {
    public final Context context;
    public final DynamicThemeSettings settings;
    /** The daemon's saved port (keys[2]) and auth key (keys[3]). */
    public final StateTable state;
    /** The daemon's port as last started (DaemonCacheTask); 0 until then. */
    public int port;

    public WallpaperHelper(Context context, DynamicThemeSettings settings) {
        this.context = context;
        this.settings = settings;
        // The table wraps the same settings object, so reads of the port and the key go through
        // those settings.
        this.state = new StateTable(settings);
    }

    /** The name the daemon is started under (AuthKeyCoroutine's start command): this app's package. */
    public final String getLabel() {
        return this.context.getPackageName();
    }

    /** The head of the daemon's start command; AuthKeyCoroutine adds the key, the label and "start". */
    public final String commandPrefix() throws IOException {
        return AdbShellStandIn.daemonCommandPrefix(this.context);
    }

    /** A shell of the running daemon on its port, signed in with the saved auth key. */
    public final ContextBase connect() throws IOException, DaemonUnavailableException {
        // Any nonzero port wins over the saved one; at 0, the saved port is read from the table's
        // delegate under keys[2].
        Integer saved = this.port != 0 ? Integer.valueOf(this.port) : (Integer) this.state.portDelegate.getValue(this.state, StateTable.keys[2]);
        return AdbShellStandIn.openDaemonShell(saved, this.state.getAuthKey());
    }

    /**
     * The debug screen's look at the daemon when it opens (DebugSettingsViewModel, on its own
     * thread): signs in to the running daemon and leaves again; true when it answered, false when
     * none was started or it cannot be reached.
     */
    public final Boolean dispatch() {
        // Try-with-resources closes the shell at once; only whether it opens is tested.
        try (ContextBase shell = connect()) {
            return Boolean.TRUE;
        } catch (IOException | DaemonUnavailableException e) {
            // Only these two failures map to false; any other exception still propagates to the
            // caller.
            return Boolean.FALSE;
        }
    }
}
