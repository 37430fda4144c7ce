/*
 * Ignores the scope and calls load(null) on the loader, which must be a LoaderImpl.
 */
package unnamed

import kotlin.Unit

class PreloadLambda(
    private val loader: Loader
) : suspend (Scope) -> Unit {

    override suspend fun invoke(scope: Scope) {
        (loader as LoaderImpl).load(null)
    }
}
