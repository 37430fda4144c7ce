/*
 * Sets a default duration from LongSplitter.VALUE and default flags of 0 when the class loads.
 */
package unnamed;

public abstract class TimingConstants {

    public static final long DEFAULT_DURATION;
    public static final int DEFAULT_FLAGS;

    static {
        final TypeMarker markerLongSplitter = LongSplitter.MARKER;
        DEFAULT_DURATION = LongSplitter.VALUE;
        DEFAULT_FLAGS = 0;
    }
}
