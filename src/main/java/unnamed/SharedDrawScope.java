/*
 * A single global DrawingScope whose getters read its own canvasScope's draw params. Size and
 * layout direction are therefore whatever the latest draw wrote there.
 */
package unnamed;

/**
 * The draw scope shared by every draw node (drawing runs on the main thread only): the node being
 * drawn and the params of the current draw; a node saves both and puts them back after drawing.
 */
public final class SharedDrawScope implements DrawingScope {
    public static final SharedDrawScope INSTANCE = new SharedDrawScope();

    public CanvasDrawingNode currentNode;
    public final CanvasScope canvasScope = new CanvasScope();
    /**
     * Built from canvasScope's drawParams, so canvasScope must stay declared first: Java runs
     * field initialisers in textual order.
     */
    public final DrawingContext drawContext = new DrawingContext(this.canvasScope.drawParams);

    @Override
    public final TextDirection getLayoutDirection() {
        return this.canvasScope.drawParams.layoutDirection;
    }

    @Override
    public final long getSize() {
        return this.canvasScope.drawParams.size;
    }

    @Override
    public final DrawingContext getDrawContext() {
        return this.drawContext;
    }
}
