/*
 * Collects the repository's theme flow into the UI state through an adapter.
 */
package unnamed

class StateCollectionJob(
	val scope: ThemeRepository,
	val uiState: UiState,
) {
	suspend fun run() {
		val flow = scope.themeFlow
		val collectable = CoroutineUtils.asCollectable(flow)
		collectable.runSuspend(CollectorAdapter(uiState, 2))
	}
}
