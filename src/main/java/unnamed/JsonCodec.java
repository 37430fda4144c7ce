/*
 * Base JSON adapter. Subclasses implement read and write against stream interfaces, while fromJson
 * and toJson run those methods over an in-memory BufferSink. nullSafe2 and serializeNulls wrap
 * this codec in decorating codecs.
 */
package unnamed;

import java.io.IOException;

public abstract class JsonCodec {

	public final Object fromJson(String str) {
		BufferSink buffer = new BufferSink();
		buffer.writeString(str);
		JsonTextReader reader = new JsonTextReader(buffer);
		Object result = read(reader);
		// Unless the codec is lenient, any peeked token other than 10 after the value means input
		// remains, and the document is rejected.
		if (!isLenient() && reader.peekToken() != 10) {
			throw new IllegalSchemeException("JSON document was not fully consumed.");
		}
		return result;
	}

	public boolean isLenient() {
		return false;
	}

	public final JsonCodec nullSafe2() {
		// A codec that is already a NullSafeCodec is returned as is, so repeated calls don't stack
		// wrappers.
		if (this instanceof NullSafeCodec) {
			return this;
		}
		return new NullSafeCodec(this);
	}

	public final JsonCodec serializeNulls() {
		return new WrappedCodec(this, 1);
	}

	public abstract Object read(JsonInput input);

	public final String toJson(Object obj) {
		BufferSink buffer = new BufferSink();
		try {
			write(new JsonTextWriter(buffer), obj);
			return buffer.readString();
		} catch (IOException e) {
			// Any IOException raised while writing to the in-memory buffer is surfaced as an
			// AssertionError.
			throw new AssertionError(e);
		}
	}

	public abstract void write(JsonOutput output, Object obj);
}
