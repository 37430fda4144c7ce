/*
 * Abstract subclass of RangeMath that adds no members of its own.
 */
package unnamed;

public abstract class FrameworkBase extends RangeMath {
}
