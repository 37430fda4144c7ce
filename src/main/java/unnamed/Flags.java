/*
 * Base class holding two boolean settings that subclasses fix at construction; a defaultsMask of
 * 3, which HorizontalTo passes, forces both to false whatever arguments are given.
 */
package unnamed;

public abstract class Flags {
    public final boolean lenient;
    public final boolean strictMode;

    // Bits of defaultsMask select which arguments fall back to false.
    public Flags(boolean strictMode, boolean lenient, int defaultsMask) {
        boolean strictValue;
        boolean lenientValue;
        if ((defaultsMask & 1) != 0) {
            strictValue = false;
        } else {
            strictValue = strictMode;
        }
        if ((defaultsMask & 2) != 0) {
            lenientValue = false;
        } else {
            lenientValue = lenient;
        }
        this.strictMode = strictValue;
        this.lenient = lenientValue;
    }
}
