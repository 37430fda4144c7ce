/*
 * Abstract base whose subclasses report a count and copy into a StreamCopier. The static obtain()
 * hands out a shell process from the shared pool in ShellUtils, or creates one through RootShell.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ContextBase implements Closeable {
    /**
     * A static cached thread pool shared by every instance and subclass.
     */
    public static ExecutorService executor = Executors.newCachedThreadPool();
    public static boolean initialized = false;

    public abstract void copyTo(StreamCopier streamCopier);

    public abstract int count();

    public final boolean hasAny() {
        // True when count() is one or more.
        return count() >= 1;
    }

    /**
     * Locks the ShellUtils class first, then the pool array. Slot 0 is reused unless its refCount
     * is negative, in which case the slot is cleared. If nothing is usable, creating is set to
     * true while the RootShell is made on first use and asked for a shell.
     */
    public static ContextBase obtain() {
        ShellProcess findShellPool;
        synchronized (ShellUtils.class) {
            ShellProcess[] poolEntryArr = ShellUtils.pool;
            synchronized (poolEntryArr) {
                findShellPool = poolEntryArr[0];
                if (findShellPool != null && findShellPool.refCount < 0) {
                    poolEntryArr[0] = null;
                    findShellPool = null;
                }
            }
            if (findShellPool == null) {
                ShellUtils.creating = true;
                if (ShellUtils.rootShell == null) {
                    ShellUtils.rootShell = new RootShell();
                }
                findShellPool = ShellUtils.rootShell.findRootShell();
                ShellUtils.creating = false;
            }
        }
        return findShellPool;
    }
}
