/*
 * Implements SharedPreferences.Editor by queuing each change as a ContentValues row holding a key,
 * a type code and a value. On commit or apply, the whole queue goes to a content provider in one
 * bulkInsert. Removals and clears are placed at the front of the queue, while puts are appended.
 * The provider's throwOnError flag decides whether a failure throws or returns false.
 */
package unnamed;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Set;

public final class PrefsEditor implements SharedPreferences.Editor {
    public final ArrayList pending;
    public final FallbackPreferences provider;

    public PrefsEditor(FallbackPreferences provider) {
        this.provider = provider;
        this.pending = new ArrayList();
    }

    // Type codes: 0 remove/clear, 1 string, 2 string set, 3 int, 4 long, 5 float, 6 boolean
    public final ContentValues buildValues(String key, int type) {
        ContentValues entry = new ContentValues(4);
        entry.put("key", key);
        entry.put("type", type);
        return entry;
    }

    /**
     * Validates the key before queuing, then appends the row so puts keep their call order;
     * callers fill in the value afterwards.
     */
    public final ContentValues newEntry(String key, int type) {
        FallbackPreferences.checkKey(key);
        ContentValues entry = buildValues(key, type);
        this.pending.add(entry);
        return entry;
    }

    @Override
    public final SharedPreferences.Editor clear() {
        ContentValues entry = buildValues("", 0);
        entry.putNull("value");
        // Inserted at index 0 so it comes first in the batch; it uses an empty key with type code
        // 0 and a null value, skipping the key check that remove performs.
        this.pending.add(0, entry);
        return this;
    }

    @Override
    public final boolean commit() {
        ArrayList arrayList = this.pending;
        ContentValues[] entries = (ContentValues[]) arrayList.toArray(new ContentValues[arrayList.size()]);
        Uri uri = this.provider.baseUri.buildUpon().appendPath("").build();
        FallbackPreferences prefs = this.provider;
        int count;
        Objects.requireNonNull(prefs);
        // All pending entries are written to the provider in a single batch
        try {
            count = prefs.context.getContentResolver().bulkInsert(uri, entries);
        } catch (Exception e) {
            // Any exception from the resolver becomes IllegalSchemeException when throwOnError is
            // set; otherwise commit returns false.
            if (prefs.throwOnError) {
                throw new IllegalSchemeException(e);
            }
            return false;
        }

        if (count != entries.length && prefs.throwOnError) {
            throw new IllegalSchemeException("bulkInsert() failed");
        }

        // Success needs every row counted. For example, 3 queued rows with bulkInsert returning 2
        // give false, or throw when throwOnError is set.
        return count == entries.length;
    }

    @Override
    public final void apply() {
        // Runs synchronously through commit and discards its result.
        commit();
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) {
        ContentValues entry = newEntry(key, 6);
        entry.put("value", value ? 1 : 0);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) {
        ContentValues entry = newEntry(key, 5);
        entry.put("value", value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) {
        ContentValues entry = newEntry(key, 3);
        entry.put("value", value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) {
        ContentValues entry = newEntry(key, 4);
        entry.put("value", value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) {
        ContentValues entry = newEntry(key, 1);
        entry.put("value", value);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set value) {
        // The set is encoded to one string before the key is checked, and is stored under type
        // code 2.
        String serialized = CoroutineUtils.encodeStringSet(value);
        ContentValues entry = newEntry(key, 2);
        entry.put("value", serialized);
        return this;
    }

    @Override
    public final SharedPreferences.Editor remove(String key) {
        FallbackPreferences.checkKey(key);
        ContentValues entry = buildValues(key, 0);
        entry.putNull("value");
        // Like clear, a removal goes to index 0, so a later remove lands ahead of rows queued
        // earlier, including an earlier clear.
        this.pending.add(0, entry);
        return this;
    }
}
