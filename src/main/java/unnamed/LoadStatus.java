/*
 * Names the outcome of a reload; the screen picks its notice by which constant it gets.
 */
package unnamed;

/**
 * The notice the main screen shows after a reload (MainViewModel.selectedOption): Samsung's theme
 * was set, Samsung needs a reboot, reloads are rate limited, or the reload failed.
 */
public enum LoadStatus {
    SamsungSetTheme,
    SamsungReboot,
    RateLimit,
    Error;
}
