/*
 * equals is final and hands the comparison to asn1Equals, so each subclass defines value equality
 * there. The hashCode each subclass must supply has to stay in step with it.
 */
package unnamed;

/**
 * Base of the ASN.1 values (BouncyCastle's ASN1Primitive): each writes itself to a ParcelWriter,
 * knows its encoded length, and compares by value through asn1Equals. The DER (toCanonical) and
 * DL (toDlObject) forms are the value itself unless a subclass has another.
 */
public abstract class GraphicStringBase implements HodometerData {
    public abstract boolean asn1Equals(GraphicStringBase other);

    public abstract void encodeTo(ParcelWriter out, boolean withTag);

    public abstract int encodedLength(boolean withTag);

    public abstract boolean isConstructed();

    @Override
    public abstract int hashCode();

    public GraphicStringBase toCanonical() {
        return this;
    }

    public GraphicStringBase toDlObject() {
        return this;
    }

    @Override
    public final GraphicStringBase toElement() {
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Anything that is not a HodometerData, null included, is never equal. Any other value is
        // first turned into its element, so a wrapper of an equal value compares equal.
        return other instanceof HodometerData && asn1Equals(((HodometerData) other).toElement());
    }
}
