/*
 * Converts between objects and text or bytes: it writes objects to a Writer, encodes a
 * DocumentNode to a stream, parses a Reader into a given class and decodes a stream into a
 * DocumentNode.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

public interface StreamCodec {
    void writeTo(Object value, Writer writer) throws IOException;

    void encodeTo(DocumentNode value, OutputStream stream) throws IOException;

    Object parse(Reader reader, Class type);

    DocumentNode decode(InputStream stream);
}
