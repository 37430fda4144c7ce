/*
 * A singleton with a private constructor, so CONTEXT is its only instance.
 */
package unnamed;

/** The value ThemeDefaults.style starts with. */
public final class DefaultSpec2 {
    public static final DefaultSpec2 CONTEXT = new DefaultSpec2();

    private DefaultSpec2() {
    }
}
