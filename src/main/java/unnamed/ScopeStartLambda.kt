package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Coroutine body that runs [screen]'s refresh on [Dispatchers.Default]. */
public class ScopeStartLambda(private val screen: ScreenStateHolder) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // refresh runs off the caller's dispatcher; the passed scope is not used.
        withContext(Dispatchers.Default) { screen.refresh() }
    }
}
