/*
 * Declares an empty abstract base type that has no members or behavior.
 */
package unnamed;

public abstract class InsetsMarker {}
