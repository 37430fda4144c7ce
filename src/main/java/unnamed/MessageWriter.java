/*
 * Forces DL encoding on everything it writes, including nested writers, by encoding each element's
 * DL form into this stream.
 */
package unnamed;

import java.io.OutputStream;

/** A ParcelWriter that writes every value in its DL form (BouncyCastle's DLOutputStream). */
public class MessageWriter extends ParcelWriter {
    public MessageWriter(OutputStream outputStream) {
        super(outputStream);
    }

    @Override
    public void writeElement(GraphicStringBase element) {
        // true asks for the identifier octets to be written along with the contents.
        element.toDlObject().encodeTo(this, true);
    }

    @Override
    public void writeElements(GraphicStringBase[] elements) {
        for (GraphicStringBase element : elements) {
            element.toDlObject().encodeTo(this, true);
        }
    }

    @Override
    public void writeMessages(HodometerData[] elements) {
        for (HodometerData element : elements) {
            element.toElement().toDlObject().encodeTo(this, true);
        }
    }

    @Override
    public MessageWriter newMessageWriter() {
        // Returns itself, so nested content goes to the same stream and keeps DL form.
        return this;
    }
}
