/*
 * Adapts a value-to-text function to the Material slider's label interface.
 */
package unnamed;

import com.google.android.material.slider.LabelFormatter;

/** The label a slider shows over its thumb: the value as the preference's formatter writes it. */
public final class ValueLabelFormatter implements LabelFormatter {
    public final EventChannel formatter;

    public ValueLabelFormatter(EventChannel formatter) {
        this.formatter = formatter;
    }

    @Override
    public final String getFormattedValue(float value) {
        // The float is boxed to a Float before the call, and a null result becomes the text
        // "null".
        return String.valueOf(this.formatter.invoke(value));
    }
}
