package unnamed;

import android.widget.TextView;

public final class TextViewHolder {
    public final TextView textView;
    public final SliderPreference callback;

    public TextViewHolder(final TextView textView, final SliderPreference callback) {
        this.textView = textView;
        this.callback = callback;
    }
}
