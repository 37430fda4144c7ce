/*
 * Holds a process-wide, mutable Preset that is set to Preset.DEFAULT when the class loads.
 */
package unnamed;

public abstract class DefaultHolder2 {
    public static Preset current;

    static {
        DefaultHolder2.current = Preset.DEFAULT;
    }
}
