package dev.meldabex.app.debug;

import java.util.Map;
import java.util.Objects;

import unnamed.bzs;
import unnamed.cSW;
import unnamed.cVI;
import unnamed.gQ8;
import unnamed.h4k;
import unnamed.iAJ;
import unnamed.kn_;
import unnamed.oIa;

/**
 * Reads and writes DebugColorScheme as a JSON object with exactly the five palette keys; one
 * shared map adapter serves every field.
 */
public final class DebugColorSchemeJsonAdapter extends h4k {
    public final oIa options;
    public final h4k mapAdapter;

    public DebugColorSchemeJsonAdapter(cVI retrofit) {
        // Key order here fixes the ordinals 0 to 4 returned by the reader's option lookup, which
        // the branches below rely on.
        oIa options2 = oIa.r("accent1", "accent2", "accent3", "neutral1", "neutral2");
        options = options2;
        // The map adapter is built once for Map<Integer, String> and reused for all five
        // properties.
        mapAdapter = retrofit.e(iAJ.ZP(Map.class, Integer.class, String.class), gQ8.C, "accent1");
    }

    @Override
    public final Object C(bzs jsonReader) {
        jsonReader.D();
        Map map = null;
        Map map2 = null;
        Map map3 = null;
        Map map4 = null;
        Map map5 = null;
        while (jsonReader.v()) {
            // -1 means the name matched none of the five options.
            int ordinal = jsonReader.a(options);
            if (ordinal != -1) {
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal == 4) {
                                    // An explicit JSON null for a key is rejected at once rather
                                    // than treated as absent.
                                    map5 = (Map) mapAdapter.C(jsonReader);
                                    if (map5 == null) {
                                        throw kn_.k("neutral2", "neutral2", jsonReader);
                                    }
                                }
                            } else {
                                map4 = (Map) mapAdapter.C(jsonReader);
                                if (map4 == null) {
                                    throw kn_.k("neutral1", "neutral1", jsonReader);
                                }
                            }
                        } else {
                            map3 = (Map) mapAdapter.C(jsonReader);
                            if (map3 == null) {
                                throw kn_.k("accent3", "accent3", jsonReader);
                            }
                        }
                    } else {
                        map2 = (Map) mapAdapter.C(jsonReader);
                        if (map2 == null) {
                            throw kn_.k("accent2", "accent2", jsonReader);
                        }
                    }
                } else {
                    map = (Map) mapAdapter.C(jsonReader);
                    if (map == null) {
                        throw kn_.k("accent1", "accent1", jsonReader);
                    }
                }
            } else {
                // unknown property: skip its name and value
                jsonReader.Z();
                // Unknown keys are tolerated: both the name and its value are consumed so reading
                // resumes at the next property.
                jsonReader.xl();
            }
        }
        // After the object closes, any key never seen is reported as missing, checked in
        // declaration order, so only the first absent one is named.
        jsonReader.s();
        if (map == null) {
            throw kn_.r("accent1", "accent1", jsonReader);
        } else if (map2 == null) {
            throw kn_.r("accent2", "accent2", jsonReader);
        } else if (map3 == null) {
            throw kn_.r("accent3", "accent3", jsonReader);
        } else if (map4 == null) {
            throw kn_.r("neutral1", "neutral1", jsonReader);
        } else if (map5 != null) {
            return new DebugColorScheme(map, map2, map3, map4, map5);
        } else {
            throw kn_.r("neutral2", "neutral2", jsonReader);
        }
    }

    @Override
    public final void s(cSW jsonWriter, Object obj) {
        DebugColorScheme debugColorScheme = (DebugColorScheme) obj;
        // A null scheme is refused; callers needing null output must wrap this adapter.
        Objects.requireNonNull(debugColorScheme, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.D();
        // Keys are written in the same fixed order as the read options.
        jsonWriter.s("accent1");
        mapAdapter.s(jsonWriter, debugColorScheme.accent1);
        jsonWriter.s("accent2");
        mapAdapter.s(jsonWriter, debugColorScheme.accent2);
        jsonWriter.s("accent3");
        mapAdapter.s(jsonWriter, debugColorScheme.accent3);
        jsonWriter.s("neutral1");
        mapAdapter.s(jsonWriter, debugColorScheme.neutral1);
        jsonWriter.s("neutral2");
        mapAdapter.s(jsonWriter, debugColorScheme.neutral2);
        jsonWriter.b();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DebugColorScheme)";
    }
}
