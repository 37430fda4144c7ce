/*
 * Sends a child's post-scroll and flings to the parent connection, reading the parent afresh on
 * each call, and answers zero when no parent is set. The fling methods return the parent's
 * suspending result unchanged, or a boxed 0L at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands the scrolls and flings of a nested-scroll child to its parent connection (none: nothing is
 * consumed); flings run in the dispatcher's coroutine scope.
 */
public final class ScrollDispatcher {
    public ScrollConnection parent;
    public CoroutineScope coroutineScope;

    /**
     * Throws until coroutineScope has been set, with a message naming the attach step needed
     * first.
     */
    public final CoroutineScope getCoroutineScope() {
        CoroutineScope scope = this.coroutineScope;
        if (scope == null) {
            throw new IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.");
        }
        return scope;
    }

    /** What the parent consumed of what the child left after consuming its part. */
    public final long dispatchScroll(long consumed, long available, int source) {
        ScrollConnection parent = this.parent;
        // 0L packs zero on both axes, meaning nothing consumed.
        return parent != null ? parent.onPostScroll(consumed, available, source) : 0L;
    }

    public final Object dispatchPreFling(long available, Continuation continuation) {
        ScrollConnection parent = this.parent;
        return parent != null ? parent.onPreFling(available, continuation) : (Object) 0L;
    }

    public final Object dispatchPostFling(long consumed, long available, Continuation continuation) {
        ScrollConnection parent = this.parent;
        return parent != null ? parent.onPostFling(consumed, available, continuation) : (Object) 0L;
    }
}
