/*
 * Converts DebugColorScheme to and from a JSON object with the five keys accent1, accent2,
 * accent3, neutral1 and neutral2, each a map of Integer to String. Reading collects the five maps
 * in any key order and skips unknown keys, then rejects a null value or a missing key before
 * building the scheme. Writing emits all five keys in a fixed order through the same map adapter.
 */
package dev.meldabex.app.debug;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonReader.Options;

public final class DebugColorSchemeJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter mapAdapter;

    public DebugColorSchemeJsonAdapter(Moshi retrofit) {
        // The order of the names fixes the indices that selectName returns: accent1 is 0, and so
        // on up to neutral2 at 4.
        Options options2 = Options.of("accent1", "accent2", "accent3", "neutral1", "neutral2");
        options = options2;
        // One adapter serves all five properties, since they share the type Map of Integer to
        // String.
        mapAdapter = retrofit.adapter(Types.newParameterizedType(Map.class, Integer.class, String.class), Util.NO_ANNOTATIONS, "accent1");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Map map = null;
        Map map2 = null;
        Map map3 = null;
        Map map4 = null;
        Map map5 = null;
        while (jsonReader.hasNext()) {
            // selectName gives -1 for any name not in options, which leads to the skip branch;
            // otherwise the index picks which local receives the map.
            int ordinal = jsonReader.selectName(options);
            if (ordinal != -1) {
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal == 4) {
                                    // A repeated key overwrites the earlier map, so the last
                                    // occurrence wins; an explicit null value fails at once
                                    // instead of being treated as absent.
                                    map5 = (Map) mapAdapter.fromJson(jsonReader);
                                    if (map5 == null) {
                                        throw Util.unexpectedNull("neutral2", "neutral2", jsonReader);
                                    }
                                }
                            } else {
                                map4 = (Map) mapAdapter.fromJson(jsonReader);
                                if (map4 == null) {
                                    throw Util.unexpectedNull("neutral1", "neutral1", jsonReader);
                                }
                            }
                        } else {
                            map3 = (Map) mapAdapter.fromJson(jsonReader);
                            if (map3 == null) {
                                throw Util.unexpectedNull("accent3", "accent3", jsonReader);
                            }
                        }
                    } else {
                        map2 = (Map) mapAdapter.fromJson(jsonReader);
                        if (map2 == null) {
                            throw Util.unexpectedNull("accent2", "accent2", jsonReader);
                        }
                    }
                } else {
                    map = (Map) mapAdapter.fromJson(jsonReader);
                    if (map == null) {
                        throw Util.unexpectedNull("accent1", "accent1", jsonReader);
                    }
                }
            } else {
                // unknown property: skip its name and value
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        // Absence is checked only after the whole object is consumed, in key order, so the first
        // missing key is the one reported; for example, {"accent1":{},"x":1} skips x and then
        // fails on accent2.
        jsonReader.endObject();
        if (map == null) {
            throw Util.missingProperty("accent1", "accent1", jsonReader);
        } else if (map2 == null) {
            throw Util.missingProperty("accent2", "accent2", jsonReader);
        } else if (map3 == null) {
            throw Util.missingProperty("accent3", "accent3", jsonReader);
        } else if (map4 == null) {
            throw Util.missingProperty("neutral1", "neutral1", jsonReader);
        } else if (map5 != null) {
            return new DebugColorScheme(map, map2, map3, map4, map5);
        } else {
            throw Util.missingProperty("neutral2", "neutral2", jsonReader);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        DebugColorScheme debugColorScheme = (DebugColorScheme) obj;
        // A null scheme fails here rather than being written as JSON null; the message points
        // callers that need that to nullSafe.
        Objects.requireNonNull(debugColorScheme, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        // Keys go out in the same order as options, and each map is handed to the shared adapter.
        jsonWriter.name("accent1");
        mapAdapter.toJson(jsonWriter, debugColorScheme.accent1);
        jsonWriter.name("accent2");
        mapAdapter.toJson(jsonWriter, debugColorScheme.accent2);
        jsonWriter.name("accent3");
        mapAdapter.toJson(jsonWriter, debugColorScheme.accent3);
        jsonWriter.name("neutral1");
        mapAdapter.toJson(jsonWriter, debugColorScheme.neutral1);
        jsonWriter.name("neutral2");
        mapAdapter.toJson(jsonWriter, debugColorScheme.neutral2);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DebugColorScheme)";
    }
}
