package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewParent;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Body of a bring-into-view responder's request (SharedFlowCollector.emitAndSuspend), run in its
 * own coroutine scope: the responder brings the area (rect, in its coordinates) into view inside
 * itself while, at the same time, the parent above brings the responder's part of it (parentRect)
 * into view; the body ends when both are done. Without a parent only the responder moves.
 */
public final class EmitCoroutine implements Function2 {
    public final SharedFlowCollector collector;
    public final Rect parentRect;
    public final LayoutCoordinates child;
    public final Rect rect;

    public EmitCoroutine(SharedFlowCollector collector, Rect parentRect, LayoutCoordinates child, Rect rect, Continuation completion) {
        this.collector = collector;
        this.parentRect = parentRect;
        this.child = child;
        this.rect = rect;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (s, c) -> this.collector.context.bringChildIntoView(() -> this.rect, (Continuation) c));
        BringIntoViewParent parent = this.collector.parent;
        LayoutCoordinates coordinates = this.collector.target;
        if (parent == null || coordinates == null) {
            return Unit.INSTANCE;
        }
        return parent.bringChildIntoView(coordinates, () -> this.parentRect, (Continuation) continuation);
    }
}
