package unnamed

import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class QuantizeColorsCoroutine(
    val viewModel: QuantizerViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambdaBase(2, completion) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Starting this coroutine always triggers a wallpaper load.
        viewModel.loadWallpaper(null)
    }
}
