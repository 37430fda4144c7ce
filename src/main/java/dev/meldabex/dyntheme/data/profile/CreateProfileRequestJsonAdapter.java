/*
 * Reads and writes CreateProfileRequest as a JSON object with the keys profile, colorsCustom and
 * colorsLimited. The profile goes through a ThemeProfile adapter taken from the Moshi instance,
 * and both colour lists share one adapter for a List of Integer. Reading accepts the keys in any
 * order and skips unknown ones, then requires all three to be present and non-null. Writing always
 * emits the three keys in that fixed order.
 */
package dev.meldabex.dyntheme.data.profile;

import java.io.IOException;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;

import java.util.List;
import java.util.Objects;

import com.squareup.moshi.internal.Util;
import unnamed.ClampUtils;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Moshi;

public final class CreateProfileRequestJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter colorsAdapter;
    public final JsonAdapter profileAdapter;

    public CreateProfileRequestJsonAdapter(Moshi moshi) {
        // The order of these names sets the index that selectName returns: 0 for profile, 1 for
        // colorsCustom and 2 for colorsLimited.
        options = Options.of("profile", "colorsCustom", "colorsLimited");
        profileAdapter = moshi.adapter(ThemeProfile.class, Util.NO_ANNOTATIONS, "profile");
        // One adapter serves both lists because they share an element type. Its name argument is
        // colorsCustom even though it also reads and writes colorsLimited.
        colorsAdapter = moshi.adapter(ClampUtils.newParameterizedType(List.class, Integer.class), Util.NO_ANNOTATIONS, "colorsCustom");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        ThemeProfile profile = null;
        List colorsCustom = null;
        List colorsLimited = null;
        while (jsonReader.hasNext()) {
            int selection = jsonReader.selectName(options);
            // A result of -1 means the key is none of the three, so both the name and its value
            // are skipped and extra fields pass without error.
            if (selection == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selection == 0) {
                profile = (ThemeProfile) profileAdapter.fromJson(jsonReader);
                // An explicit JSON null is rejected at once, which is separate from the
                // missing-key check that runs after the loop.
                if (profile == null) {
                    throw Util.unexpectedNull("profile", "profile", jsonReader);
                }
            } else if (selection == 1) {
                colorsCustom = (List) colorsAdapter.fromJson(jsonReader);
                if (colorsCustom == null) {
                    throw Util.unexpectedNull("colorsCustom", "colorsCustom", jsonReader);
                }
            } else if (selection == 2) {
                colorsLimited = (List) colorsAdapter.fromJson(jsonReader);
                if (colorsLimited == null) {
                    throw Util.unexpectedNull("colorsLimited", "colorsLimited", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // A repeated key is accepted, and the last value read wins. A key that never appears
        // leaves its variable null and fails here.
        if (profile == null) {
            throw Util.missingProperty("profile", "profile", jsonReader);
        }
        if (colorsCustom == null) {
            throw Util.missingProperty("colorsCustom", "colorsCustom", jsonReader);
        }
        if (colorsLimited == null) {
            throw Util.missingProperty("colorsLimited", "colorsLimited", jsonReader);
        }
        return new CreateProfileRequest(profile, colorsCustom, colorsLimited);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        CreateProfileRequest request = (CreateProfileRequest) value;
        // Null input is refused, so a caller that needs to write null must wrap this adapter with
        // nullSafe.
        Objects.requireNonNull(request, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("profile");
        profileAdapter.toJson(jsonWriter, request.profile);
        jsonWriter.name("colorsCustom");
        colorsAdapter.toJson(jsonWriter, request.colorsCustom);
        jsonWriter.name("colorsLimited");
        colorsAdapter.toJson(jsonWriter, request.colorsLimited);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CreateProfileRequest)";
    }
}
