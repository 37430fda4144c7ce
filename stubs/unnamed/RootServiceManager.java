/*
 * stopTask always returns null, so no stop task ever runs. bindTask hands out no second task for
 * an equal intent on the same connection until stopTask or unbind clears that entry.
 */
package unnamed;

import android.content.Intent;
import android.content.ServiceConnection;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Stand-in for libsu's RootServiceManager (com.topjohnwu.superuser.ipc), which RootProvider uses to
 * run PrivilegedService as a root service: its task, run in the root shell, starts the root-side
 * server (libsu's RootServerMain, through app_process as uid 0) that hosts the service and binds
 * it back. Neither libsu's service part nor that root host is here, so the bind task it hands out
 * fails when the shell runs it (RootProvider logs "Failed to start service") and no service ever
 * connects. It keeps the connections asked for, so stop and unbind act on them.
 */
public final class RootServiceManager {
    /** The connections asked for, with the intent of the service each one wants. */
    private static final Map<ServiceConnection, Intent> connections = new ConcurrentHashMap<>();

    private RootServiceManager() {
    }

    /**
     * The shell task that would start the root server for intent and bind it to connection
     * (callbacks on executor); null when connection is already bound to that service.
     */
    public static StreamCopier bindTask(Intent intent, Executor executor, ServiceConnection connection) {
        if (intent.filterEquals(connections.get(connection))) {
            return null;
        }
        connections.put(connection, intent);
        return (stdin, stdout) -> {
            throw new IOException("No root service host here: cannot start " + intent.getComponent());
        };
    }

    /** The shell task that would stop the root service of intent; null when none was started. */
    public static StreamCopier stopTask(Intent intent) {
        connections.values().removeIf(intent::filterEquals);
        return null;
    }

    /** Forgets connection; it never connected, so it gets no disconnect call. */
    public static void unbind(ServiceConnection connection) {
        connections.remove(connection);
    }
}
