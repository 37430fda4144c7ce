/*
 * Pairs a layout result with where it was placed. layoutResult is fixed at construction, while
 * coordinates stays mutable so it can be set after construction.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.TextLayoutResult;

/**
 * A text field's last text layout (Compose's TextLayoutResultProxy): the layout result, and the
 * coordinates of the inner text field it was placed in (null until placed).
 */
public final class TextLayoutHolder {
    public final TextLayoutResult layoutResult;
    public LayoutCoordinates coordinates;

    public TextLayoutHolder(TextLayoutResult layoutResult) {
        this.layoutResult = layoutResult;
    }
}
