/*
 * Turns a value into a request body: the given JsonAdapter writes it into an in-memory buffer, and
 * the resulting bytes are wrapped together with one shared JSON media type.
 */
package unnamed;

public final class JsonRequestBodyConverter implements Converter {
    public static final MediaType jsonMediaType;
    public final JsonAdapter serializer;

    static {
        MediaTypeCompanion companion = MediaType.COMPANION;
        // Parsed once when the class loads and shared by every conversion.
        jsonMediaType = MediaTypes.parse("application/json; charset=UTF-8");
    }

    public JsonRequestBodyConverter(JsonAdapter adapter) {
        this.serializer = adapter;
    }

    @Override
    public final Object convert(Object value) {
        BufferSink buffer = new BufferSink();
        JsonWriter writer = new JsonWriter(buffer);
        // The whole value is serialized before any body exists, so an error from the adapter means
        // no body is created.
        this.serializer.write(writer, value);
        MediaType mediaType = JsonRequestBodyConverter.jsonMediaType;
        ByteString bytes = buffer.readByteString();
        return new ByteStringBody(mediaType, bytes);
    }
}
