/*
 * Compares two SelectableItems in three steps: it asks each item's coordinates provider for its
 * layout, maps that layout's origin into the container, and compares the packed offsets. Positions
 * are computed again on every call, not cached.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import java.util.Comparator;

/**
 * Orders selectables as they read in the container: by the y of their origin in the container,
 * then by its x. One not laid out counts as being at the container's origin.
 */
public final class PositionComparator implements Comparator {
    public final LayoutCoordinates container;

    public PositionComparator(LayoutCoordinates container) {
        this.container = container;
    }

    @Override
    public int compare(Object a, Object b) {
        long positionA = position((SelectableItem) a);
        long positionB = position((SelectableItem) b);
        float yA = ValueOffset.getY(positionA);
        float yB = ValueOffset.getY(positionB);
        // Example: origins (40, 10) and (5, 10) share y 10, so x decides and the second sorts
        // first; (0, 20) sorts after both.
        if (yA == yB) {
            return Float.compare(ValueOffset.getX(positionA), ValueOffset.getX(positionB));
        }
        return Float.compare(yA, yB);
    }

    private long position(SelectableItem item) {
        LayoutCoordinates coordinates = (LayoutCoordinates) item.coordinatesProvider.invoke();
        // Mapping ValueOffset.ZERO, the item's own origin, through localPositionOf gives the point
        // where that origin lies in the container's space.
        return coordinates != null ? ComposeBridge.localPositionOf(container, coordinates, ValueOffset.ZERO) : ValueOffset.ZERO;
    }
}
