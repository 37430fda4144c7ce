/*
 * Exposes a fixed set of SharedPreferences files through the ContentProvider interface. onCreate
 * opens each PrefFile once, registers this provider as its change listener and indexes it by file
 * name, and attachInfo records the authority that later URIs are built with. Every operation
 * resolves the file from the first path segment and the key from the second. query turns values
 * into rows, bulkInsert and insert replay rows through one editor, and delete removes a key or
 * clears the file. Change callbacks become content notifications.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves SharedPreferences files of this process to other processes; FallbackPreferences is the
 * client. A URI is content://authority/fileName/key (no key, or an empty one, for the whole file).
 * query answers rows of the columns key, type and value; bulkInsert (and insert) applies rows of
 * the same shape as one edit, type 0 removing the key (or clearing the file for the empty key);
 * delete removes a key. Type codes: 0 null, 1 string, 2 string set (CoroutineUtils.encodeStringSet),
 * 3 int, 4 long, 5 float, 6 boolean. Each changed key is notified on fileName/key.
 */
public abstract class PreferenceProvider extends ContentProvider implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * The column order is shared by query's rows and by the ContentValues names that apply reads.
     */
    public static final String[] COLUMNS = {"key", "type", "value"};

    public final PrefFile[] prefFiles;
    /**
     * Filled only in onCreate; after that, every request and the change listener read it.
     */
    public final Map<String, SharedPreferences> preferences = new HashMap<>();
    /**
     * Null until attachInfo runs; insert and onSharedPreferenceChanged build URIs with it.
     */
    public String authority;

    public PreferenceProvider(PrefFile[] prefFiles) {
        this.prefFiles = prefFiles;
    }

    @Override
    public boolean onCreate() {
        Context context = getContext();
        for (PrefFile prefFile : this.prefFiles) {
            // Device-protected storage is a separate directory, so files with the same name in the
            // two areas hold separate data.
            Context storage = prefFile.deviceProtected ? context.createDeviceProtectedStorageContext() : context;
            SharedPreferences prefs = storage.getSharedPreferences(prefFile.fileName, Context.MODE_PRIVATE);
            // Once registered, every change to this file, whether made through this provider or
            // elsewhere in the process, reaches onSharedPreferenceChanged.
            prefs.registerOnSharedPreferenceChangeListener(this);
            this.preferences.put(prefFile.fileName, prefs);
        }
        return true;
    }

    /** The preferences named by the URI's first path segment. */
    public final SharedPreferences preferencesOf(Uri uri) {
        List<String> segments = uri.getPathSegments();
        // A URI with no path segments and one naming a file outside prefFiles get the same
        // exception, which reaches the caller of query, insert, bulkInsert or delete.
        SharedPreferences prefs = segments.isEmpty() ? null : this.preferences.get(segments.get(0));
        if (prefs == null) {
            throw new IllegalArgumentException("Unknown preferences file: " + uri);
        }
        return prefs;
    }

    /** The key named by the URI's second path segment, "" for none. */
    public static String keyOf(Uri uri) {
        List<String> segments = uri.getPathSegments();
        // Segments after the second are ignored, so a path f/k/x addresses key k of file f.
        return segments.size() > 1 ? segments.get(1) : "";
    }

    /**
     * The client picks its column getter by this code, so the numbering must stay in step with the
     * switch in apply.
     */
    public static int typeOf(Object value) {
        if (value == null) return 0;
        if (value instanceof String) return 1;
        if (value instanceof Set) return 2;
        if (value instanceof Integer) return 3;
        if (value instanceof Long) return 4;
        if (value instanceof Float) return 5;
        if (value instanceof Boolean) return 6;
        // SharedPreferences stores only the six kinds above, so this is reached only for a value
        // of some other kind.
        throw new AssertionError("Unknown preference type: " + value.getClass());
    }

    public static Object columnValue(Object value) {
        // A set becomes a single string because a cursor cell cannot hold a collection; apply
        // turns it back with FallbackPreferences.decodeStringSet.
        if (value instanceof Set) return CoroutineUtils.encodeStringSet((Set) value);
        // Booleans travel as 1 or 0, and apply reads any non-zero integer as true.
        if (value instanceof Boolean) return ((Boolean) value) ? 1 : 0;
        return value;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SharedPreferences prefs = preferencesOf(uri);
        String key = keyOf(uri);
        Map<String, ?> all = prefs.getAll();
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        // An empty key lists every entry; a key that is not present gives an empty cursor, not a
        // row of type 0.
        if (key.isEmpty()) {
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                cursor.addRow(new Object[]{entry.getKey(), typeOf(entry.getValue()), columnValue(entry.getValue())});
            }
        } else if (all.containsKey(key)) {
            Object value = all.get(key);
            cursor.addRow(new Object[]{key, typeOf(value), columnValue(value)});
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** Puts one row into editor; false when its key or type is not valid. */
    public static boolean apply(SharedPreferences.Editor editor, ContentValues values) {
        String key = values.getAsString("key");
        Integer type = values.getAsInteger("type");
        // An empty key passes this check; only with type 0 does it have a meaning of its own,
        // clearing the file.
        if (key == null || type == null) {
            return false;
        }
        switch (type) {
            case 0:
                // Example: the row (key "", type 0) clears every entry in the file, while (key
                // "k", type 0) removes only k.
                if (key.isEmpty()) {
                    editor.clear();
                } else {
                    editor.remove(key);
                }
                return true;
            case 1:
                // A missing value arrives as null, and putString with null removes the key.
                editor.putString(key, values.getAsString("value"));
                return true;
            case 2:
                editor.putStringSet(key, FallbackPreferences.decodeStringSet(values.getAsString("value")));
                return true;
            case 3:
                editor.putInt(key, values.getAsInteger("value"));
                return true;
            case 4:
                editor.putLong(key, values.getAsLong("value"));
                return true;
            case 5:
                editor.putFloat(key, values.getAsFloat("value"));
                return true;
            case 6:
                // Example: a value of 1 or -1 stores true, and 0 stores false.
                editor.putBoolean(key, values.getAsInteger("value") != 0);
                return true;
            default:
                return false;
        }
    }

    /** Applies all rows as one edit; answers values.length, or 0 when a row is not valid or the write failed. */
    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        // One editor gathers all the rows, so they are written by a single commit.
        SharedPreferences.Editor editor = preferencesOf(uri).edit();
        for (ContentValues row : values) {
            if (!apply(editor, row)) {
                // An invalid row ends the loop before commit, so none of the batch is written; for
                // example, three rows whose second has type 9 leave the file unchanged and return
                // 0.
                return 0;
            }
        }
        // commit writes synchronously and reports whether the write succeeded, so the count
        // returned to the client reflects stored data.
        return editor.commit() ? values.length : 0;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // insert reuses bulkInsert with a single row, so only a count of exactly 1 counts as
        // success.
        if (bulkInsert(uri, new ContentValues[]{values}) != 1) {
            return null;
        }
        // The returned URI points at the written entry, built from this provider's authority, the
        // request's file segment and the row's key.
        return new Uri.Builder().scheme("content").authority(this.authority).appendPath(uri.getPathSegments().get(0)).appendPath(values.getAsString("key")).build();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SharedPreferences prefs = preferencesOf(uri);
        String key = keyOf(uri);
        SharedPreferences.Editor editor = prefs.edit();
        // Unlike apply, delete needs no type; the path alone decides between removing one key and
        // clearing the file.
        if (key.isEmpty()) {
            editor.clear();
        } else {
            editor.remove(key);
        }
        // Returns 1 whenever the commit succeeds, even if the key did not exist, and 0 only when
        // the write fails.
        return editor.commit() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("update() not supported");
    }

    /** Tells observers of fileName/key (and so of the whole file) that key changed. */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        for (Map.Entry<String, SharedPreferences> entry : this.preferences.entrySet()) {
            // The file name is found by comparing identity, because the callback does not carry
            // it.
            if (entry.getValue() == prefs) {
                Uri.Builder builder = new Uri.Builder().scheme("content").authority(this.authority).appendPath(entry.getKey());
                // With a null key, only the file's URI is notified, and observers of the whole
                // file receive that notification.
                if (key != null) {
                    builder.appendPath(key);
                }
                // A null observer means no observer is treated as the source of the change, so
                // none is skipped.
                getContext().getContentResolver().notifyChange(builder.build(), null);
            }
        }
    }

    /** Keeps the authority this provider was registered with in the manifest. */
    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        super.attachInfo(context, info);
        // Keeping the manifest's authority lets every URI built later match the one clients
        // resolve, without writing it into the code.
        this.authority = info.authority;
    }
}
