/*
 * An immutable holder of one int mode code, which ModeOwner implementations expose.
 */
package unnamed;

/** A mode by its code; code 1 is the preview mode. */
public final class ModeInfo {
    public final int code;

    public ModeInfo(int code) {
        this.code = code;
    }
}
