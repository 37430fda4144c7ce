/*
 * Converts DebugInfo values to and from JSON objects with Moshi, one JSON property for each
 * constructor argument of DebugInfo. The constructor builds a table of the 25 JSON names and asks
 * the Moshi instance for one delegate adapter per value type. Both directions share that table and
 * those adapters as read-only state. fromJson matches each incoming name against the table by
 * index, collects values into boxed locals, and checks that every required one was seen before it
 * builds the object. toJson writes the same 25 names in the table's order.
 */
package dev.meldabex.app.debug;

import java.io.IOException;
import dev.meldabex.dyntheme.monet.vendor.custom.ColorKey;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.Moshi;
import unnamed.ModeEnum;
import unnamed.OsType;

/**
 * Extends the raw JsonAdapter type, so both methods take and return Object and cast to DebugInfo
 * themselves. A caller holding this adapter gets no compile-time check of the value type.
 */
public final class DebugInfoJsonAdapter extends JsonAdapter {
    public DebugInfoJsonAdapter(Moshi moshi) {
        super();
        // The position of each name here is the index that selectName returns, and the switch in
        // fromJson depends on it: reportVersion is 0, overlayPaths is 16 and userId is 24. A new
        // property must be appended at the end and given a matching case. Inserting a name in the
        // middle would shift every later case onto the wrong field.
        Options options = Options.of("reportVersion", "packageName", "versionCode", "versionName", "timestamp", "hasSystemMonet", "isSamsungRootlessAvailable", "supportsLocalColors", "isSplAdbPatched", "isNonRootPatched", "vendor", "isPrivServiceInstalled", "privServiceVersion", "privServiceVendor", "privServiceBootanimColors", "criticalSettings", "overlayPaths", "systemColorScheme", "isNonRootLimited", "isLimitedMode", "isSamsungRootless", "isUnprivProviderAvailable", "privilegedMode", "settings", "userId");
        this.options = options;
        // No qualifier annotations are passed, so Moshi returns its plain adapter for each type.
        // The third argument of each adapter call only names the property in Moshi's error if no
        // adapter can be found for the type.
        java.util.Set emptySet = Util.NO_ANNOTATIONS;
        // This one int adapter serves both reportVersion and versionCode, and the boolean adapter
        // below serves every flag, so one lookup per value type is enough.
        JsonAdapter adapter = moshi.adapter(Integer.TYPE, emptySet, "reportVersion");
        this.intAdapter = adapter;
        JsonAdapter adapter2 = moshi.adapter(String.class, emptySet, "packageName");
        this.stringAdapter = adapter2;
        JsonAdapter adapter3 = moshi.adapter(Boolean.TYPE, emptySet, "hasSystemMonet");
        this.booleanAdapter = adapter3;
        JsonAdapter adapter4 = moshi.adapter(OsType.class, emptySet, "vendor");
        this.vendorAdapter = adapter4;
        // The boxed Integer adapter and the second String adapter are the ones used for properties
        // that may be absent or null (privServiceVersion, privServiceVendor, userId). fromJson
        // runs no null check after them.
        JsonAdapter adapter5 = moshi.adapter(Integer.class, emptySet, "privServiceVersion");
        this.nullableIntAdapter = adapter5;
        JsonAdapter adapter6 = moshi.adapter(String.class, emptySet, "privServiceVendor");
        this.nullableStringAdapter = adapter6;
        // Types.newParameterizedType keeps the element type, so the list adapter decodes each
        // element as ColorKey and not as a generic map.
        JsonAdapter adapter7 = moshi.adapter(Types.newParameterizedType(List.class, ColorKey.class), emptySet, "privServiceBootanimColors");
        this.nullableListAdapter = adapter7;
        JsonAdapter adapter8 = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), emptySet, "criticalSettings");
        this.mapAdapter = adapter8;
        // Types.arrayOf(String.class) gives an adapter for String[], which is why fromJson casts
        // its result to an array.
        JsonAdapter adapter9 = moshi.adapter(Types.arrayOf(String.class), emptySet, "overlayPaths");
        this.stringArrayAdapter = adapter9;
        JsonAdapter adapter10 = moshi.adapter(DebugColorScheme.class, emptySet, "systemColorScheme");
        this.colorSchemeAdapter = adapter10;
        JsonAdapter adapter11 = moshi.adapter(ModeEnum.class, emptySet, "privilegedMode");
        this.privilegedModeAdapter = adapter11;
        // The settings values are typed Object, so Moshi's general object adapter reads them: JSON
        // numbers become Double, objects become maps and arrays become lists.
        JsonAdapter adapter12 = moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class), emptySet, "settings");
        this.settingsAdapter = adapter12;
    }

    /**
     * Delegate adapters set once in the constructor and never reassigned. fromJson and toJson both
     * read them, so one instance serves repeated calls in either direction.
     */
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter booleanAdapter;
    public final JsonAdapter vendorAdapter;
    public final JsonAdapter nullableIntAdapter;
    public final JsonAdapter nullableStringAdapter;
    public final JsonAdapter nullableListAdapter;
    public final JsonAdapter mapAdapter;
    public final JsonAdapter stringArrayAdapter;
    public final JsonAdapter colorSchemeAdapter;
    public final JsonAdapter privilegedModeAdapter;
    public final JsonAdapter settingsAdapter;

    /**
     * Precomputed name table, so selectName can match the reader's next name by index without
     * building a String for it.
     */
    public final Options options;

    /**
     * Reads one JSON object into a DebugInfo. Every local starts as null, meaning the key has not
     * been seen yet, and a repeated key simply overwrites the earlier value. Unknown keys are
     * skipped. A required value that comes back null fails at once with unexpectedNull, and a
     * required key never seen fails with missingProperty after the object ends. The four optional
     * values stay null when absent: privServiceVersion, privServiceVendor,
     * privServiceBootanimColors and userId.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer reportVersion = null;
        Boolean isSamsungRootlessAvailable = null;
        Boolean supportsLocalColors = null;
        Boolean isSplAdbPatched = null;
        Boolean isLimitedMode = null;
        Boolean isNonRootLimited = null;
        Boolean isSamsungRootless = null;
        Boolean isUnprivProviderAvailable = null;
        Boolean isNonRootPatched = null;
        Boolean hasSystemMonet = null;
        Boolean isPrivServiceInstalled = null;
        Integer versionCode = null;
        Integer privServiceVersion = null;

        String userId = null;
        String versionName = null;
        String packageName = null;
        String timestamp = null;
        String privServiceVendor = null;

        List privServiceBootanimColors = null;
        Map criticalSettings = null;
        Map settings = null;

        OsType vendor = null;
        // Holds the overlayPaths property. The local name differs from the JSON key, so the error
        // messages below use overlayPaths.
        String[] systemOverlays = null;
        ModeEnum privilegedMode = null;

        DebugColorScheme systemColorScheme = null;

        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name not in the table.
            // On -1 the name is not consumed, which is why the name is skipped before its value.
            switch (reader.selectName(options)) {
                case -1:
                    // Unknown property: skip its name and value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A null result is rejected on the next line. The property name and the JSON
                    // name are both reportVersion, so the two message arguments are equal, as they
                    // are for every case except that they track the JSON key.
                    reportVersion = (Integer) intAdapter.fromJson(reader);
                    if (reportVersion == null)
                        throw Util.unexpectedNull("reportVersion", "reportVersion", reader);
                    break;
                case 1:
                    packageName = (String) stringAdapter.fromJson(reader);
                    if (packageName == null)
                        throw Util.unexpectedNull("packageName", "packageName", reader);
                    break;
                case 2:
                    versionCode = (Integer) intAdapter.fromJson(reader);
                    if (versionCode == null)
                        throw Util.unexpectedNull("versionCode", "versionCode", reader);
                    break;
                case 3:
                    versionName = (String) stringAdapter.fromJson(reader);
                    if (versionName == null)
                        throw Util.unexpectedNull("versionName", "versionName", reader);
                    break;
                case 4:
                    timestamp = (String) stringAdapter.fromJson(reader);
                    if (timestamp == null)
                        throw Util.unexpectedNull("timestamp", "timestamp", reader);
                    break;
                case 5:
                    hasSystemMonet = (Boolean) booleanAdapter.fromJson(reader);
                    if (hasSystemMonet == null)
                        throw Util.unexpectedNull("hasSystemMonet", "hasSystemMonet", reader);
                    break;
                case 6:
                    isSamsungRootlessAvailable = (Boolean) booleanAdapter.fromJson(reader);
                    if (isSamsungRootlessAvailable == null)
                        throw Util.unexpectedNull("isSamsungRootlessAvailable", "isSamsungRootlessAvailable", reader);
                    break;
                case 7:
                    supportsLocalColors = (Boolean) booleanAdapter.fromJson(reader);
                    if (supportsLocalColors == null)
                        throw Util.unexpectedNull("supportsLocalColors", "supportsLocalColors", reader);
                    break;
                case 8:
                    isSplAdbPatched = (Boolean) booleanAdapter.fromJson(reader);
                    if (isSplAdbPatched == null)
                        throw Util.unexpectedNull("isSplAdbPatched", "isSplAdbPatched", reader);
                    break;
                case 9:
                    isNonRootPatched = (Boolean) booleanAdapter.fromJson(reader);
                    if (isNonRootPatched == null)
                        throw Util.unexpectedNull("isNonRootPatched", "isNonRootPatched", reader);
                    break;
                case 10:
                    vendor = (OsType) vendorAdapter.fromJson(reader);
                    if (vendor == null)
                        throw Util.unexpectedNull("vendor", "vendor", reader);
                    break;
                case 11:
                    isPrivServiceInstalled = (Boolean) booleanAdapter.fromJson(reader);
                    if (isPrivServiceInstalled == null)
                        throw Util.unexpectedNull("isPrivServiceInstalled", "isPrivServiceInstalled", reader);
                    break;
                // No null check here: privServiceVersion may be JSON null or missing, unlike the
                // required ints above.
                case 12:
                    privServiceVersion = (Integer) nullableIntAdapter.fromJson(reader);
                    break;
                case 13:
                    privServiceVendor = (String) nullableStringAdapter.fromJson(reader);
                    break;
                case 14:
                    privServiceBootanimColors = (List) nullableListAdapter.fromJson(reader);
                    break;
                case 15:
                    criticalSettings = (Map) mapAdapter.fromJson(reader);
                    if (criticalSettings == null)
                        throw Util.unexpectedNull("criticalSettings", "criticalSettings", reader);
                    break;
                case 16:
                    // The JSON key is overlayPaths but the value goes into systemOverlays. The
                    // error names the JSON key so that it matches the document being read.
                    systemOverlays = (String[]) stringArrayAdapter.fromJson(reader);
                    if (systemOverlays == null)
                        throw Util.unexpectedNull("overlayPaths", "overlayPaths", reader);
                    break;
                case 17:
                    systemColorScheme = (DebugColorScheme) colorSchemeAdapter.fromJson(reader);
                    if (systemColorScheme == null)
                        throw Util.unexpectedNull("systemColorScheme", "systemColorScheme", reader);
                    break;
                case 18:
                    isNonRootLimited = (Boolean) booleanAdapter.fromJson(reader);
                    if (isNonRootLimited == null)
                        throw Util.unexpectedNull("isNonRootLimited", "isNonRootLimited", reader);
                    break;
                case 19:
                    isLimitedMode = (Boolean) booleanAdapter.fromJson(reader);
                    if (isLimitedMode == null)
                        throw Util.unexpectedNull("isLimitedMode", "isLimitedMode", reader);
                    break;
                case 20:
                    isSamsungRootless = (Boolean) booleanAdapter.fromJson(reader);
                    if (isSamsungRootless == null)
                        throw Util.unexpectedNull("isSamsungRootless", "isSamsungRootless", reader);
                    break;
                case 21:
                    isUnprivProviderAvailable = (Boolean) booleanAdapter.fromJson(reader);
                    if (isUnprivProviderAvailable == null)
                        throw Util.unexpectedNull("isUnprivProviderAvailable", "isUnprivProviderAvailable", reader);
                    break;
                case 22:
                    privilegedMode = (ModeEnum) privilegedModeAdapter.fromJson(reader);
                    if (privilegedMode == null)
                        throw Util.unexpectedNull("privilegedMode", "privilegedMode", reader);
                    break;
                case 23:
                    settings = (Map) settingsAdapter.fromJson(reader);
                    if (settings == null)
                        throw Util.unexpectedNull("settings", "settings", reader);
                    break;
                case 24:
                    userId = (String) nullableStringAdapter.fromJson(reader);
                    break;
                // With 25 names in the table, selectName yields only -1 or 0 through 24, so this
                // branch does nothing.
                default:
                    break;
            }
        }
        // The object is closed before any required key is checked. A missing key is therefore
        // reported only after the whole object has been read, and malformed JSON fails inside the
        // loop first.
        reader.endObject();
        // The checks run in a fixed order and the first missing key wins. For example, an object
        // lacking both packageName and vendor fails naming packageName.
        if (reportVersion == null)
            throw Util.missingProperty("reportVersion", "reportVersion", reader);

        // Unboxing runs only after the null check above, so intValue cannot throw here. Each int
        // and boolean below follows the same check-then-unbox pattern.
        int reportVersion_ = reportVersion.intValue();

        if (packageName == null)
            throw Util.missingProperty("packageName", "packageName", reader);

        if (versionCode == null)
            throw Util.missingProperty("versionCode", "versionCode", reader);

        int versionCode_ = versionCode.intValue();
        if (versionName == null)
            throw Util.missingProperty("versionName", "versionName", reader);

        if (timestamp == null)
            throw Util.missingProperty("timestamp", "timestamp", reader);

        if (hasSystemMonet == null)
            throw Util.missingProperty("hasSystemMonet", "hasSystemMonet", reader);

        boolean hasSystemMonet_ = hasSystemMonet.booleanValue();
        if (isSamsungRootlessAvailable == null)
            throw Util.missingProperty("isSamsungRootlessAvailable", "isSamsungRootlessAvailable", reader);

        boolean isSamsungRootlessAvailable_ = isSamsungRootlessAvailable.booleanValue();
        if (supportsLocalColors == null)
            throw Util.missingProperty("supportsLocalColors", "supportsLocalColors", reader);

        boolean supportsLocalColors_ = supportsLocalColors.booleanValue();
        if (isSplAdbPatched == null)
            throw Util.missingProperty("isSplAdbPatched", "isSplAdbPatched", reader);

        boolean isSplAdbPatched_ = isSplAdbPatched.booleanValue();
        if (isNonRootPatched == null)
            throw Util.missingProperty("isNonRootPatched", "isNonRootPatched", reader);

        boolean isNonRootPatched_ = isNonRootPatched.booleanValue();
        if (vendor == null)
            throw Util.missingProperty("vendor", "vendor", reader);

        if (isPrivServiceInstalled == null)
            throw Util.missingProperty("isPrivServiceInstalled", "isPrivServiceInstalled", reader);

        boolean isPrivServiceInstalled_ = isPrivServiceInstalled.booleanValue();
        if (criticalSettings == null)
            throw Util.missingProperty("criticalSettings", "criticalSettings", reader);

        if (systemOverlays == null)
            throw Util.missingProperty("overlayPaths", "overlayPaths", reader);

        if (systemColorScheme == null)
            throw Util.missingProperty("systemColorScheme", "systemColorScheme", reader);

        if (isNonRootLimited == null)
            throw Util.missingProperty("isNonRootLimited", "isNonRootLimited", reader);

        boolean isNonRootLimited_ = isNonRootLimited.booleanValue();

        if (isLimitedMode == null)
            throw Util.missingProperty("isLimitedMode", "isLimitedMode", reader);

        boolean isLimitedMode_ = isLimitedMode.booleanValue();
        if (isSamsungRootless == null)
            throw Util.missingProperty("isSamsungRootless", "isSamsungRootless", reader);

        boolean isSamsungRootless_ = isSamsungRootless.booleanValue();
        if (isUnprivProviderAvailable == null)
            throw Util.missingProperty("isUnprivProviderAvailable", "isUnprivProviderAvailable", reader);

        boolean isUnprivProviderAvailable_ = isUnprivProviderAvailable.booleanValue();

        if (privilegedMode == null)
            throw Util.missingProperty("privilegedMode", "privilegedMode", reader);

        if (settings == null)
            throw Util.missingProperty("settings", "settings", reader);

        // The arguments are positional, so their order must match DebugInfo's constructor.
        // Required values arrive as unboxed primitives or as references already checked non-null.
        // privServiceVersion, privServiceVendor, privServiceBootanimColors and userId may be null.
        return new DebugInfo(reportVersion_, packageName, versionCode_, versionName, timestamp, hasSystemMonet_, isSamsungRootlessAvailable_, supportsLocalColors_, isSplAdbPatched_, isNonRootPatched_, vendor, isPrivServiceInstalled_,
                privServiceVersion, privServiceVendor, privServiceBootanimColors, criticalSettings, systemOverlays, systemColorScheme, isNonRootLimited_, isLimitedMode_, isSamsungRootless_, isUnprivProviderAvailable_, privilegedMode, settings, userId);
    }

    /**
     * Writes every property under the same name and in the same order as the options table,
     * handing each value to the same adapter fromJson uses for it. For the four optional
     * properties, the writer's serializeNulls setting decides whether a null is written as JSON
     * null or the name is dropped.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast runs before the null check. A null casts without error, so requireNonNull is
        // what rejects it, and its message points callers to nullSafe when a JSON null is wanted.
        // A value that is not a DebugInfo throws ClassCastException here instead.
        DebugInfo info = (DebugInfo) value;
        Objects.requireNonNull(info, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("reportVersion");
        intAdapter.toJson(writer, info.reportVersion);
        writer.name("packageName");
        stringAdapter.toJson(writer, info.packageName);
        writer.name("versionCode");
        intAdapter.toJson(writer, info.versionCode);
        writer.name("versionName");
        stringAdapter.toJson(writer, info.versionName);
        writer.name("timestamp");
        stringAdapter.toJson(writer, info.timestamp);
        writer.name("hasSystemMonet");
        booleanAdapter.toJson(writer, info.hasSystemMonet);
        writer.name("isSamsungRootlessAvailable");
        booleanAdapter.toJson(writer, info.isSamsungRootlessAvailable);
        writer.name("supportsLocalColors");
        booleanAdapter.toJson(writer, info.supportsLocalColors);
        writer.name("isSplAdbPatched");
        booleanAdapter.toJson(writer, info.isSplAdbPatched);
        writer.name("isNonRootPatched");
        booleanAdapter.toJson(writer, info.isNonRootPatched);
        writer.name("vendor");
        vendorAdapter.toJson(writer, info.vendor);
        writer.name("isPrivServiceInstalled");
        booleanAdapter.toJson(writer, info.isPrivServiceInstalled);
        writer.name("privServiceVersion");
        nullableIntAdapter.toJson(writer, info.privServiceVersion);
        writer.name("privServiceVendor");
        nullableStringAdapter.toJson(writer, info.privServiceVendor);
        writer.name("privServiceBootanimColors");
        nullableListAdapter.toJson(writer, info.privServiceBootanimColors);
        writer.name("criticalSettings");
        mapAdapter.toJson(writer, info.criticalSettings);
        // The array is written under overlayPaths, the same key fromJson reads into
        // systemOverlays, so a written report can be read back.
        writer.name("overlayPaths");
        stringArrayAdapter.toJson(writer, info.overlayPaths);
        writer.name("systemColorScheme");
        colorSchemeAdapter.toJson(writer, info.systemColorScheme);
        writer.name("isNonRootLimited");
        booleanAdapter.toJson(writer, info.isNonRootLimited);
        writer.name("isLimitedMode");
        booleanAdapter.toJson(writer, info.isLimitedMode);
        writer.name("isSamsungRootless");
        booleanAdapter.toJson(writer, info.isSamsungRootless);
        writer.name("isUnprivProviderAvailable");
        booleanAdapter.toJson(writer, info.isUnprivProviderAvailable);
        writer.name("privilegedMode");
        privilegedModeAdapter.toJson(writer, info.privilegedMode);
        writer.name("settings");
        settingsAdapter.toJson(writer, info.settings);
        writer.name("userId");
        nullableStringAdapter.toJson(writer, info.userId);
        writer.endObject();
    }

    /**
     * Returns a fixed label naming the target type; it does not depend on the Moshi instance or on
     * any adapter state.
     */
    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(DebugInfo)";
    }
}
