/*
 * Casts the model to ComposeStateH and subscribes a ListCollector for the target to its event bus.
 */
package unnamed

suspend fun ProfileListLoader(model: ProfileListModel, source: ProfileListTarget) {
    val viewModel = model as ComposeStateH
    val listener = ListCollector(ArrayList<Any?>(), source, 1)
    viewModel.eventBus.subscribe(listener)
}
