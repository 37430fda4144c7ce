/*
 * Provides one shared Object that no other value is identical to.
 */
package unnamed;

public abstract class UndefinedSentinel {
    public static final Object SENTINEL = new Object();
}
