/*
 * Holds a kind number, and register() passes kind 6, and no other kind, to
 * ConversionFunc.registerGroup; install() only calls register().
 */
package unnamed;

/**
 * Companion of a colour class (merged): kind 6 CIELCh (HctConverter). register() and install() add
 * the class's conversions to ConverterRegistry; the other kinds have none.
 */
public final class ColorConfig {
    public final int kind;

    public ColorConfig(Object unused, int kind) {
        this.kind = kind;
    }

    public final void register() {
        if (kind == 6) {
            ConversionFunc.registerGroup(6);
        }
    }

    public final void install() {
        register();
    }
}
