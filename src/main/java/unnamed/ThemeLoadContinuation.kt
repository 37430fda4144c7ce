/*
 * Passes config.value, wrapped in ValueOffset, to engine.handle under key.
 */
package unnamed

internal suspend fun ThemeLoadContinuation(engine: ChildApplier, key: SignalGate, config: UnitConverter) {
    val value = config.value
    engine.handle(key, ValueOffset(value))
}
