/*
 * Provides main-thread helpers: a Handler.createAsync lookup done by reflection, and a dispatcher
 * over the main looper attempted once when the object first loads.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadSupport {
    @JvmField
    val defaultFlags: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Built eagerly on the main looper; a failure leaves no dispatcher
        val mainDispatcher: HandlerDispatcherBase? = runCatching {
            // This only runs after the main looper exists, because building the handler reads it.
            HandlerBackedDispatcher(createAsyncHandler(Looper.getMainLooper()), null, false)
        }.getOrNull()
    }

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // getDeclaredMethod throws if createAsync is absent, and a failed invoke throws here too.
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    }
}
