/*
 * Converts CrashInfo to and from a JSON object of nine keys, with one Moshi adapter per value type
 * shared among the keys of that type. fromJson takes the keys in any order and puts each into a
 * nullable local, skipping unknown names. After the closing brace it checks that every required
 * value was seen and passes all nine to the constructor. toJson writes the keys in the fixed order
 * of options. A key that appears twice keeps the last value read.
 */
package dev.meldabex.app.data.debug;

import java.io.IOException;
import java.util.Objects;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

/**
 * Moshi adapter for CrashInfo (@JsonClass(generateAdapter = true)): one JSON object, one key per
 * constructor parameter. Every key is required except description, which may be null or absent.
 */
public final class CrashInfoJsonAdapter extends JsonAdapter {
    public final Options options;
    /**
     * Shared by timestamp, reason and processName, although it is requested under the name
     * timestamp.
     */
    public final JsonAdapter stringAdapter;
    /**
     * Shared by status, importance and pid.
     */
    public final JsonAdapter intAdapter;
    /**
     * Used only for description, and its null result is kept rather than rejected.
     */
    public final JsonAdapter nullableStringAdapter;
    /**
     * Shared by rss and pss.
     */
    public final JsonAdapter longAdapter;

    public CrashInfoJsonAdapter(Moshi moshi) {
        // The position of each name is the index selectName returns, which the switch in fromJson
        // relies on.
        this.options = Options.of("timestamp", "reason", "status", "importance", "pid", "processName", "description", "rss", "pss");
        this.stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "timestamp");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "status");
        this.nullableStringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "description");
        this.longAdapter = moshi.adapter(Long.TYPE, Util.NO_ANNOTATIONS, "rss");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        // Every local starts as null, so a null after the loop means the key never appeared; a
        // primitive default of 0 could not tell an absent key from a real zero.
        String timestamp = null;
        String reason = null;
        Integer status = null;
        Integer importance = null;
        Integer pid = null;
        String processName = null;
        String description = null;
        Long rss = null;
        Long pss = null;
        reader.beginObject();
        while (reader.hasNext()) {
            // The index is the name's position in options, e.g. "pid" gives 4 and "pss" gives 8.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    timestamp = (String) this.stringAdapter.fromJson(reader);
                    if (timestamp == null) throw Util.unexpectedNull("timestamp", "timestamp", reader);
                    break;
                case 1:
                    reason = (String) this.stringAdapter.fromJson(reader);
                    if (reason == null) throw Util.unexpectedNull("reason", "reason", reader);
                    break;
                case 2:
                    status = (Integer) this.intAdapter.fromJson(reader);
                    if (status == null) throw Util.unexpectedNull("status", "status", reader);
                    break;
                case 3:
                    importance = (Integer) this.intAdapter.fromJson(reader);
                    if (importance == null) throw Util.unexpectedNull("importance", "importance", reader);
                    break;
                case 4:
                    pid = (Integer) this.intAdapter.fromJson(reader);
                    if (pid == null) throw Util.unexpectedNull("pid", "pid", reader);
                    break;
                case 5:
                    processName = (String) this.stringAdapter.fromJson(reader);
                    if (processName == null) throw Util.unexpectedNull("processName", "processName", reader);
                    break;
                case 6:
                    // There is no null check here, so a JSON null and an absent key both leave
                    // description null, and the constructor receives it as is.
                    description = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    rss = (Long) this.longAdapter.fromJson(reader);
                    if (rss == null) throw Util.unexpectedNull("rss", "rss", reader);
                    break;
                case 8:
                    pss = (Long) this.longAdapter.fromJson(reader);
                    if (pss == null) throw Util.unexpectedNull("pss", "pss", reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // These checks run only after endObject, in this fixed order, so with several keys missing
        // the first one listed here is the one reported.
        if (timestamp == null) throw Util.missingProperty("timestamp", "timestamp", reader);
        if (reason == null) throw Util.missingProperty("reason", "reason", reader);
        if (status == null) throw Util.missingProperty("status", "status", reader);
        if (importance == null) throw Util.missingProperty("importance", "importance", reader);
        if (pid == null) throw Util.missingProperty("pid", "pid", reader);
        if (processName == null) throw Util.missingProperty("processName", "processName", reader);
        if (rss == null) throw Util.missingProperty("rss", "rss", reader);
        if (pss == null) throw Util.missingProperty("pss", "pss", reader);
        return new CrashInfo(timestamp, reason, status, importance, pid, processName, description, rss, pss);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CrashInfo info = (CrashInfo) value;
        // A null value throws with this message before anything has been written.
        Objects.requireNonNull(info, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("timestamp");
        this.stringAdapter.toJson(writer, info.timestamp);
        writer.name("reason");
        this.stringAdapter.toJson(writer, info.reason);
        writer.name("status");
        this.intAdapter.toJson(writer, info.status);
        writer.name("importance");
        this.intAdapter.toJson(writer, info.importance);
        writer.name("pid");
        this.intAdapter.toJson(writer, info.pid);
        writer.name("processName");
        this.stringAdapter.toJson(writer, info.processName);
        // The description key is always written, whatever its value, so the output always has all
        // nine keys.
        writer.name("description");
        this.nullableStringAdapter.toJson(writer, info.description);
        writer.name("rss");
        this.longAdapter.toJson(writer, info.rss);
        writer.name("pss");
        this.longAdapter.toJson(writer, info.pss);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(CrashInfo)";
    }
}
