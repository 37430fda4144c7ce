/*
 * Abstract extension of RangeMath that declares no members of its own.
 */
package unnamed;

public abstract class SpanBase extends RangeMath {
}
