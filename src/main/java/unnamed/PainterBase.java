/*
 * An abstract drawable: subclasses report their size and apply alpha and a colour filter. draw
 * sets both before calling onDraw, so each drawing sees the values passed to that call.
 */
package unnamed;

/**
 * Something that draws into a given area (what Compose's Painter is to its painters): its intrinsic
 * size and how it draws with an alpha and a colour filter.
 */
public abstract class PainterBase {
    /** The packed size this painter would like, or the unspecified size. */
    public abstract long getIntrinsicSize();

    public abstract void setAlpha(float alpha);

    public abstract void setColorFilter(ColorFilterHolder colorFilter);

    public abstract void onDraw(DrawingScope drawScope);

    /** Draws with the given alpha and colour filter. */
    public final void draw(DrawingScope drawScope, float alpha, ColorFilterHolder colorFilter) {
        // Alpha and the filter are applied before drawing, and they stay set afterwards because
        // nothing here resets them.
        setAlpha(alpha);
        setColorFilter(colorFilter);
        onDraw(drawScope);
    }
}
