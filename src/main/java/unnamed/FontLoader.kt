/*
 * Loads fonts for a Compose State whose value is read from stateHolder, starting from the initial
 * value. loadFonts drives the walk and hands loadFontWithTimeout to loader.load as the loading
 * block, together with resultCache. A font that fails or times out yields null, so the walk moves
 * on to the next font. The loading flag and the callback are set only once, in loadFonts' finally
 * block.
 */
package unnamed

import kotlin.Unit
import androidx.compose.runtime.State
import java.util.concurrent.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.withTimeout

/**
 * Walks [fonts] in order and loads each async one through [loader], giving up on a font
 * after 15 seconds. The first font that loads becomes [value]; when loading ends,
 * [callback] receives the current value and whether the coroutine was still active.
 */
public class FontLoader(
    public val fonts: List<avp>,
    initial: Any?,
    public val fontRequest: f5X,
    public val loader: TransitionHelper,
    public val callback: (axD) -> Unit,
    public val resultCache: l5
) : State<Any?> {

    public var loading: Boolean = true
    public val stateHolder: MutableStateHolder = ComposableFunctions.createState(initial) as MutableStateHolder

    override val value: Any?
        get() = stateHolder.value

    public suspend fun loadFontWithTimeout(font: avp): Any? = try {
        withTimeout(15_000L) { resultCache.awaitLoad(font) }
    } catch (ce: CancellationException) {
        // withTimeout signals expiry with a CancellationException subclass. The exception is
        // rethrown only when the current context is not active, so a timeout in a still-running
        // coroutine becomes null.
        if (!AnimationUtils.isActive(currentCoroutineContext())) throw ce
        null
    } catch (e: Exception) {
        val handler = currentCoroutineContext()[DisplayHelper.Key]
        // Other failures call reset on the context's DisplayHelper element when one is present;
        // either way the result is null.
        if (handler != null) {
            IllegalStateException("Unable to load font $font", e)
            handler.reset()
        }
        null
    }

    public suspend fun loadFonts() {
        try {
            val count = fonts.size
            for (index in 0 until count) {
                val descriptor = fonts[index]
                // Only descriptors whose e field equals 2 are loaded; all others are skipped.
                if ((descriptor as nGr).e == 2) {
                    val font = loader.load(descriptor, resultCache) {
                        loadFontWithTimeout(descriptor)
                    }
                    if (font != null) {
                        stateHolder.value = aMN.createValue(
                            fontRequest.j,
                            font,
                            descriptor,
                            fontRequest.C_2,
                            fontRequest.C_3,
                        )
                        // The first non-null font ends the walk; finally still runs.
                        return
                    }
                    // Waits a frame after each failed font before trying the next.
                    AnimationUtils.awaitFrame()
                }
            }
        } finally {
            // With an empty list, or when no font loads, the callback receives the initial value.
            val active = AnimationUtils.isActive(currentCoroutineContext())
            loading = false
            callback(axD(value, active))
        }
    }
}
