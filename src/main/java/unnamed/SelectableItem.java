/*
 * Holds a fixed id and two suppliers that are called on demand. Callers therefore get the
 * coordinates and text layout current at the moment of asking, not as they were at registration.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A selectable text registered with CacheManager (Compose's MultiWidgetSelectionDelegate): its id,
 * and providers of its layout coordinates and of its text layout, each null until laid out.
 */
public final class SelectableItem {
    public final long selectableId;
    public final Function0 coordinatesProvider;
    public final Function0 layoutProvider;

    public SelectableItem(long selectableId, Function0 coordinatesProvider, Function0 layoutProvider) {
        this.selectableId = selectableId;
        this.coordinatesProvider = coordinatesProvider;
        this.layoutProvider = layoutProvider;
    }
}
