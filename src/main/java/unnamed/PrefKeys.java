/*
 * Holds shared constants: an empty Integer list and seven preference key names in COLOR_KEYS.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;

public abstract class PrefKeys {

    /**
     * Built from an empty Integer array, so it has no elements.
     */
    public static final List EMPTY_LIST = ColorComposerKt.listOf(new Integer[]{});
    public static final HashSet COLOR_KEYS = AnimationUtils.hashSetOf(new String[]{"colorSource",
            "colorWallpaperIndex", "colorCustom", "colorNeutralSource", "colorNeutralWallpaperIndex",
            "colorNeutralCustom", "serviceEnable"});
}
