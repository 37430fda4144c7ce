package unnamed;

import android.widget.TextView;

import com.google.android.material.slider.Slider;

/**
 * Touch listener of a SliderPreference's slider: when the user lets go, the value is written to the
 * preferences and shown in the progress text.
 */
public final class TextViewHolder implements Slider.OnSliderTouchListener {
    public final TextView textView;
    public final SliderPreference callback;

    public TextViewHolder(final TextView textView, final SliderPreference callback) {
        this.textView = textView;
        this.callback = callback;
    }

    @Override
    public final void onStartTrackingTouch(Slider slider) {
    }

    @Override
    public final void onStopTrackingTouch(Slider slider) {
        this.callback.commitValue(slider.getValue());
        this.textView.setText((CharSequence) this.callback.valueFormatter.invoke(slider.getValue()));
    }
}
