/*
 * Wraps a RawSource and serves it either as a stream or as a ByteResult holding all of its bytes.
 * openStream and both loading methods each wrap the source in a new InputStreamSource. Only
 * openStream keeps its wrapper, and getLength reads from that wrapper, so openStream must be
 * called first. load lets IOException propagate, while readBytesSafely rethrows it as
 * ConversionException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SourceByteBody implements StreamSource {
	public InputStreamSource inputStream;
	public RawSource source;

	@Override
	public final int getLength() {
		return this.inputStream.length;
	}

	public SourceByteBody(RawSource source) {
		this.source = source;
	}

	@Override
	public final InputStream openStream() {
		final InputStreamSource streamBody = new InputStreamSource(this.source);
		this.inputStream = streamBody;
		return streamBody;
	}

	@Override
	public final GraphicStringBase load() throws IOException {
		RawSource sourceValue = this.source;
		InputStreamSource streamSource = new InputStreamSource(sourceValue);
		byte[] readBytes = AnimationUtils.readBytes(streamSource);
		// The length is read after the bytes are consumed.
		int sourceLen = streamSource.length;
		return new ByteResult(readBytes, sourceLen);

	}

	@Override
	public final GraphicStringBase readBytesSafely() {
		try {
			RawSource sourceValue = this.source;
			InputStreamSource streamSource = new InputStreamSource(sourceValue);
			byte[] readBytes = AnimationUtils.readBytes(streamSource);
			int sourceLen = streamSource.length;
			return new ByteResult(readBytes, sourceLen);

		} catch (IOException e) {
			throw new ConversionException("IOException converting stream to byte array: " + e.getMessage(), e, 0);
		}
	}
}
