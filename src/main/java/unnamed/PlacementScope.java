package unnamed;

import androidx.compose.ui.layout.Placeable;

/**
 * Static forms of Placeable.PlacementScope's default-argument calls (place$default,
 * placeRelative$default), which javac cannot see because Kotlin marks them synthetic. Bit 4 of
 * the mask means the zIndex was left at its default, 0.
 */
public final class PlacementScope {
    private PlacementScope() {
    }

    public static final void placeDefault(Placeable.PlacementScope scope, Placeable placeable, int x, int y, float zIndex, int mask, Object unused) {
        if ((mask & 4) != 0) {
            zIndex = 0.0f;
        }
        scope.place(placeable, x, y, zIndex);
    }

    public static final void place(Placeable.PlacementScope scope, Placeable placeable, int x, int y, float zIndex, int mask, Object unused) {
        placeDefault(scope, placeable, x, y, zIndex, mask, unused);
    }

    /** Like place, but mirrored in an Rtl parent (x counts from the right edge). */
    public static final void placeRelative$default(Placeable.PlacementScope scope, Placeable placeable, int x, int y, float zIndex, int mask, Object unused) {
        if ((mask & 4) != 0) {
            zIndex = 0.0f;
        }
        scope.placeRelative(placeable, x, y, zIndex);
    }
}
