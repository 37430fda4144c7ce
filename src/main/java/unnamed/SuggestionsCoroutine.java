/*
 * Coroutine body that sends one signal on the tracker's events and finishes at once; the
 * completion passed to the constructor is not stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body (scope, continuation) that hides the search suggestions: it signals the search
 * bar through the screen's ScrollTracker. The tracker keeps the latest signal, so this never
 * suspends.
 */
public final class SuggestionsCoroutine implements Function2 {
    public final ScrollTracker tracker;

    public SuggestionsCoroutine(ScrollTracker tracker, Object completion) {
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // tryEmit never suspends; its boolean result is not read, and Unit is returned straight
        // away.
        this.tracker.events.tryEmit(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
