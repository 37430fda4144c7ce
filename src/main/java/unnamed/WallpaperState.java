/*
 * Plain immutable value: every field is set once in the constructor, and none is derived from
 * another.
 */
package unnamed;

import java.util.Map;

/**
 * A colour the onboarding colour step offers or holds in a slot (OnboardingSharedViewModel's
 * lightSlot and darkSlot): where it comes from, its index among that source's colours (for the
 * lock screen wallpaper, lockIndex), the colour itself and the colour map (resource id to colour)
 * the app previews with it.
 */
public final class WallpaperState {
    public final ColorSource2 wallpaperSource;
    public final int index;
    public final int lockIndex;
    public final int color;
    public final Map<Integer, Integer> colors;

    public WallpaperState(ColorSource2 wallpaperSource, int index, int lockIndex, int color, Map<Integer, Integer> colors) {
        this.wallpaperSource = wallpaperSource;
        this.index = index;
        this.lockIndex = lockIndex;
        this.color = color;
        // The map is stored as passed, not copied, so any later change the caller makes to it
        // shows through this object.
        this.colors = colors;
    }
}
