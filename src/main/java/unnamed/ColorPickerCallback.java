/*
 * Adapts a colour callback. A Long goes through ComposeInline.toArgb, any other Number is read
 * with intValue, and onColorChanged's result is returned.
 */
package unnamed;

/**
 * The colour picker's callback: hands the picked colour on to onColorChanged as an ARGB int.
 * The picker gives a packed Compose colour (a Long) or an ARGB int.
 */
public final class ColorPickerCallback implements EventChannel {
    public final EventChannel onColorChanged;
    public final int tag;

    public ColorPickerCallback(EventChannel onColorChanged, int tag) {
        this.onColorChanged = onColorChanged;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object color) {
        // A value that is neither a Long nor a Number throws ClassCastException.
        int argb = color instanceof Long ? ComposeInline.toArgb((Long) color) : ((Number) color).intValue();
        return this.onColorChanged.invoke(argb);
    }
}
