/*
 * Forwards JSON reads, writes and toString to a delegate adapter that is assigned after
 * construction, keeping the type, name and annotation alongside it.
 */
package unnamed;

import java.lang.reflect.Type;

public final class DeferredJsonAdapter extends JsonAdapter {
    /**
     * Read on every call rather than captured, so assigning it later takes effect at once; while
     * it is null, read and write throw IllegalStateException and toString falls back to the
     * default.
     */
    public JsonAdapter delegate;
    public final String name;
    public final Type type;
    public final Object annotation;

    public DeferredJsonAdapter(Type type, String str, Object obj) {
        this.type = type;
        this.name = str;
        this.annotation = obj;
    }

    @Override
    public final void write(JsonWriter writer, Object obj) {
        JsonAdapter jsonAdapter = this.delegate;
        if (jsonAdapter != null) {
            jsonAdapter.write(writer, obj);
            return;
        }
        throw new IllegalStateException("JsonAdapter isn't ready");
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        JsonAdapter jsonAdapter = this.delegate;
        if (jsonAdapter != null) {
            return jsonAdapter.read(jsonReader);
        }
        throw new IllegalStateException("JsonAdapter isn't ready");
    }

    @Override
    public final String toString() {
        JsonAdapter jsonAdapter = this.delegate;
        return jsonAdapter != null ? jsonAdapter.toString() : super.toString();
    }
}
