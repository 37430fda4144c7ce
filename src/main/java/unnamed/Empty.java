/*
 * Holds a single RegexMatcher, created once when the class is initialized.
 */
package unnamed;

public abstract class Empty {
    public static final RegexMatcher EMPTY;

    static {
        EMPTY = new RegexMatcher("");
    }
}
