/*
 * Static holder; skipStyleToggle starts false and is volatile, so one thread's write is seen by
 * all threads.
 */
package unnamed;

/**
 * Switches that live for the process only (not saved): skipStyleToggle leaves out the style toggle
 * ThemeServiceBase.applyPreset makes on ColorOS before reapplying the same style and wallpaper.
 */
public final class RuntimeFlags {
    public static volatile boolean skipStyleToggle;

    private RuntimeFlags() {
    }
}
