/*
 * Declares the one conversion every implementing value offers: toElement returns the value in its
 * GraphicStringBase element form.
 */
package unnamed;

/** Anything that stands for an ASN.1 value (BouncyCastle's ASN1Encodable). */
public interface HodometerData {
    GraphicStringBase toElement();
}
