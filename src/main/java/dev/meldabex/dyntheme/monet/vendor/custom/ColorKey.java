/*
 * Immutable value pairing a palette swatch with an integer shade, compared and hashed on both
 * fields so it can act as a map or set key and be serialized through its generated JSON adapter.
 */
package dev.meldabex.dyntheme.monet.vendor.custom;

import com.squareup.moshi.JsonClass;
import unnamed.PaletteKey;

@JsonClass(generateAdapter = true)
public final class ColorKey {
    public final PaletteKey swatch;
    public final int shade;

    public ColorKey(PaletteKey swatch, int shade) {
        this.swatch = swatch;
        this.shade = shade;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorKey)) {
            return false;
        }
        ColorKey key = (ColorKey) o;
        // Swatch is compared with != (reference identity), so two keys match only when they hold
        // the same PaletteKey instance and equal shades.
        if (swatch != key.swatch) {
            return false;
        }
        return shade == key.shade;
    }

    @Override
    public final int hashCode() {
        int i = swatch.hashCode() * 31;
        return Integer.hashCode(shade) + i;
    }

    @Override
    public final String toString() {
        PaletteKey swatch = this.swatch;
        int shade = this.shade;
        return "ColorKey(swatch=" + swatch + ", shade=" + shade + ")";
    }
}
