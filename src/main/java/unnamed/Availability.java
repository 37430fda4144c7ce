/*
 * Declares two boolean queries, isAvailable and isVisible, for implementers.
 */
package unnamed;

public interface Availability {
    boolean isAvailable();
    boolean isVisible();
}
