/*
 * Wraps one Density in a final field, so that readers can convert between dp, sp and pixels from
 * it.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * What a text field's text is laid out with (Compose's TextDelegate), as far as its users read
 * it: the density.
 */
public final class Host {
    public final Density density;

    public Host(Density density) {
        this.density = density;
    }
}
