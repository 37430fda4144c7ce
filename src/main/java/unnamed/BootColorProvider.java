/*
 * Reads boot-animation color keys from a string array in another package's resources, located by a
 * resource id in the systemInfo bundle. Later it turns each key into a color from ThemeOptions.
 * The constructor parses every "swatch/shade" entry into a ColorKey; any exception is logged and
 * leaves keys null. resolveColors maps each key's swatch to one of five shade maps in the options
 * and uses the exact shade, or else the nearest shade that is present.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import dev.meldabex.dyntheme.monet.vendor.custom.ColorKey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

public final class BootColorProvider extends OverlayLookup {
    /**
     * Null when the bundle has no resource id, when parsing fails, when an entry is null or when
     * the array is empty, so a non-null list here always has at least one key.
     */
    public final ArrayList<ColorKey> keys;

    @Override
    public final List resolveColors(ThemeOptions options) {
        // When keys is null the method returns null rather than an empty list. Otherwise it
        // returns one color per key in the same order, and any of those colors may be null.
        ArrayList<ColorKey> colorKeys = this.keys;
        List converted = null;
        if (colorKeys != null) {
            converted = (List)(new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(colorKeys, 10)));
            Iterator colorList = colorKeys.iterator();

            while (colorList.hasNext()) {
                ColorKey key = (ColorKey)(colorList.next());
                int shade = key.shade;
                Map shades;
                switch (key.swatch) {
                    case A1:
                        shades = options.accent1;
                        break;
                    case A2:
                        shades = options.accent2;
                        break;
                    case A3:
                        shades = options.accent3;
                        break;
                    case N1:
                        shades = options.neutral1;
                        break;
                    case N2:
                        shades = options.neutral2;
                        break;
                    default:
                        // Every PaletteKey constant is handled above, so this branch is reached only
                        // if a new constant is added without a mapping.
                        throw new NoWhenBranchMatchedException();
                }
                // The int shade is boxed to an Integer for the lookup, so the maps must be keyed
                // by Integer for an exact match.
                ColorValue color = (ColorValue) shades.get(shade);
                if (color == null) {
                    // Fall back to the defined shade closest to the requested one
                    ArrayList distances = new ArrayList<>(shades.size());
                    for (Map.Entry entry : (Set<Map.Entry>) shades.entrySet()) {
                        int entryShade = ((Number) entry.getKey()).intValue();
                        ColorValue value = (ColorValue) entry.getValue();
                        // Distance is the absolute gap between the requested and the defined
                        // shade. Requesting 450 from a map with 100 and 500 gives distances 350
                        // and 50, so 500 is chosen.
                        Integer distance = Math.abs(shade - entryShade);
                        distances.add(new Pair(distance, value));
                    }
                    Iterator candidates = distances.iterator();
                    Object closest;
                    if (!candidates.hasNext()) {
                        closest = null;
                    } else {
                        closest = candidates.next();
                        if (candidates.hasNext()) {
                            int bestDistance = ((Number) ((Pair) closest).getFirst()).intValue();
                            do {
                                Object candidate = candidates.next();
                                int candidateDistance = ((Number) ((Pair) candidate).getFirst()).intValue();
                                // The strict comparison keeps the earlier candidate on a tie, so
                                // with equal distances the winner is whichever entry the map's
                                // iteration yields first.
                                if (bestDistance > candidateDistance) {
                                    closest = candidate;
                                    bestDistance = candidateDistance;
                                }
                            } while (candidates.hasNext());
                        }
                    }
                    Pair closestPair = (Pair) closest;
                    // closestPair is null only when the shade map is empty, and then the color
                    // added is null.
                    if (closestPair != null) {
                        color = (ColorValue) closestPair.getSecond();
                    } else {
                        color = null;
                    }
                }
                converted.add(color);
            }
        }

        return (List)converted;
    }

    public BootColorProvider(Context context, Bundle systemInfo) {
        systemInfo.getString("dev.meldabex.dyntheme.privileged.sys.vendor_name");
        ArrayList<ColorKey> parsed = null;
        try {
            // The default 0 is never a valid Android resource id, so a missing key skips loading
            // entirely.
            int arrayRes = systemInfo.getInt("dev.meldabex.dyntheme.privileged.sys.boot_animation_colors", 0);
            if (arrayRes != 0) {
                // getResourcesForApplication throws NameNotFoundException if the package is
                // absent, and the catch below handles that exception too.
                String[] entries = context.getPackageManager()
                        .getResourcesForApplication("dev.meldabex.dyntheme.privileged.sys").getStringArray(arrayRes);
                ArrayList<ColorKey> list = new ArrayList<>(entries.length);
                // A missing entry discards the whole list
                boolean complete = true;
                for (String entry : entries) {
                    if (entry == null) {
                        complete = false;
                        break;
                    }
                    // Entries have the form "<swatch>/<shade>"
                    List parts = StringSplitter.split(entry, new char[]{'/'}, 0, 6);
                    String swatchName = (String) parts.get(0);
                    // A shade that is not an integer throws NumberFormatException, which is logged
                    // below and leaves keys null.
                    int shade = Integer.parseInt((String) parts.get(1));
                    PaletteKey swatch;
                    switch (swatchName) {
                        case "accent1":
                            swatch = PaletteKey.A1;
                            break;
                        case "accent2":
                            swatch = PaletteKey.A2;
                            break;
                        case "accent3":
                            swatch = PaletteKey.A3;
                            break;
                        case "neutral1":
                            swatch = PaletteKey.N1;
                            break;
                        case "neutral2":
                            swatch = PaletteKey.N2;
                            break;
                        default:
                            // An unknown swatch name aborts the whole parse, not just this entry,
                            // because the exception reaches the outer catch.
                            throw new IllegalStateException("Invalid swatch " + swatchName);
                    }
                    list.add(new ColorKey(swatch, shade));
                }
                // Keeps the list only when every entry was read and at least one exists.
                if (complete && !list.isEmpty()) {
                    parsed = list;
                }
            }
        } catch (Exception e) {
            DbUtil.log(DbUtil.tagFor(this), 5, "Failed to parse boot animation colors", e);
        }
        // Assigned in one place after the try, so keys is set exactly once whether parsing
        // succeeded or not.
        keys = parsed;
    }
}
