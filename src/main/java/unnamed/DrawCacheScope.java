package unnamed;

/**
 * The scope a draw cache is built in: the params of the node it draws for (scope) and the draw
 * result the build sets (drawCacheModifier).
 */
public final class DrawCacheScope {
    public RootMeasurer scope;
    public DrawResult drawCacheModifier;

    /** Sets the block that draws with what the build cached. */
    public final DrawResult onDraw(EventChannel block) {
        DrawResult result = new DrawResult(block);
        this.drawCacheModifier = result;
        return result;
    }
}
