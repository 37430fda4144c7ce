/*
 * Static helpers that read font padding, minimum lines and maximum lines straight from a TextView.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewProperties {
    public static boolean isIncludeFontPadding(TextView textView) {
        return textView.getIncludeFontPadding();
    }

    public static int getMinLines(TextView textView) {
        return textView.getMinLines();
    }

    public static int getMaxLines(TextView textView) {
        return textView.getMaxLines();
    }
}
