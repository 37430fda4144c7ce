package dev.meldabex.dyntheme.data.profile;

import dev.meldabex.dyntheme.data.theme.ThemeProfile;

import java.util.List;
import java.util.Objects;

import unnamed.Annotations;
import unnamed.ClampUtils;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonUtils;
import unnamed.JsonWriter;
import unnamed.ReaderOptions;
import unnamed.RetrofitInstance;

/**
 * JSON adapter for CreateProfileRequest; all three properties are required and non-null.
 */
public final class CreateProfileRequestJsonAdapter extends JsonAdapter {
    public final ReaderOptions options;
    public final JsonAdapter colorsAdapter;
    public final JsonAdapter profileAdapter;

    public CreateProfileRequestJsonAdapter(RetrofitInstance moshi) {
        // The order of these names sets the selection indexes 0, 1 and 2 used in read.
        options = ReaderOptions.of("profile", "colorsCustom", "colorsLimited");
        profileAdapter = moshi.adapter(ThemeProfile.class, Annotations.NONE, "profile");
        // Both color lists are List<Integer> and share this one adapter.
        colorsAdapter = moshi.adapter(ClampUtils.newParameterizedType(List.class, Integer.class), Annotations.NONE, "colorsCustom");
    }

    @Override
    public final Object read(JsonReader jsonReader) {
        jsonReader.beginObject();
        ThemeProfile profile = null;
        List colorsCustom = null;
        List colorsLimited = null;
        while (jsonReader.hasNext()) {
            int selection = jsonReader.selectName(options);
            // Unknown names are skipped with their values so extra server fields do not break
            // parsing.
            if (selection == -1) {
                jsonReader.skipName();
                jsonReader.skipValue();
            } else if (selection == 0) {
                profile = (ThemeProfile) profileAdapter.read(jsonReader);
                // An explicit JSON null is rejected at once, before the object ends.
                if (profile == null) {
                    throw JsonUtils.unexpectedNull("profile", "profile", jsonReader);
                }
            } else if (selection == 1) {
                colorsCustom = (List) colorsAdapter.read(jsonReader);
                if (colorsCustom == null) {
                    throw JsonUtils.unexpectedNull("colorsCustom", "colorsCustom", jsonReader);
                }
            } else if (selection == 2) {
                colorsLimited = (List) colorsAdapter.read(jsonReader);
                if (colorsLimited == null) {
                    throw JsonUtils.unexpectedNull("colorsLimited", "colorsLimited", jsonReader);
                }
            }
        }
        jsonReader.endObject();
        // Absent properties are only detected after the whole object is read; a duplicated key
        // keeps the last value.
        if (profile == null) {
            throw JsonUtils.missingProperty("profile", "profile", jsonReader);
        }
        if (colorsCustom == null) {
            throw JsonUtils.missingProperty("colorsCustom", "colorsCustom", jsonReader);
        }
        if (colorsLimited == null) {
            throw JsonUtils.missingProperty("colorsLimited", "colorsLimited", jsonReader);
        }
        return new CreateProfileRequest(profile, colorsCustom, colorsLimited);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) {
        CreateProfileRequest request = (CreateProfileRequest) value;
        // Null values are refused; callers must wrap the adapter to write nulls.
        Objects.requireNonNull(request, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.endArray();
        jsonWriter.value("profile");
        profileAdapter.write(jsonWriter, request.profile);
        jsonWriter.value("colorsCustom");
        colorsAdapter.write(jsonWriter, request.colorsCustom);
        jsonWriter.value("colorsLimited");
        colorsAdapter.write(jsonWriter, request.colorsLimited);
        jsonWriter.beginObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CreateProfileRequest)";
    }
}
