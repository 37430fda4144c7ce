/*
 * Asks the provider manager to bind, passing true to bindProvider.
 */
package unnamed

suspend fun SwitchToggleCoroutine(controller: ProviderManager) {
    controller.bindProvider(true)
}
