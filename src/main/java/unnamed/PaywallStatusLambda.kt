/*
 * Suspends until the license manager's status flow emits true, takes only that first true value
 * and returns it; false values are skipped, so it keeps waiting while status stays false.
 */
package unnamed

import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel

class PaywallStatusLambda(private val viewModel: PaywallViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Boolean {
    override suspend fun invoke(status: kotlinx.coroutines.CoroutineScope): Boolean {
        val statusSource = viewModel.licenseManager.status
        val inner = statusSource.filter { it }
        val action = CoroutineUtils.wrap(inner.take(1))
        return CoroutineUtils.awaitValue(action) as Boolean
    }
}
