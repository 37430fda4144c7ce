/*
 * Suspends while the dispatcher starts the theme with the given collector.
 */
package unnamed

suspend fun ThemeCollectorStart(dispatcher: Dispatcher, collector: ThemeCollector) {
    dispatcher.startTheme(collector)
}
