/*
 * Owns one DrawParams for its whole lifetime; the contents change, but the object does not.
 */
package unnamed;

/** A scope drawing on the canvas of its current DrawParams. */
public final class CanvasScope {
    public final DrawParams drawParams = new DrawParams();
}
