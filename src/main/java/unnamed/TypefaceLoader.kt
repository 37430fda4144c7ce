/*
 * Loads a typeface from a ResourceFont source on the IO dispatcher using the font manager's
 * provider; any other source kind throws IllegalArgumentException.
 */
package unnamed

import android.graphics.Typeface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TypefaceLoader(
    private val fontManager: FontManager,
    private val source: FontSource,
) {
    suspend fun load(): Typeface? {
        val ctx = fontManager.fontLoader.fontProvider

        return when (val source = source) {
            is ResourceFont -> withContext(Dispatchers.IO) {
                source.loadTypeface(ctx)
            }
            else -> throw IllegalArgumentException("Unknown font type: $source")
        }
    }
}
