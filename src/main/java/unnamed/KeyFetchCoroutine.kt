/*
 * Publishes the given key, which may be null, to the holder's event bus.
 */
package unnamed

internal suspend fun Holder<*>.keyFetchCoroutine(key: String?) {
    eventBus.publish(key)
}
