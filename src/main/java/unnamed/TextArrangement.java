/*
 * Vertical arrangement chosen by edge: 0 packs children to the end of totalSize and prints as
 * Arrangement#Bottom, while any other value packs them from the start and prints as
 * Arrangement#Top.
 */
package unnamed;

public final class TextArrangement implements DragHandler {
    public final int edge;

    @Override
    public final void arrange(UnitConverter density, int totalSize, int[] sizes, int[] outPositions) {
        switch (edge) {
            case 0: Arrangement2.INSTANCE.placeEnd(totalSize, sizes, outPositions, false); break;
            default: Arrangement2.INSTANCE.placeStart(sizes, outPositions, false);
        }
    }

    public TextArrangement(int edge) {
        this.edge = edge;
    }

    @Override
    public final String toString() {
        switch (edge) {
            case 0: return "Arrangement#Bottom";
            default: return "Arrangement#Top";
        }
    }
}
