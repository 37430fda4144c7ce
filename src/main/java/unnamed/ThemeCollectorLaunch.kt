/*
 * Suspends while the dispatcher collects the theme into the given collector.
 */
package unnamed

suspend fun ThemeCollectorLaunch(dispatcher: Dispatcher, collector: ThemeCollector) {
    dispatcher.collectTheme(collector)
}
