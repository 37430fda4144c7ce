/*
 * Builds two shared text defaults once, at class load. defaultParagraphStyle wraps
 * ValueFactory.DEFAULT in a TextStyleHolder, and defaultTextStyle joins StateBuilder 0, 1 and 2
 * with plus in that order.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class TextDefaults {
    public static final TextStyleHolder defaultParagraphStyle;

    public static final Modifier defaultTextStyle;

    static {
        ValueFactory factory = ValueFactory.DEFAULT;
        defaultParagraphStyle = new TextStyleHolder(factory);
        // these reads only force class initialization
        Object defaultFlags = Modifier.Companion;
        StyleDefaults styleDefaults = StyleDefaults.INSTANCE;
        defaultTextStyle = (new StateBuilder(0)).plus(new StateBuilder(1)).plus(new StateBuilder(2));
    }
}
