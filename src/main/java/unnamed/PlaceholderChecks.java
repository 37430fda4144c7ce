/*
 * reject never returns normally, so a caller that meets a placeholder always stops with an
 * UnsupportedOperationException that names it.
 */
package unnamed;

/** Inline placeholders in styled text: this app's text never carries any, so one is refused. */
public final class PlaceholderChecks {
    private PlaceholderChecks() {
    }

    public static void reject(Object placeholder) {
        throw new UnsupportedOperationException("Placeholders are not supported in styled text: " + placeholder);
    }
}
