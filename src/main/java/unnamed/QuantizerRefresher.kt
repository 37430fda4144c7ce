/*
 * Reloads the quantizer view model's wallpaper, passing null to loadWallpaper.
 */
package unnamed

import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerViewModel

class QuantizerRefresher(
    private val viewModel: QuantizerViewModel,
) {
    suspend operator fun invoke() {
        viewModel.loadWallpaper(null)
    }
}
