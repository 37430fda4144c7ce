/*
 * Maps a time to a float in two stages. Before switchTime it ramps from 0 to 0.5 over
 * startDuration. After switchTime it rises from 1 minus restValue to 1 over endDuration.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class StagedFloatAnimation {
    public long startTime = Long.MIN_VALUE;
    public int startDuration;
    public float startValue;
    public long switchTime = -1;
    public long endTime = 0;
    public int endDuration;
    public float endValue;
    public float restValue;
    public int restDuration;

    public final float valueAt(long time) {
        if (time < startTime) {
            return 0f;
        }
        if (switchTime >= 0 && time >= switchTime) {
            // With restValue 0.4, halfway through endDuration gives 0.5 * 0.4 + 0.6 = 0.8.
            return RangesKt.coerceIn((time - switchTime) / (float) endDuration, 0f, 1f) * restValue + (1 - restValue);
        } else {
            return 0.5f * RangesKt.coerceIn((time - startTime) / (float) startDuration, 0f, 1f);
        }
    }
}
