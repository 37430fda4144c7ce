/*
 * Declares float interpolation between start and end at fraction t, with tick and time-based
 * variants.
 */
package unnamed;

public interface Interpolator2 extends AnimSpec {
    float lerp(float start, float end, float t);

    long toTicks(float start, float end, float t);

    float lerpOverTime(long time, float start, float end, float t);

    float lerpAtTime(long time, float start, float end, float t);
}
