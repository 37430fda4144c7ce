/*
 * Turns a shade-to-lightness map into a shade-to-ZcamAppearance map with one shared chroma and hue
 * 0, keeping the input's key order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds a reference palette from the native tables (ThemeMapper): for every shade key, the ZCAM
 * appearance with the shade's lightness and the palette's reference chroma scaled by the chroma
 * factor. The reference has no hue of its own (0): the seed colour gives it later.
 */
public final class MapBuilder {
    private MapBuilder() {
    }

    /**
     * @param chromaFactor multiplies the reference chroma (ThemeProfile.chromaFactor)
     * @param viewingConditions the ZCAM viewing conditions the lightness was computed under
     * @param chroma the palette's reference ZCAM chroma (NativeLib.a values 34..38)
     * @param tones shade key to ZCAM lightness, in key order
     */
    public static Map build(double chromaFactor, ViewingConditions viewingConditions, double chroma, Map tones) {
        // Capacity 2n keeps n entries under the 0.75 load factor, so no rehash happens;
        // LinkedHashMap preserves tones' iteration order.
        Map result = new LinkedHashMap(tones.size() * 2);
        for (Object entry : tones.entrySet()) {
            Map.Entry shade = (Map.Entry) entry;
            // Each value must be a Number, else ClassCastException; with lightness 50, chroma 36
            // and factor 1.5 the entry becomes ZcamAppearance(50, 54, 0, viewingConditions).
            double lightness = ((Number) shade.getValue()).doubleValue();
            result.put(shade.getKey(), new ZcamAppearance(lightness, chroma * chromaFactor, 0.0, viewingConditions));
        }
        return result;
    }
}
