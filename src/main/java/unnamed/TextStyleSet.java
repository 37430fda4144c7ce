/*
 * Mutable holder for eight text styles, all starting as TextStyle's default, plus an enabled flag
 * that starts true.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public final class TextStyleSet {
    public boolean enabled = true;
    public TextStyle style1;
    public TextStyle style2;
    public TextStyle style3;
    public TextStyle style4;
    public TextStyle style5;
    public TextStyle style6;
    public TextStyle style7;
    public TextStyle style8;

    public TextStyleSet() {
        TextStyle.Companion styleDefaults = TextStyle.Companion;
        // One default instance is shared by all eight fields, so changing a style means assigning
        // that field a new value.
        TextStyle textStyle = styleDefaults.getDefault();
        this.style1 = textStyle;
        this.style2 = textStyle;
        this.style3 = textStyle;
        this.style4 = textStyle;
        this.style5 = textStyle;
        this.style6 = textStyle;
        this.style7 = textStyle;
        this.style8 = textStyle;
    }
}
