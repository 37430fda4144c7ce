/*
 * Pairs a source colour class, a target class and the Converter between them as a value with
 * structural equality, so equal edges collapse in sets and maps.
 */
package unnamed;

import kotlin.reflect.KClass;

/** An edge of the colour conversion graph: the converter from one colour class to another. */
public final class ConversionEdge {
    public final KClass from;
    public final KClass to;
    public final Converter converter;

    public ConversionEdge(KClass from, KClass to, Converter converter) {
        this.from = from;
        this.to = to;
        this.converter = converter;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversionEdge)) {
            return false;
        }
        ConversionEdge edge = (ConversionEdge) other;
        // The converter takes part in equality. ConversionFunc instances are equal by kind, so two
        // separately built edges with the same classes and kind are equal.
        return from.equals(edge.from) && to.equals(edge.to) && converter.equals(edge.converter);
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with factor 31 in the same order that equals compares the
        // fields.
        return (from.hashCode() * 31 + to.hashCode()) * 31 + converter.hashCode();
    }

    @Override
    public String toString() {
        return "ConversionEdge(from=" + from + ", to=" + to + ", converter=" + converter + ')';
    }
}
