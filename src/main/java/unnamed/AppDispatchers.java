package unnamed;

/**
 * The app's dispatcher holder (ComponentProvider, id 13). No caller reads a member of it: the
 * components that ask for it (the color store) only need it to exist first.
 */
public final class AppDispatchers {
    /** The dispatcher for blocking work off the main thread (kotlinx Dispatchers.IO). */
    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();

    /** The same IO dispatcher, as the quantizer's wallpaper load names it. */
    public static final kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
}
