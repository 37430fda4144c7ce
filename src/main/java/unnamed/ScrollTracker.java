package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * The search screen's scroll signal, one per view (ProfilesSearchFragment), shared by the list's
 * scroll listener and the search bar: the listener emits when a drag on the list leaves the
 * search (SuggestionsCoroutine), the bar collects and lets go of the text field's focus, which
 * closes the keyboard and the suggestions.
 */
public final class ScrollTracker {
    /** Holds the latest signal until collected; a newer one replaces it. */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
}
