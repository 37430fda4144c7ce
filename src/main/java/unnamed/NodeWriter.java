/*
 * Encodes every element it receives in canonical form into this writer. Message objects are first
 * converted to elements, and nested writes share this instance.
 */
package unnamed;

import java.io.OutputStream;

public class NodeWriter extends ParcelWriter {
    public NodeWriter(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    public void writeElement(GraphicStringBase node) {
        node.toCanonical().encodeTo(this, true);
    }

    @Override
    public void writeElements(GraphicStringBase[] nodes) {
        for (GraphicStringBase node : nodes) {
            node.toCanonical().encodeTo(this, true);
        }
    }

    @Override
    public void writeMessages(HodometerData[] elements) {
        for (HodometerData element : elements) {
            // Each message is converted to an element before canonicalisation; an empty array
            // writes nothing.
            element.toElement().toCanonical().encodeTo(this, true);
        }
    }

    /**
     * Returns itself, so nested writes go to the same stream and not to a separate writer.
     */
    @Override
    public final NodeWriter newStreamWriter() {
        return this;
    }
}
