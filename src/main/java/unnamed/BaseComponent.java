/*
 * Abstract subclass of RangeMath that adds no members.
 */
package unnamed;

public abstract class BaseComponent extends RangeMath {
}
