/*
 * Holds a responder's collector, the child's coordinates and the requested rectangle. When the
 * coroutine starts, it hands them, together with the running scope and continuation, to
 * pageLoadCoroutine.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Body of a bring-into-view request reaching a responder (SharedFlowCollector.collectValue), run in
 * its own coroutine scope: the child's area (rect, in child's coordinates) is taken into the
 * responder's coordinates and dispatched, unless an earlier request that covers it is still
 * running (PageLoadCoroutineKt.pageLoadCoroutine does the work).
 */
public final class PageLoadCoroutine implements Function2 {
    public final SharedFlowCollector collector;
    public final LayoutCoordinates child;
    public final Rect rect;

    public PageLoadCoroutine(SharedFlowCollector collector, LayoutCoordinates child, Rect rect, Continuation completion) {
        this.collector = collector;
        this.child = child;
        this.rect = rect;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument must be a CoroutineScope or the cast throws. Whatever
        // pageLoadCoroutine returns, including a suspension marker, is passed straight back to the
        // caller.
        return PageLoadCoroutineKt.pageLoadCoroutine(this.collector, this.child, this.rect, (CoroutineScope) scope, (Continuation) continuation);
    }
}
