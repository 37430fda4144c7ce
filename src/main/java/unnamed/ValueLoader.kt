/*
 * Delegates to loadFontWithTimeout with the stored request and returns its result.
 */
package unnamed

class ValueLoader(private val loader: FontLoader, private val request: FontRequest) {
    suspend fun run(): Any? = loader.loadFontWithTimeout(request)
}
