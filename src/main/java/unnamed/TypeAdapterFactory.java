/*
 * Supplies Moshi with one shared Instant adapter. The adapter is built once in the constructor,
 * and create returns it whenever the requested type matches and no qualifiers are asked for.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.time.Instant;
import java.util.Set;

/**
 * Moshi factory for java.time.Instant (registered only where java.time exists): an instant is
 * written as its ISO-8601 text (Instant.toString) and read back with Instant.parse. It answers only
 * for exactly the type it was made for and only when no qualifier annotation is asked for, like
 * Moshi.Builder.add(type, adapter).
 */
public final class TypeAdapterFactory implements JsonAdapter.Factory {
    public final Type type;
    public final JsonAdapter adapter;

    public TypeAdapterFactory(Type type) {
        this.type = type;
        // nullSafe wraps the adapter so a JSON null reads as a null Instant and a null Instant
        // writes as JSON null. The inner methods therefore never see null.
        this.adapter = new JsonAdapter<Instant>() {
            @Override
            public Instant fromJson(JsonReader reader) throws IOException {
                // Text that Instant.parse cannot read throws DateTimeParseException, which is
                // unchecked, out of fromJson.
                return Instant.parse(reader.nextString());
            }

            @Override
            public void toJson(JsonWriter writer, Instant value) throws IOException {
                writer.value(value.toString());
            }

            @Override
            public String toString() {
                return "JsonAdapter(Instant)";
            }
        }.nullSafe();
    }

    @Override
    public final JsonAdapter create(Type requested, Set<? extends Annotation> annotations, Moshi moshi) {
        // Types.equals compares types structurally, so an equal type built elsewhere also matches.
        // Returning null tells Moshi to ask its next factory.
        if (annotations.isEmpty() && Types.equals(this.type, requested)) {
            return this.adapter;
        }
        return null;
    }
}
