/*
 * Snaps a number to center when it lies within step of it, inclusive. With center 1 and step 0.05,
 * 1.04 becomes 1 and 1.06 stays 1.06. kind is stored, but invoke does not read it.
 */
package unnamed;

/**
 * Snaps a float setting to its default: a value within step of center becomes center, so a slider
 * released near the default stores the default itself. Kind 5 is applied before storing, kind 6
 * after reading; both snap the same way.
 */
public final class ScaleStep implements EventChannel {
    public final float center;
    public final float step;
    public final int kind;

    public ScaleStep(float center, float step, int kind) {
        this.center = center;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Accepts any Number; anything else throws a ClassCastException.
        float f = ((Number) value).floatValue();
        // Both branches are float, so the result is always a boxed Float, even for an Integer
        // input.
        return Math.abs(f - this.center) <= this.step ? this.center : f;
    }
}
