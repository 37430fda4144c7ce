/*
 * An abstract subtype of RangeMath that adds no members of its own.
 */
package unnamed;

public abstract class RangeMathBase extends RangeMath { }
