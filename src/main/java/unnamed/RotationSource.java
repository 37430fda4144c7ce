/*
 * Three read-only values, two floats and a flag, with no setters, so each implementation decides
 * how and when they are computed.
 */
package unnamed;

/**
 * Intrinsic measurements of laid-out text (Compose's ParagraphIntrinsics): getSpeed is the
 * max intrinsic width, getVariance the min intrinsic width, and isEnabled tells whether a font
 * resolved for the text has changed since (so the text must be laid out again).
 */
public interface RotationSource {
    float getSpeed();

    float getVariance();

    boolean isEnabled();
}
