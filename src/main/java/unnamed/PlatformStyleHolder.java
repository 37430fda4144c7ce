/*
 * Holds one nullable PlatformParagraphStyle for a text style and adds no behaviour beyond keeping
 * that reference.
 */
package unnamed;

/** The platform part of a text style (Compose's PlatformTextStyle): its paragraph settings, or null. */
public final class PlatformStyleHolder {
    public final PlatformParagraphStyle paragraphStyle;

    public PlatformStyleHolder(PlatformParagraphStyle paragraphStyle) {
        this.paragraphStyle = paragraphStyle;
    }
}
