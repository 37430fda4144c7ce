package dev.meldabex.dyntheme.data.theme;

import java.util.Objects;

import unnamed.Annotations;
import unnamed.JsonAdapter;
import unnamed.JsonReader;
import unnamed.JsonUtils;
import unnamed.JsonWriter;
import unnamed.ReaderOptions;
import unnamed.RetrofitInstance;

/**
 * JSON adapter for PublicProfile; every property is required and non-null.
 */
public final class PublicProfileJsonAdapter extends JsonAdapter {
    public final ReaderOptions options;
    public final JsonAdapter profileAdapter;
    public final JsonAdapter voteCountAdapter;
    public final JsonAdapter votedAdapter;

    public PublicProfileJsonAdapter(RetrofitInstance moshi) {
        // Name order defines selection indexes 0 profile, 1 voteCount, 2 voted.
        options = ReaderOptions.of("profile", "voteCount", "voted");
        profileAdapter = moshi.adapter(ThemeProfile.class, Annotations.NONE, "profile");
        // Primitive adapters are used, yet results are read as boxed values so absence can be told
        // apart from 0 or false.
        voteCountAdapter = moshi.adapter(Integer.TYPE, Annotations.NONE, "voteCount");
        votedAdapter = moshi.adapter(Boolean.TYPE, Annotations.NONE, "voted");
    }

    @Override
    public final Object read(JsonReader reader) {
        reader.beginObject();
        ThemeProfile profile = null;
        Integer voteCount = null;
        Boolean voted = null;
        while (reader.hasNext()) {
            int selection = reader.selectName(options);
            // Unrecognized names and their values are skipped.
            if (selection == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selection == 0) {
                profile = (ThemeProfile) profileAdapter.read(reader);
                if (profile == null) {
                    throw JsonUtils.unexpectedNull("profile", "profile", reader);
                }
            } else if (selection == 1) {
                voteCount = (Integer) voteCountAdapter.read(reader);
                // A JSON null for voteCount is an error rather than defaulting to 0.
                if (voteCount == null) {
                    throw JsonUtils.unexpectedNull("voteCount", "voteCount", reader);
                }
            } else if (selection == 2) {
                voted = (Boolean) votedAdapter.read(reader);
                if (voted == null) {
                    throw JsonUtils.unexpectedNull("voted", "voted", reader);
                }
            }
        }
        reader.endObject();
        // Missing properties are reported only after endObject; each is checked before it is
        // unboxed, so unboxing never throws.
        if (profile == null) {
            throw JsonUtils.missingProperty("profile", "profile", reader);
        }
        if (voteCount == null) {
            throw JsonUtils.missingProperty("voteCount", "voteCount", reader);
        }
        int intVoteCount = voteCount;
        if (voted == null) {
            throw JsonUtils.missingProperty("voted", "voted", reader);
        }
        boolean boolVoted = voted;
        return new PublicProfile(profile, intVoteCount, boolVoted);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) {
        PublicProfile profile = (PublicProfile) value;
        // Writing null is refused; wrap the adapter to allow it.
        Objects.requireNonNull(profile, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.endArray();
        jsonWriter.value("profile");
        profileAdapter.write(jsonWriter, profile.profile);
        jsonWriter.value("voteCount");
        voteCountAdapter.write(jsonWriter, profile.voteCount);
        jsonWriter.value("voted");
        votedAdapter.write(jsonWriter, profile.voted);
        jsonWriter.beginObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PublicProfile)";
    }
}
