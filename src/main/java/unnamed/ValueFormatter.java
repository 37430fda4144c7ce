/*
 * Turns a number into locale text with a fixed count of fraction digits.
 */
package unnamed;

import android.content.Context;

import java.text.NumberFormat;

/**
 * Text of a slider's value (SliderPreference.valueFormatter): the number in the context's locale
 * with the given count of fraction digits (colourfulness 1, brightness 2).
 */
public final class ValueFormatter implements EventChannel {
    public final Context context;
    public final int fractionDigits;

    public ValueFormatter(Context context, int fractionDigits) {
        this.context = context;
        this.fractionDigits = fractionDigits;
    }

    @Override
    public final Object invoke(Object value) {
        // Uses the first locale of the current configuration, and because a new format is built on
        // every call, a locale change shows on the next call. Setting the minimum and maximum
        // alike fixes the digit count: with 2 digits, 0.5 gives 0.50 in English and 0,50 in
        // German.
        NumberFormat format = NumberFormat.getNumberInstance(this.context.getResources().getConfiguration().getLocales().get(0));
        format.setMinimumFractionDigits(this.fractionDigits);
        format.setMaximumFractionDigits(this.fractionDigits);
        return format.format(((Number) value).doubleValue());
    }
}
