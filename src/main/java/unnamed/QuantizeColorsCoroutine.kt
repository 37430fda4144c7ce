package unnamed

import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerViewModel

class QuantizeColorsCoroutine(
    val viewModel: QuantizerViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Starting this coroutine always triggers a wallpaper load.
        viewModel.loadWallpaper(null)
    }
}
