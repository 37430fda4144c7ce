package unnamed;

/** What a draw cache build produced: the block that draws with the cached objects. */
public final class DrawResult {
    public final EventChannel drawBlock;

    public DrawResult(EventChannel drawBlock) {
        this.drawBlock = drawBlock;
    }
}
