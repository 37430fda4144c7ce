/*
 * A FrameLayout carrying a public compat-padding flag, which padding code reads through
 * getUseCompatPadding.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A card (androidx CardView's role): with compat padding the card leaves room for its shadow
 * (DisplayHelper.updatePadding).
 */
public class CardContainer extends FrameLayout {
    public boolean useCompatPadding;

    public CardContainer(Context context) {
        super(context);
    }

    public final boolean getUseCompatPadding() {
        return useCompatPadding;
    }
}
