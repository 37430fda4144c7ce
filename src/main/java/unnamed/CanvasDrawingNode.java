/*
 * A layout-tree node that draws its DrawingModifier onto a Canvas. draw points the single shared
 * SharedDrawScope at this node, using the wrapped node's density, layout direction and measured
 * size and the given canvas. It then calls the modifier and restores every value it replaced, so
 * nested draws can reuse the same scope. When the modifier is a DrawContentCacheModifier and the
 * node is marked invalidated, its reads are first re-observed through the owner's snapshot
 * observer, with layoutPass as the action.
 */
package unnamed;

import java.util.Objects;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.OwnerScope;

public final class CanvasDrawingNode extends AbstractToggle implements OwnerScope {
    /**
     * Set only when the current listener is a DrawContentCacheModifier and null otherwise. Both
     * the constructor and activate keep this in step.
     */
    public DrawContentCacheModifier boundsNode;
    public final RootMeasurer drawBlock;
    public boolean invalidated;
    public final ActionRunner layoutPass;

    @Override
    public final void activate() {
        // The listener may have been swapped since construction, so activate works out boundsNode
        // again. It also marks the node invalidated so the observed block runs on the next draw.
        DrawingModifier instance = (DrawingModifier) this.listener;
        if (instance instanceof DrawContentCacheModifier) {
            this.boundsNode = (DrawContentCacheModifier) instance;
        } else {
            this.boundsNode = null;
        }
        this.invalidated = true;
        this.active = true;
    }

    @Override
    public final boolean isValidOwnerScope() {
        // The scope counts as valid only while the wrapped parent node is attached.
        return this.parent.isAttached();
    }

    public final void draw(Canvas canvas) {
        long size = SizeConversions.toSize(((MeasuredPlaceable) this.parent).measuredSize);
        // Only cache-type modifiers with a pending invalidation go through the snapshot observer.
        // Any other modifier is drawn directly.
        if (this.boundsNode != null && this.invalidated) {
            ColorComposerKt.ownerOf(this.parent.layoutNode).getSnapshotObserver().observeReads$ui_release(this, ObserverCallbacks.drawCallback, this.layoutPass);
        }
        LayoutNode layoutNode = this.parent.layoutNode;
        Objects.requireNonNull(layoutNode);
        SharedDrawScope drawScope = SharedDrawScope.INSTANCE;
        RootNode layoutNodeWrapper = this.parent;
        // The previous current node and draw params are saved here so they can be put back after
        // drawing. Without the restore, an enclosing draw would carry on with this node's canvas,
        // size and density.
        CanvasDrawingNode previousNode = drawScope.currentNode;
        drawScope.currentNode = this;
        CanvasScope canvasScope = drawScope.canvasScope;
        UnitConverter density = ((MeasuredPlaceable) layoutNodeWrapper).getDensityScope().getDensity();
        TextDirection layoutDirection = ((MeasuredPlaceable) layoutNodeWrapper).getDensityScope().getLayoutDirection();
        DrawParams drawParams = canvasScope.drawParams;
        UnitConverter previousDensity = drawParams.density;
        TextDirection previousLayoutDirection = drawParams.layoutDirection;
        Canvas previousCanvas = drawParams.canvas;
        long previousSize = drawParams.size;
        drawParams.density = density;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = canvas;
        drawParams.size = size;
        // save and restore bracket the modifier's draw, so any transform or clip it applies does
        // not reach later drawing on the same canvas.
        canvas.save();
        ((DrawingModifier) this.listener).draw(drawScope);
        canvas.restore();
        DrawParams drawParams2 = canvasScope.drawParams;
        drawParams2.density = previousDensity;
        drawParams2.layoutDirection = previousLayoutDirection;
        drawParams2.canvas = previousCanvas;
        drawParams2.size = previousSize;
        drawScope.currentNode = previousNode;
    }

    public CanvasDrawingNode(RootNode wrapped, DrawingModifier modifier) {
        super(wrapped, modifier);
        DrawContentCacheModifier cacheModifier;
        if (modifier instanceof DrawContentCacheModifier) {
            cacheModifier = (DrawContentCacheModifier) modifier;
        } else {
            cacheModifier = null;
        }
        this.boundsNode = cacheModifier;
        this.drawBlock = new RootMeasurer(this, wrapped);
        this.invalidated = true;
        this.layoutPass = new ActionRunner(this, 11);
    }
}
