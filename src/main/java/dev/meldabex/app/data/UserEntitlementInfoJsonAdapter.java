/*
 * Converts UserEntitlementInfo to and from a JSON object with one integer key, entitlementTier,
 * through an int adapter taken from Moshi once at construction. Reading scans every key, keeps the
 * last entitlementTier seen, skips the rest, and builds the object only after the closing brace.
 * Writing always emits exactly that one key.
 */
package dev.meldabex.app.data;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

/**
 * Moshi adapter for UserEntitlementInfo (@JsonClass(generateAdapter = true)): one JSON object
 * with the single required key entitlementTier.
 */
public final class UserEntitlementInfoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter intAdapter;

    public UserEntitlementInfoJsonAdapter(Moshi moshi) {
        this.options = Options.of("entitlementTier");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "entitlementTier");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer entitlementTier = null;
        while (reader.hasNext()) {
            // selectName gives the key's position in options (0 for entitlementTier) or -1 for any
            // other name.
            int index = reader.selectName(this.options);
            if (index == -1) {
                // Unknown keys are skipped with their values.
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                entitlementTier = (Integer) this.intAdapter.fromJson(reader);
                // An explicit JSON null for this key fails at once and names the key, instead of
                // being reported later as missing.
                if (entitlementTier == null) {
                    throw Util.unexpectedNull("entitlementTier", "entitlementTier", reader);
                }
            }
        }
        reader.endObject();
        // Reached when the object had no entitlementTier at all, e.g. {} or {"other":1}, and only
        // after the whole object was consumed.
        if (entitlementTier == null) {
            throw Util.missingProperty("entitlementTier", "entitlementTier", reader);
        }
        return new UserEntitlementInfo(entitlementTier);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        UserEntitlementInfo info = (UserEntitlementInfo) value;
        Objects.requireNonNull(info, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("entitlementTier");
        this.intAdapter.toJson(writer, info.entitlementTier);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(UserEntitlementInfo)";
    }
}
