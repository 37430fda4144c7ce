/*
 * A hook that gives the offset between two anchors past which a swipe moves on; density is passed
 * so an implementation can turn dp into pixels.
 */
package unnamed;

/**
 * Where a swipe between two anchors settles (Material's ThresholdConfig): the offset past which
 * the swipe goes on to the target anchor.
 */
public interface ThresholdConfig {
    float computeThreshold(androidx.compose.ui.unit.Density density, float fromValue, float toValue);
}
