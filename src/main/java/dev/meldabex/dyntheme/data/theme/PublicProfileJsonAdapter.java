/*
 * Converts PublicProfile to and from a JSON object with the keys profile, voteCount and voted,
 * using one delegate adapter per field taken from Moshi. Reading accepts the keys in any order,
 * ignores unknown keys and rejects explicit nulls. It also requires all three keys before it
 * unboxes the number and flag into the constructor. Writing always emits the three keys in that
 * order.
 */
package dev.meldabex.dyntheme.data.theme;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Moshi;

public final class PublicProfileJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter profileAdapter;
    public final JsonAdapter voteCountAdapter;
    public final JsonAdapter votedAdapter;

    public PublicProfileJsonAdapter(Moshi moshi) {
        // selectName returns the position in this list: 0 for profile, 1 for voteCount and 2 for
        // voted.
        options = Options.of("profile", "voteCount", "voted");
        profileAdapter = moshi.adapter(ThemeProfile.class, Util.NO_ANNOTATIONS, "profile");
        voteCountAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "voteCount");
        votedAdapter = moshi.adapter(Boolean.TYPE, Util.NO_ANNOTATIONS, "voted");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        ThemeProfile profile = null;
        // Boxed types let null mean "not seen yet", because a primitive default of 0 could not be
        // told apart from a real vote count of 0.
        Integer voteCount = null;
        Boolean voted = null;
        while (reader.hasNext()) {
            int selection = reader.selectName(options);
            if (selection == -1) {
                reader.skipName();
                // Unknown keys are dropped together with their values, and a repeated known key
                // overwrites the earlier value.
                reader.skipValue();
            } else if (selection == 0) {
                profile = (ThemeProfile) profileAdapter.fromJson(reader);
                if (profile == null) {
                    throw Util.unexpectedNull("profile", "profile", reader);
                }
            } else if (selection == 1) {
                voteCount = (Integer) voteCountAdapter.fromJson(reader);
                if (voteCount == null) {
                    throw Util.unexpectedNull("voteCount", "voteCount", reader);
                }
            } else if (selection == 2) {
                voted = (Boolean) votedAdapter.fromJson(reader);
                if (voted == null) {
                    throw Util.unexpectedNull("voted", "voted", reader);
                }
            }
        }
        reader.endObject();
        if (profile == null) {
            throw Util.missingProperty("profile", "profile", reader);
        }
        if (voteCount == null) {
            throw Util.missingProperty("voteCount", "voteCount", reader);
        }
        // Unboxing happens only after the null check, so a missing key produces a named
        // missing-property error instead of a NullPointerException.
        int intVoteCount = voteCount;
        if (voted == null) {
            throw Util.missingProperty("voted", "voted", reader);
        }
        boolean boolVoted = voted;
        return new PublicProfile(profile, intVoteCount, boolVoted);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        PublicProfile profile = (PublicProfile) value;
        Objects.requireNonNull(profile, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("profile");
        profileAdapter.toJson(jsonWriter, profile.profile);
        jsonWriter.name("voteCount");
        // The int and boolean are boxed here so they can pass through the generic adapters.
        voteCountAdapter.toJson(jsonWriter, profile.voteCount);
        jsonWriter.name("voted");
        votedAdapter.toJson(jsonWriter, profile.voted);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(PublicProfile)";
    }
}
