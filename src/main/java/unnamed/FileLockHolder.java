package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds an in-process lock for a lock file, shared by all holders of the same path.
 */
public final class FileLockHolder {
    /** In-process locks by absolute lock file path. */
    public static final HashMap LOCKS = new HashMap();
    public FileChannel channel;
    public final File lockFile;
    /** The in-process thread lock. */
    public final Lock threadLock;
    public final boolean shared;

    /**
     * Creates the lock with the specified name.
     */
    public FileLockHolder(String fileName, File specifiedDir, boolean shared) {
        // The lock file is the given name plus ".lck" in the given directory.
        this.lockFile = new File(specifiedDir, fileName + ".lck");
        Lock localLock;
        // The map is guarded, so threads using the same absolute path share one ReentrantLock.
        // Entries are never removed.
        synchronized (LOCKS) {
            // maintain a lock cache so that threads that use the same lock file
            // uses the same local lock
            String path = lockFile.getAbsolutePath();
            localLock = (Lock) LOCKS.get(path);
            if (localLock == null) {
                localLock = new ReentrantLock();
                LOCKS.put(path, localLock);
            }
        }
        // The constructor does not acquire the lock.
        this.threadLock = localLock;
        this.shared = shared;
    }

    /**
     * Releases the lock and closes the file channel.
     */
    public final void release() {
        // The channel may be null. Close errors are ignored so that the unlock still runs.
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {
            }
        }
        // ReentrantLock throws IllegalMonitorStateException if the calling thread does not hold
        // it.
        threadLock.unlock();
    }
}
