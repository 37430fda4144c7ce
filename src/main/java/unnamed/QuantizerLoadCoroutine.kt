/*
 * Starts the view model's wallpaper load, passing null as its argument.
 */
package unnamed

import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerViewModel

suspend fun QuantizerLoadCoroutine(viewModel: QuantizerViewModel) {
    viewModel.loadWallpaper(null)
}
