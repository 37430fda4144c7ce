package unnamed;

/**
 * A vertical arrangement (Compose's Arrangement.Vertical): places children of the given sizes
 * along totalSize, top to bottom.
 */
public interface DragHandler {
    /** Writes one position per entry of sizes into outPositions. */
    void arrange(UnitConverter density, int totalSize, int[] sizes, int[] outPositions);
}
