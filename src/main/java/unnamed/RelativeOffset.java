/*
 * Stores only the vertical fraction; nothing here varies the horizontal position, so every burst
 * shares the same centre across.
 */
package unnamed;

/**
 * Where a confetti burst starts, relative to its layer (as Konfetti's Position.Relative): in the
 * middle across, at y down (0 the top edge, 1 the bottom edge).
 */
public final class RelativeOffset {
    public final double y;

    public RelativeOffset(double y) {
        this.y = y;
    }
}
