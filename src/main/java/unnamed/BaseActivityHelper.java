/*
 * Abstract base type that adds no members of its own to Closeables.
 */
package unnamed;

public abstract class BaseActivityHelper extends Closeables {}
