/*
 * Invoking runs the font loader's loadFonts as one suspend call.
 */
package unnamed

class SimpleSuspendRunner(private val source: FontLoader) {
    suspend operator fun invoke() {
        source.loadFonts()
    }
}
