/*
 * Single-method interface mapping a BinaryPair scope to a TimeMapping.
 */
package unnamed;

public interface Transformer {
    TimeMapping transform(BinaryPair scope);
}
