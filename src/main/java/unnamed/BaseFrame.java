/*
 * Declares an empty abstract class that subclasses extend to share a supertype.
 */
package unnamed;

public abstract class BaseFrame {}
