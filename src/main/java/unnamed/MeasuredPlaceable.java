/*
 * Adds the measured IntSize, with width in the high 32 bits and height in the low; zero until
 * assigned.
 */
package unnamed;

/**
 * A layout node wrapper that has been measured: its measured size (a packed IntSize) and the
 * density and layout direction it was measured with.
 */
public abstract class MeasuredPlaceable extends RootNode {
    public long measuredSize;

    public abstract DensityScope getDensityScope();
}
