/*
 * Models an ASN.1 BOOLEAN as one stored byte, where zero is false and any other byte is true.
 * fromOctets decodes a single content octet and reuses the shared FALSE and TRUE instances for 0
 * and 0xFF. Equality, hashing, text and canonical form all go through isTrue, so bytes 0x01 and
 * 0xFF compare equal. Encoding writes an optional tag, a length of one and the raw byte.
 */
package unnamed;

public final class ASN1Boolean extends GraphicStringBase {

    public static final UniversalType TYPE = new UniversalType(ASN1Boolean.class, 1, 2);

    public static final ASN1Boolean FALSE = new ASN1Boolean((byte) 0);
    /**
     * (byte) -1 is 0xFF, the same value as the (byte) 255 case in fromOctets, so decoding 0xFF
     * returns this instance.
     */
    public static final ASN1Boolean TRUE = new ASN1Boolean((byte) -1);

    public final byte value;

    public ASN1Boolean(byte b) {
        this.value = b;
    }

    public static ASN1Boolean fromOctets(byte[] octets) {
        // Anything other than exactly one octet is rejected, empty input included.
        if (octets.length != 1) {
            throw new IllegalArgumentException("BOOLEAN value should have 1 byte in it");
        }
        byte b = octets[0];
        switch (b) {

            case (byte) 0:
                return FALSE;
            case (byte) 255:
                return TRUE;
            default:
                // Other nonzero bytes are kept as they are, so encodeTo writes the original byte
                // back; toCanonical maps them to TRUE.
                return new ASN1Boolean(b);
        }
    }

    @Override
    public boolean asn1Equals(GraphicStringBase that) {
        if (!(that instanceof ASN1Boolean)) {
            return false;
        }
        return this.isTrue() == ((ASN1Boolean) that).isTrue();
    }

    @Override
    public int encodedLength(boolean explicitness) {
        return ParcelWriter.computeFieldSize(explicitness, 1);
    }

    @Override
    public void encodeTo(ParcelWriter out, boolean explicitness) {
        // The stored byte is written as it is, not normalised, so a non-canonical true value such
        // as 0x01 round-trips unchanged.
        byte b = this.value;
        out.writeOptionalTag(explicitness, 1);
        out.writeRawLength(1);
        out.writeByte(b);
    }

    @Override
    public String toString() {
        return this.isTrue() ? "TRUE" : "FALSE";
    }

    @Override
    public int hashCode() {
        // The hash follows isTrue so that it agrees with asn1Equals.
        return this.isTrue() ? 1 : 0;
    }

    public boolean isTrue() {
        return !(value == 0);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public GraphicStringBase toCanonical() {
        return this.isTrue() ? TRUE : FALSE;
    }
}
