/*
 * A node holding one non-null GraphicString, to which it delegates measuring, encoding and
 * matching. encodedLength asks the string to measure itself with the RTL flag, and encodeTo writes
 * the flags and the string's id. The canonical and DL forms both return this same node.
 */
package unnamed;

import java.util.Objects;

/**
 * Leaf node that wraps exactly one GraphicString and is never constructed.
 */
public final class GraphicStringNode extends GraphicStringBase {
    public final GraphicString graphicString;

    public GraphicStringNode(GraphicString baseGraphicString) {
        super();
        Objects.requireNonNull(baseGraphicString, "'baseGraphicString' cannot be null");
        this.graphicString = baseGraphicString;
    }

    @Override
    public final int hashCode() {
        // The bitwise complement of an int never equals the int itself, so this hash always
        // differs from the wrapped string's own hash.
        return ~this.graphicString.hashCode();
    }

    @Override
    public final boolean isConstructed() {
        // Always false, whatever the wrapped string holds.
        boolean empty;
        empty = false;
        return empty;
    }

    @Override
    public final int encodedLength(boolean flagRtlConcat) {
        return this.graphicString.measure(flagRtlConcat);
    }

    /**
     * Writes the flags and the string reference of this node.
     */
    @Override
    public final void encodeTo(ParcelWriter writer, boolean flagRtlConcat) {
        writer.writeFlags(flagRtlConcat, 7);
        writer.writeStringRef(false, 25, this.graphicString.stringId);
    }

    @Override
    public final GraphicStringBase toCanonical() {
        GraphicString copyRef = this.graphicString;
        Objects.requireNonNull(copyRef);
        // The local copy is the same reference as the field, so after the null check this node
        // itself is returned.
        return copyRef != this.graphicString ? new GraphicStringNode(copyRef) : this;
    }

    @Override
    public final GraphicStringBase toDlObject() {
        GraphicString trimmed = this.graphicString;
        Objects.requireNonNull(trimmed);
        return trimmed != this.graphicString ? new GraphicStringNode(trimmed) : this;
    }

    @Override
    public final boolean asn1Equals(GraphicStringBase other) {
        // Only another GraphicStringNode can match, and the decision is then left to
        // GraphicString.matches.
        if (!(other instanceof GraphicStringNode)) {
            return false;
        }
        GraphicString matchingGraphicString = ((GraphicStringNode) other).graphicString;
        return graphicString.matches(matchingGraphicString);
    }
}
