/*
 * Reads and change notifications go through the content resolver. query builds baseUri/key, get
 * converts the first row by its type code, and getAll walks every row of the empty-key query. A
 * null cursor, whether the query failed or the provider answered null, turns into the default,
 * false or an empty map. Listeners become ContentObservers on baseUri and its descendants, run on
 * the main looper. They are kept in a WeakHashMap keyed by the listener, which lets unregister
 * find the matching observer.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The app's preferences as seen from a process other than the main one (ComponentProvider, id 4):
 * every read is a query to RemotePreferencesProvider in the main process, every write goes through
 * PrefsEditor as one bulkInsert. Rows carry the columns key, type and value; the type codes are
 * PrefsEditor's (0 null, 1 string, 2 string set, 3 int, 4 long, 5 float, 6 boolean). A failed query
 * reads as the default unless throwOnError is set.
 */
public final class FallbackPreferences implements SharedPreferences {
    public static final String AUTHORITY = "dev.meldabex.dyntheme.preferences";
    public static final String PREFERENCES_NAME = "dev.meldabex.dyntheme_preferences";
    /**
     * Column order matters: readValue reads the type at index 1 and the value at index 2, and
     * getAll reads the key at index 0.
     */
    public static final String[] COLUMNS = {"key", "type", "value"};

    public final Context context;
    public final Uri baseUri;
    public final boolean throwOnError;
    public final Handler handler;
    public final WeakHashMap<OnSharedPreferenceChangeListener, ContentObserver> listeners = new WeakHashMap<>();

    public FallbackPreferences(Context context) {
        this.context = context;
        this.baseUri = Uri.parse("content://" + AUTHORITY).buildUpon().appendPath(PREFERENCES_NAME).build();
        // This constructor always sets false, so failed queries read as defaults instead of
        // throwing.
        this.throwOnError = false;
        // Observers are posted to the main looper, so listeners run on the main thread whichever
        // thread registered them.
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static void checkKey(String key) {
        // The empty key is how query asks for all entries, so get and contains must never pass it.
        // A null key is rejected here before any query is built.
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Key cannot be null or empty");
        }
    }

    /** The rows for key ("" for all), or null when the provider could not be queried. */
    public final Cursor query(String key) {
        // appendPath encodes the key, so a character such as '/' stays inside one segment instead
        // of adding a path level.
        Uri uri = this.baseUri.buildUpon().appendPath(key).build();
        Cursor cursor;
        try {
            // Any exception from the resolver, such as a SecurityException or a failure inside the
            // provider, is caught below.
            cursor = this.context.getContentResolver().query(uri, COLUMNS, null, null, null);
        } catch (Exception e) {
            if (this.throwOnError) {
                throw new IllegalSchemeException(e);
            }
            return null;
        }
        // With throwOnError off, a null cursor is returned as it is, and every caller checks for
        // null.
        if (cursor == null && this.throwOnError) {
            throw new IllegalSchemeException("query() failed or returned null cursor");
        }
        return cursor;
    }

    public static Object readValue(Cursor cursor) {
        // Reads the type code from column 1 and dispatches on it. An unknown code ends in an
        // AssertionError, not a default.
        int type = cursor.getInt(1);
        switch (type) {
            case 0:
                return null;
            case 1:
                return cursor.getString(2);
            case 2:
                return decodeStringSet(cursor.getString(2));
            case 3:
                return cursor.getInt(2);
            case 4:
                return cursor.getLong(2);
            case 5:
                return cursor.getFloat(2);
            case 6:
                // Booleans travel as ints, and any non-zero value reads as true.
                return cursor.getInt(2) != 0;
            default:
                throw new AssertionError("Invalid expected type: " + type);
        }
    }

    /** The reverse of CoroutineUtils.encodeStringSet: ';' ends each entry, '\' escapes the next char. */
    public static Set<String> decodeStringSet(String serialized) {
        // A null string stays null, so a stored null set reads as null rather than as an empty
        // set.
        if (serialized == null) {
            return null;
        }
        HashSet<String> set = new HashSet<>();
        StringBuilder sb = new StringBuilder();
        boolean escaped = false;
        // For example, "a\;b;c;" gives {"a;b", "c"}. Characters after the last unescaped ';' never
        // reach the set, so "x" alone yields an empty set, and a trailing lone '\' is ignored.
        for (int i = 0; i < serialized.length(); i++) {
            char c = serialized.charAt(i);
            if (escaped) {
                sb.append(c);
                escaped = false;
            } else if (c == '\\') {
                escaped = true;
            } else if (c == ';') {
                set.add(sb.toString());
                sb.setLength(0);
            } else {
                sb.append(c);
            }
        }
        return set;
    }

    /** The stored value of key, or defValue when the entry is absent or could not be read. */
    public final Object get(String key, Object defValue) {
        checkKey(key);
        Cursor cursor = query(key);
        // A failed query and a missing row both give defValue, so the two cases cannot be told
        // apart here.
        if (cursor == null) {
            return defValue;
        }
        try {
            if (!cursor.moveToFirst()) {
                return defValue;
            }
            // Only the first row is read. A type-0 row returns null, not defValue.
            return readValue(cursor);
        } finally {
            // The cursor is closed on every path, including when readValue throws on an unknown
            // type code.
            cursor.close();
        }
    }

    @Override
    public final Map<String, ?> getAll() {
        HashMap<String, Object> map = new HashMap<>();
        // The empty key asks for every entry. A failed query gives an empty map, never null.
        Cursor cursor = query("");
        if (cursor == null) {
            return map;
        }
        try {
            while (cursor.moveToNext()) {
                // If a key appears in several rows, the map keeps the value from the last one.
                map.put(cursor.getString(0), readValue(cursor));
            }
        } finally {
            cursor.close();
        }
        return map;
    }

    @Override
    public final String getString(String key, String defValue) {
        // The cast is unchecked, so an entry stored as another type throws ClassCastException
        // here.
        return (String) get(key, defValue);
    }

    @Override
    public final Set<String> getStringSet(String key, Set<String> defValues) {
        return (Set<String>) get(key, defValues);
    }

    @Override
    public final int getInt(String key, int defValue) {
        // Unboxes the result. A type-0 entry comes back as null and throws NullPointerException
        // here, while a missing entry returns the boxed defValue.
        return (Integer) get(key, defValue);
    }

    @Override
    public final long getLong(String key, long defValue) {
        return (Long) get(key, defValue);
    }

    @Override
    public final float getFloat(String key, float defValue) {
        return (Float) get(key, defValue);
    }

    @Override
    public final boolean getBoolean(String key, boolean defValue) {
        return (Boolean) get(key, defValue);
    }

    @Override
    public final boolean contains(String key) {
        // True when the provider returns at least one row for the key. A failed query counts as
        // absent.
        checkKey(key);
        Cursor cursor = query(key);
        if (cursor == null) {
            return false;
        }
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    @Override
    public final Editor edit() {
        // Each call returns a new editor bound to this instance, and nothing is sent until that
        // editor is committed.
        return new PrefsEditor(this);
    }

    /** The provider notifies baseUri/key on each change; the key is the last path segment. */
    @Override
    public final void registerOnSharedPreferenceChangeListener(final OnSharedPreferenceChangeListener listener) {
        // A listener is registered only once; a second call keeps the first observer and registers
        // nothing new.
        if (this.listeners.containsKey(listener)) {
            return;
        }
        ContentObserver observer = new ContentObserver(this.handler) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                // The key is the uri's last path segment. When onChange receives a null uri, the
                // listener is called with a null key.
                String key = uri == null ? null : uri.getLastPathSegment();
                listener.onSharedPreferenceChanged(FallbackPreferences.this, key);
            }
        };
        this.listeners.put(listener, observer);
        // notifyForDescendants is true, so changes notified on baseUri/key reach this observer
        // registered on baseUri.
        this.context.getContentResolver().registerContentObserver(this.baseUri, true, observer);
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // The map entry is removed first, so a second unregister finds nothing and leaves the
        // resolver alone.
        ContentObserver observer = this.listeners.remove(listener);
        if (observer != null) {
            this.context.getContentResolver().unregisterContentObserver(observer);
        }
    }
}
