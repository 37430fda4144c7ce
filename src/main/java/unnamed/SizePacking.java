/*
 * Width fills the upper 32 bits. The height is masked to its low 32 bits so that a negative height
 * cannot spill into the width, e.g. pack(3, -1) is 0x00000003FFFFFFFF.
 */
package unnamed;

/** Packs two whole-pixel sizes into one long, as Compose's IntSize does: width high, height low. */
public final class SizePacking {
    private SizePacking() {
    }

    public static final long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
