/*
 * Picks the DelayedScheduler stored in DELAY_PROVIDER once, when the class is initialized.
 */
package unnamed;

public abstract class DelayProviderHolder {
    public static final DelayedScheduler DELAY_PROVIDER;

    static {
        DelayedScheduler delayProvider;
        // DefaultDelay is used unless the property reads as true, with false as the default, and
        // in that case the main dispatcher is never looked at. When the property is true, the main
        // dispatcher is used if it implements DelayedScheduler, and DefaultDelay otherwise.
        if (!AnimationUtils.getBooleanProperty("kotlinx.coroutines.main.delay", false)) {
            delayProvider = DefaultDelay.INSTANCE;
        } else {
            KeyHolder keyHolder = StoreKeys.INSTANCE;
            MainDispatcher dispatcher = MainDispatcherHolder.dispatcher;
            MainDispatcher immediate = dispatcher.immediate;
            if (dispatcher instanceof DelayedScheduler) {
                delayProvider = (DelayedScheduler) dispatcher;
            } else {
                delayProvider = DefaultDelay.INSTANCE;
            }
        }
        DELAY_PROVIDER = delayProvider;
    }
}
