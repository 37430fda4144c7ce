/*
 * Supplies an input stream to read from, along with its length.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource extends Resource, ekU
{
	InputStream openStream() throws IOException;

	int getLength();
}
