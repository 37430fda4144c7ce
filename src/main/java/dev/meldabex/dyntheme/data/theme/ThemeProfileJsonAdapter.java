/*
 * Converts ThemeProfile objects to and from JSON objects through Moshi. Each property is handed to
 * a per-type adapter that the constructor looks up once. Reading matches each key against a fixed
 * name table, keeps each value in a local, and records in an int mask which of twelve defaultable
 * properties appeared. When all twelve appear, the public constructor is called directly;
 * otherwise a cached reflective constructor gets the values plus the mask. Writing emits every
 * property under the same names in table order, and any failure while reading, reflective ones
 * included, propagates unwrapped.
 */
package dev.meldabex.dyntheme.data.theme;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.time.Instant;
import java.util.Objects;

import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import unnamed.ChromaFactors;
import unnamed.PaletteStyle;
import unnamed.ColorSource2;
import com.squareup.moshi.JsonReader.Options;
import unnamed.ChromaMode;

/**
 * Declared against the raw JsonAdapter, so fromJson returns Object and toJson casts its argument
 * to ThemeProfile, throwing ClassCastException for any other type.
 */
public final class ThemeProfileJsonAdapter extends JsonAdapter {
    /**
     * Resolved by the first read that lacks a defaultable property and reused afterwards; volatile
     * so other threads see the stored reference, and two threads racing here only repeat the same
     * lookup.
     */
    public volatile Constructor<ThemeProfile> constructorRef;
    /**
     * Primitive-boolean adapter shared by isLimitedEngine, colorNeutralEnabled, overrideSecondary,
     * accurateShades, tintNeutral and blackNeutral.
     */
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Shared by chromaFactor and luminance, both required doubles.
     */
    public final JsonAdapter<Double> doubleAdapter;
    public final JsonAdapter<Instant> instantAdapter;
    /**
     * The index of each name must match its case number in fromJson and its argument position on
     * both construction paths; reordering the names without the rest would put values in the wrong
     * properties.
     */
    public final Options options;
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Primitive-int adapter shared by version and overrideSecondaryColor, while the nullable
     * Integer properties use nullableIntAdapter.
     */
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Shared by id and name, both rejected when the JSON holds null.
     */
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<ChromaFactors> chromaFactorsAdapter;
    public final JsonAdapter<ChromaMode> chromaModeAdapter;
    /**
     * Shared by colorSource and colorNeutralSource; neither read null-checks the result.
     */
    public final JsonAdapter<ColorSource2> colorSourceAdapter;
    public final JsonAdapter<PaletteStyle> styleAdapter;

    /**
     * Looks up one adapter per distinct property type up front, so reads and writes do no lookups;
     * the name argument only labels the property the adapter is first requested for.
     */
    public ThemeProfileJsonAdapter(Moshi moshi) {
        // No qualifier annotations, so Moshi returns its plain adapter for each type.
        java.util.Set annotations = Util.NO_ANNOTATIONS;
        this.options = Options.of("id", "version", "name", "description", "createdAt", "updatedAt", "isLimitedEngine", "isDark", "colorSource", "colorCustom", "colorNeutralEnabled", "colorNeutralSource", "colorNeutralCustom", "overrideSecondary", "overrideSecondaryColor", "chromaFactor", "accurateShades", "chromaMode", "chromaFactors", "tintNeutral", "blackNeutral", "luminance", "style");
        this.stringAdapter = moshi.adapter(String.class, annotations, "id");
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "version");
        this.nullableStringAdapter = moshi.adapter(String.class, annotations, "description");
        this.instantAdapter = moshi.adapter(Instant.class, annotations, "createdAt");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, annotations, "isLimitedEngine");
        this.nullableBooleanAdapter = moshi.adapter(Boolean.class, annotations, "isDark");
        this.colorSourceAdapter = moshi.adapter(ColorSource2.class, annotations, "colorSource");
        this.nullableIntAdapter = moshi.adapter(Integer.class, annotations, "colorCustom");
        this.doubleAdapter = moshi.adapter(Double.TYPE, annotations, "chromaFactor");
        this.chromaModeAdapter = moshi.adapter(ChromaMode.class, annotations, "chromaMode");
        this.chromaFactorsAdapter = moshi.adapter(ChromaFactors.class, annotations, "chromaFactors");
        this.styleAdapter = moshi.adapter(PaletteStyle.class, annotations, "style");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        try {
            // version and isLimitedEngine start non-null so both construction paths can unbox them
            // without a null check; when their key is absent, bits 1 and 6 stay set in the mask.
            Integer version = 0;
            Boolean isLimitedEngine = Boolean.FALSE;
            jsonReader.beginObject();
            // Each cleared bit marks a property with a default value that was present in the JSON
            int mask = -1;
            Integer overrideSecondaryColor = null;
            String id = null;
            Boolean overrideSecondary = null;
            String name = null;
            String description = null;
            Instant createdAt = null;
            Instant updatedAt = null;
            Boolean colorNeutralEnabled = null;
            Boolean isDark = null;
            ColorSource2 colorSource = null;
            Integer colorCustom = null;
            Double chromaFactor = null;
            ColorSource2 colorNeutralSource = null;
            Integer colorNeutralCustom = null;
            Boolean accurateShades = null;
            Boolean tintNeutral = null;
            Boolean blackNeutral = null;
            Double luminance = null;
            ChromaMode chromaMode = null;
            ChromaFactors chromaFactors = null;
            PaletteStyle style = null;
            // Loops until the object's keys are exhausted; a key seen twice overwrites the earlier
            // value and clears the same bit again.
            while (jsonReader.hasNext()) {
                // selectName returns the key's index in options, or -1 for a key not in the table.
                switch (jsonReader.selectName(this.options)) {
                    case -1:
                        // The name is still unread after a -1 match, so both it and its value are
                        // skipped to leave the reader at the next key.
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        id = this.stringAdapter.fromJson(jsonReader);
                        if (id == null) {
                            // Reached only for an explicit JSON null; a missing id is caught after
                            // the loop instead.
                            throw Util.unexpectedNull("id", "id", jsonReader);
                        }
                        // -2 clears bit 0; each defaultable case clears the bit at its own option
                        // index, e.g. -5 clears bit 2 for name and -4097 clears bit 12 for
                        // colorNeutralCustom.
                        mask &= -2;
                        break;
                    case 1:
                        version = this.intAdapter.fromJson(jsonReader);
                        if (version == null) {
                            throw Util.unexpectedNull("version", "version", jsonReader);
                        }
                        mask &= -3;
                        break;
                    case 2:
                        name = this.stringAdapter.fromJson(jsonReader);
                        if (name == null) {
                            throw Util.unexpectedNull("name", "name", jsonReader);
                        }
                        mask &= -5;
                        break;
                    case 3:
                        // description is nullable, so a JSON null is kept as null and still clears
                        // bit 3, counting as present.
                        description = this.nullableStringAdapter.fromJson(jsonReader);
                        mask &= -9;
                        break;
                    case 4:
                        createdAt = this.instantAdapter.fromJson(jsonReader);
                        if (createdAt == null) {
                            throw Util.unexpectedNull("createdAt", "createdAt", jsonReader);
                        }
                        mask &= -17;
                        break;
                    case 5:
                        updatedAt = this.instantAdapter.fromJson(jsonReader);
                        if (updatedAt == null) {
                            throw Util.unexpectedNull("updatedAt", "updatedAt", jsonReader);
                        }
                        mask &= -33;
                        break;
                    case 6:
                        isLimitedEngine = this.booleanAdapter.fromJson(jsonReader);
                        if (isLimitedEngine == null) {
                            throw Util.unexpectedNull("isLimitedEngine", "isLimitedEngine", jsonReader);
                        }
                        mask &= -65;
                        break;
                    case 7:
                        isDark = this.nullableBooleanAdapter.fromJson(jsonReader);
                        mask &= -129;
                        break;
                    case 8:
                        // No null check, so colorSource ends up null both for a JSON null and for
                        // an absent key.
                        colorSource = this.colorSourceAdapter.fromJson(jsonReader);
                        mask &= -257;
                        break;
                    case 9:
                        colorCustom = this.nullableIntAdapter.fromJson(jsonReader);
                        mask &= -513;
                        break;
                    case 10:
                        // This case clears no mask bit, so bit 10 stays set; an absent
                        // colorNeutralEnabled is rejected after the loop.
                        colorNeutralEnabled = this.booleanAdapter.fromJson(jsonReader);
                        if (colorNeutralEnabled == null) {
                            throw Util.unexpectedNull("colorNeutralEnabled", "colorNeutralEnabled", jsonReader);
                        }
                        break;
                    case 11:
                        colorNeutralSource = this.colorSourceAdapter.fromJson(jsonReader);
                        mask &= -2049;
                        break;
                    case 12:
                        colorNeutralCustom = this.nullableIntAdapter.fromJson(jsonReader);
                        mask &= -4097;
                        break;
                    case 13:
                        // overrideSecondary and every later property are required: they clear no
                        // bit, reject null here, and are checked for absence after the loop.
                        overrideSecondary = this.booleanAdapter.fromJson(jsonReader);
                        if (overrideSecondary == null) {
                            throw Util.unexpectedNull("overrideSecondary", "overrideSecondary", jsonReader);
                        }
                        break;
                    case 14:
                        overrideSecondaryColor = this.intAdapter.fromJson(jsonReader);
                        if (overrideSecondaryColor == null) {
                            throw Util.unexpectedNull("overrideSecondaryColor", "overrideSecondaryColor", jsonReader);
                        }
                        break;
                    case 15:
                        chromaFactor = this.doubleAdapter.fromJson(jsonReader);
                        if (chromaFactor == null) {
                            throw Util.unexpectedNull("chromaFactor", "chromaFactor", jsonReader);
                        }
                        break;
                    case 16:
                        accurateShades = this.booleanAdapter.fromJson(jsonReader);
                        if (accurateShades == null) {
                            throw Util.unexpectedNull("accurateShades", "accurateShades", jsonReader);
                        }
                        break;
                    case 17:
                        chromaMode = this.chromaModeAdapter.fromJson(jsonReader);
                        if (chromaMode == null) {
                            throw Util.unexpectedNull("chromaMode", "chromaMode", jsonReader);
                        }
                        break;
                    case 18:
                        chromaFactors = this.chromaFactorsAdapter.fromJson(jsonReader);
                        if (chromaFactors == null) {
                            throw Util.unexpectedNull("chromaFactors", "chromaFactors", jsonReader);
                        }
                        break;
                    case 19:
                        tintNeutral = this.booleanAdapter.fromJson(jsonReader);
                        if (tintNeutral == null) {
                            throw Util.unexpectedNull("tintNeutral", "tintNeutral", jsonReader);
                        }
                        break;
                    case 20:
                        blackNeutral = this.booleanAdapter.fromJson(jsonReader);
                        if (blackNeutral == null) {
                            throw Util.unexpectedNull("blackNeutral", "blackNeutral", jsonReader);
                        }
                        break;
                    case 21:
                        luminance = this.doubleAdapter.fromJson(jsonReader);
                        if (luminance == null) {
                            throw Util.unexpectedNull("luminance", "luminance", jsonReader);
                        }
                        break;
                    case 22:
                        style = this.styleAdapter.fromJson(jsonReader);
                        if (style == null) {
                            throw Util.unexpectedNull("style", "style", jsonReader);
                        }
                        break;
                    default:
                        break;
                }
            }
            // Consumes the closing brace once hasNext reports no more keys.
            jsonReader.endObject();
            ThemeProfile profile;
            // -7168 is all ones with bits 0-9, 11 and 12 cleared, meaning every defaultable
            // property was present. Example: JSON lacking only description leaves bit 3 set, so
            // the mask is -7160 and the reflective path runs.
            if (mask == -7168) {
                Object companion = ThemeProfile.Companion;
                // Both were read from the JSON on this path, since bits 1 and 6 are cleared.
                int versionValue = version.intValue();
                boolean isLimitedEngineValue = isLimitedEngine.booleanValue();
                // Required properties are checked in argument order, so the exception names the
                // earliest missing one.
                if (colorNeutralEnabled == null) {
                    throw Util.missingProperty("colorNeutralEnabled", "colorNeutralEnabled", jsonReader);
                }
                boolean colorNeutralEnabledValue = colorNeutralEnabled.booleanValue();
                if (overrideSecondary == null) {
                    throw Util.missingProperty("overrideSecondary", "overrideSecondary", jsonReader);
                }
                boolean overrideSecondaryValue = overrideSecondary.booleanValue();
                if (overrideSecondaryColor == null) {
                    throw Util.missingProperty("overrideSecondaryColor", "overrideSecondaryColor", jsonReader);
                }
                int overrideSecondaryColorValue = overrideSecondaryColor.intValue();
                if (chromaFactor == null) {
                    throw Util.missingProperty("chromaFactor", "chromaFactor", jsonReader);
                }
                double chromaFactorValue = chromaFactor.doubleValue();
                if (accurateShades == null) {
                    throw Util.missingProperty("accurateShades", "accurateShades", jsonReader);
                }
                boolean accurateShadesValue = accurateShades.booleanValue();
                if (chromaMode == null) {
                    throw Util.missingProperty("chromaMode", "chromaMode", jsonReader);
                }
                if (chromaFactors == null) {
                    throw Util.missingProperty("chromaFactors", "chromaFactors", jsonReader);
                }
                if (tintNeutral == null) {
                    throw Util.missingProperty("tintNeutral", "tintNeutral", jsonReader);
                }
                boolean tintNeutralValue = tintNeutral.booleanValue();
                if (blackNeutral == null) {
                    throw Util.missingProperty("blackNeutral", "blackNeutral", jsonReader);
                }
                boolean blackNeutralValue = blackNeutral.booleanValue();
                if (luminance == null) {
                    throw Util.missingProperty("luminance", "luminance", jsonReader);
                }
                double luminanceValue = luminance.doubleValue();
                if (style == null) {
                    throw Util.missingProperty("style", "style", jsonReader);
                }
                // Every defaultable value came from the JSON, so no reflection is needed; id,
                // name, createdAt and updatedAt are non-null here because their null cases already
                // threw.
                profile = new ThemeProfile(id, versionValue, name, description, createdAt, updatedAt, isLimitedEngineValue, isDark, colorSource, colorCustom, colorNeutralEnabledValue, colorNeutralSource, colorNeutralCustom, overrideSecondaryValue, overrideSecondaryColorValue, chromaFactorValue, accurateShadesValue, chromaMode, chromaFactors, tintNeutralValue, blackNeutralValue, luminanceValue, style);
            } else {
                // Looked up once and cached in constructorRef; later reads that lack defaultable
                // properties skip the lookup.
                Constructor<ThemeProfile> constructor = this.constructorRef;
                if (constructor == null) {
                    Class<ThemeProfile> cls = ThemeProfile.class;
                    Class intType = Integer.TYPE;
                    Class doubleType = Double.TYPE;
                    Class booleanType = Boolean.TYPE;
                    // The signature is the 23 property types in option order, then an int for the
                    // mask and the marker type; a NoSuchMethodException from this lookup leaves
                    // through the catch below unwrapped.
                    constructor = cls.getDeclaredConstructor(String.class, intType, String.class, String.class, Instant.class, Instant.class, booleanType, Boolean.class, ColorSource2.class, Integer.class, booleanType, ColorSource2.class, Integer.class, booleanType, intType, doubleType, booleanType, ChromaMode.class, ChromaFactors.class, booleanType, booleanType, doubleType, PaletteStyle.class, intType, Util.DEFAULT_CONSTRUCTOR_MARKER);
                    this.constructorRef = constructor;
                }
                // 25 slots: the 23 property values at their option indexes, the mask at 23 and
                // null for the marker at 24.
                Object[] objArr = new Object[25];
                objArr[0] = id;
                objArr[1] = version;
                objArr[2] = name;
                objArr[3] = description;
                objArr[4] = createdAt;
                objArr[5] = updatedAt;
                // Passed boxed and unboxed by reflection for the primitive parameter, which is why
                // it must not start as null.
                objArr[6] = isLimitedEngine;
                objArr[7] = isDark;
                objArr[8] = colorSource;
                objArr[9] = colorCustom;
                if (colorNeutralEnabled == null) {
                    throw Util.missingProperty("colorNeutralEnabled", "colorNeutralEnabled", jsonReader);
                }
                objArr[10] = Boolean.valueOf(colorNeutralEnabled.booleanValue());
                objArr[11] = colorNeutralSource;
                objArr[12] = colorNeutralCustom;
                if (overrideSecondary == null) {
                    throw Util.missingProperty("overrideSecondary", "overrideSecondary", jsonReader);
                }
                objArr[13] = Boolean.valueOf(overrideSecondary.booleanValue());
                if (overrideSecondaryColor == null) {
                    throw Util.missingProperty("overrideSecondaryColor", "overrideSecondaryColor", jsonReader);
                }
                objArr[14] = Integer.valueOf(overrideSecondaryColor.intValue());
                if (chromaFactor == null) {
                    throw Util.missingProperty("chromaFactor", "chromaFactor", jsonReader);
                }
                objArr[15] = Double.valueOf(chromaFactor.doubleValue());
                if (accurateShades == null) {
                    throw Util.missingProperty("accurateShades", "accurateShades", jsonReader);
                }
                objArr[16] = Boolean.valueOf(accurateShades.booleanValue());
                if (chromaMode == null) {
                    throw Util.missingProperty("chromaMode", "chromaMode", jsonReader);
                }
                objArr[17] = chromaMode;
                if (chromaFactors == null) {
                    throw Util.missingProperty("chromaFactors", "chromaFactors", jsonReader);
                }
                objArr[18] = chromaFactors;
                if (tintNeutral == null) {
                    throw Util.missingProperty("tintNeutral", "tintNeutral", jsonReader);
                }
                objArr[19] = Boolean.valueOf(tintNeutral.booleanValue());
                if (blackNeutral == null) {
                    throw Util.missingProperty("blackNeutral", "blackNeutral", jsonReader);
                }
                objArr[20] = Boolean.valueOf(blackNeutral.booleanValue());
                if (luminance == null) {
                    throw Util.missingProperty("luminance", "luminance", jsonReader);
                }
                objArr[21] = Double.valueOf(luminance.doubleValue());
                if (style == null) {
                    throw Util.missingProperty("style", "style", jsonReader);
                }
                objArr[22] = style;
                // The bits still set mark the arguments that were absent from the JSON, e.g. -7160
                // when only description is missing.
                objArr[23] = Integer.valueOf(mask);
                objArr[24] = null;
                // An exception thrown inside the constructor arrives wrapped in
                // InvocationTargetException and reaches the caller as that wrapper, since the
                // catch below rethrows without unwrapping.
                profile = constructor.newInstance(objArr);
            }
            return profile;
        } catch (Throwable thrown) {
            // Every Throwable leaves as-is, including checked reflection exceptions that fromJson
            // does not declare; sneakyThrow never returns, so this throw only ends the block for
            // Java's flow checks.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        ThemeProfile themeProfile = (ThemeProfile) value;
        // A null value throws NullPointerException here; callers that may write null need this
        // adapter wrapped with nullSafe().
        Objects.requireNonNull(themeProfile, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("id");
        this.stringAdapter.toJson(jsonWriter, themeProfile.id);
        jsonWriter.name("version");
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(themeProfile.version));
        jsonWriter.name("name");
        this.stringAdapter.toJson(jsonWriter, themeProfile.name);
        jsonWriter.name("description");
        // Nullable values reach adapters that write JSON null, and whether the key then appears in
        // the output depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(jsonWriter, themeProfile.description);
        jsonWriter.name("createdAt");
        this.instantAdapter.toJson(jsonWriter, themeProfile.createdAt);
        jsonWriter.name("updatedAt");
        this.instantAdapter.toJson(jsonWriter, themeProfile.updatedAt);
        jsonWriter.name("isLimitedEngine");
        // Primitive properties are boxed to fit the shared adapters' types before writing.
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(themeProfile.isLimitedEngine));
        jsonWriter.name("isDark");
        this.nullableBooleanAdapter.toJson(jsonWriter, themeProfile.isDark);
        jsonWriter.name("colorSource");
        this.colorSourceAdapter.toJson(jsonWriter, themeProfile.colorSource);
        jsonWriter.name("colorCustom");
        this.nullableIntAdapter.toJson(jsonWriter, themeProfile.colorCustom);
        jsonWriter.name("colorNeutralEnabled");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(themeProfile.colorNeutralEnabled));
        jsonWriter.name("colorNeutralSource");
        this.colorSourceAdapter.toJson(jsonWriter, themeProfile.colorNeutralSource);
        jsonWriter.name("colorNeutralCustom");
        this.nullableIntAdapter.toJson(jsonWriter, themeProfile.colorNeutralCustom);
        jsonWriter.name("overrideSecondary");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(themeProfile.overrideSecondary));
        jsonWriter.name("overrideSecondaryColor");
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(themeProfile.overrideSecondaryColor));
        jsonWriter.name("chromaFactor");
        this.doubleAdapter.toJson(jsonWriter, Double.valueOf(themeProfile.chromaFactor));
        jsonWriter.name("accurateShades");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(themeProfile.accurateShades));
        jsonWriter.name("chromaMode");
        this.chromaModeAdapter.toJson(jsonWriter, themeProfile.chromaMode);
        jsonWriter.name("chromaFactors");
        this.chromaFactorsAdapter.toJson(jsonWriter, themeProfile.chromaFactors);
        jsonWriter.name("tintNeutral");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(themeProfile.tintNeutral));
        jsonWriter.name("blackNeutral");
        this.booleanAdapter.toJson(jsonWriter, Boolean.valueOf(themeProfile.blackNeutral));
        jsonWriter.name("luminance");
        this.doubleAdapter.toJson(jsonWriter, Double.valueOf(themeProfile.luminance));
        jsonWriter.name("style");
        this.styleAdapter.toJson(jsonWriter, themeProfile.style);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // Labels this adapter with its target type when printed.
        return "GeneratedJsonAdapter(ThemeProfile)";
    }

    // Rethrows any throwable, checked reflection exceptions included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged even
        // when it is a checked exception the caller never declared.
        throw (T) thrown;
    }
}
