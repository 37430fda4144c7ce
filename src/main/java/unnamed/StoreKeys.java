/*
 * Holds dispatchers as static constants that are read once, when the class is initialised. MAIN is
 * the main-thread dispatcher and CONTEXT is the default one. Every field from DISPATCHER to worker
 * holds the same IO dispatcher, so work sent to any of them shares one thread pool.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The coroutine dispatchers (kotlinx.coroutines.Dispatchers) under the names the callers use: the
 * IO dispatcher for blocking work (database, files, binder and network calls), Default for the
 * paywall's animation poller, Main for the paging adapter's main-thread side.
 */
public abstract class StoreKeys {
    /** The Dispatchers object itself. */
    public static final Dispatchers INSTANCE = Dispatchers.INSTANCE;

    public static final MainCoroutineDispatcher MAIN = Dispatchers.getMain();

    public static final CoroutineDispatcher CONTEXT = Dispatchers.getDefault();

    /**
     * Dispatchers.getIO returns one shared object, so these seven fields refer to the same
     * dispatcher and can be used interchangeably.
     */
    public static final CoroutineDispatcher DISPATCHER = Dispatchers.getIO();

    public static final CoroutineDispatcher STORE = Dispatchers.getIO();

    public static final CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

    public static final CoroutineDispatcher backgroundContext = Dispatchers.getIO();

    public static final CoroutineDispatcher primaryDispatcher = Dispatchers.getIO();

    public static final CoroutineDispatcher secondaryDispatcher = Dispatchers.getIO();

    public static final CoroutineDispatcher worker = Dispatchers.getIO();
}
