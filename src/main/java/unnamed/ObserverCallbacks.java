/*
 * Holds a shared callback that the draw-state observer calls with the node whose cached drawing
 * read a changed state.
 */
package unnamed;

/** Callbacks for state reads observed while drawing. */
public final class ObserverCallbacks {
    /**
     * A state read by a draw node's cache build changed: the node (when still valid) builds its
     * cache again at the next draw and its layer is redrawn.
     */
    public static final EventChannel drawCallback = node -> {
        CanvasDrawingNode drawNode = (CanvasDrawingNode) node;
        // A node that is no longer valid is skipped. The flag is set before flushPending so that
        // the next draw rebuilds the cache.
        if (drawNode.isValidOwnerScope()) {
            drawNode.invalidated = true;
            drawNode.parent.flushPending();
        }
        return kotlin.Unit.INSTANCE;
    };

    private ObserverCallbacks() {
    }
}
