/*
 * ASN.1 NULL node: any two NullNode instances count as equal, share hash code -1, and print as
 * NULL.
 */
package unnamed;

public abstract class NullNode extends GraphicStringBase {
    @Override
    public final boolean asn1Equals(GraphicStringBase graphicStringBase) {
        return graphicStringBase instanceof NullNode;
    }

    @Override
    public final int hashCode() {
        return -1;
    }

    @Override
    public final String toString() {
        return "NULL";
    }
}
