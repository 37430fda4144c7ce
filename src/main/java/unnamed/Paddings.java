/*
 * Holds one PaddingValues instance that uses DropdownPadding on both horizontal sides and 0 on the
 * two vertical sides.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

public final class Paddings {
    public static final Paddings instance = new Paddings();
    public static final PaddingValues padding;

    static {
        float top = DropDownMenuDefaults.DropdownMinHeight;
        float start = DropDownMenuDefaults.DropdownPadding;
        float zero = 0;
        padding = PaddingFactory.of(
                start,
                zero,
                start,
                zero
        );
    }
}
