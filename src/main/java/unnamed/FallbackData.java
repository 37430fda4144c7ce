/*
 * Keeps preferences in a HashMap guarded by the instance's own lock. Every getter casts the stored
 * object to the type asked for, so reading a key stored as another type throws ClassCastException.
 * Writes are staged in a MemoryEditor and reach values only on commit or apply. After applying,
 * commit notifies each listener once per changed key, outside the lock.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the encrypted preferences when they cannot be opened even after they were wiped
 * (ComponentProvider, id 12): the same SharedPreferences interface, kept in memory only, so the
 * values last until the process ends.
 */
public final class FallbackData implements SharedPreferences {
    /**
     * Once commit has run, values holds no null entries, because a null change becomes a removal.
     * That lets the getters treat a null lookup as absent and return the default.
     */
    public final HashMap<String, Object> values = new HashMap<>();
    /**
     * Insertion-ordered, so listeners are called in the order they registered, and registering the
     * same listener twice has no effect.
     */
    public final Set<OnSharedPreferenceChangeListener> listeners = new LinkedHashSet<>();

    @Override
    public final synchronized Map<String, ?> getAll() {
        // Returns a copy of the map, so callers can change it without touching the stored entries.
        // The sets inside are the same objects as the stored ones.
        return new HashMap<>(this.values);
    }

    @Override
    public final synchronized String getString(String key, String defValue) {
        Object value = this.values.get(key);
        return value != null ? (String) value : defValue;
    }

    @Override
    public final synchronized Set<String> getStringSet(String key, Set<String> defValues) {
        Object value = this.values.get(key);
        // Hands back the set held in values, not a copy of it.
        return value != null ? (Set<String>) value : defValues;
    }

    @Override
    public final synchronized int getInt(String key, int defValue) {
        Object value = this.values.get(key);
        // Unboxes the stored object. A key written with putLong and read here throws
        // ClassCastException instead of falling back to defValue.
        return value != null ? (Integer) value : defValue;
    }

    @Override
    public final synchronized long getLong(String key, long defValue) {
        Object value = this.values.get(key);
        return value != null ? (Long) value : defValue;
    }

    @Override
    public final synchronized float getFloat(String key, float defValue) {
        Object value = this.values.get(key);
        return value != null ? (Float) value : defValue;
    }

    @Override
    public final synchronized boolean getBoolean(String key, boolean defValue) {
        Object value = this.values.get(key);
        return value != null ? (Boolean) value : defValue;
    }

    @Override
    public final synchronized boolean contains(String key) {
        return this.values.containsKey(key);
    }

    @Override
    public final Editor edit() {
        // Each call starts an empty editor and touches no shared state, which is why this method
        // is not synchronized.
        return new MemoryEditor();
    }

    @Override
    public final synchronized void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final synchronized void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        this.listeners.remove(listener);
    }

    /** Collects changes and applies them all at once on commit() or apply(), clear() first. */
    public final class MemoryEditor implements Editor {
        /**
         * Staged puts and removals. A later put of the same key replaces an earlier one, so only
         * the last write per key is committed.
         */
        public final HashMap<String, Object> changes = new HashMap<>();
        /**
         * Makes commit empty values before applying the staged changes, so clear().putInt(k, 1)
         * leaves just k, whatever order those two calls came in.
         */
        public boolean clear;

        @Override
        public final Editor putString(String key, String value) {
            return put(key, value);
        }

        @Override
        public final Editor putStringSet(String key, Set<String> values) {
            // Copies the set, so later changes to the caller's set do not reach the stored value.
            // A null set stages a removal.
            return put(key, values == null ? null : new HashSet<>(values));
        }

        @Override
        public final Editor putInt(String key, int value) {
            return put(key, value);
        }

        @Override
        public final Editor putLong(String key, long value) {
            return put(key, value);
        }

        @Override
        public final Editor putFloat(String key, float value) {
            return put(key, value);
        }

        @Override
        public final Editor putBoolean(String key, boolean value) {
            return put(key, value);
        }

        @Override
        public final Editor remove(String key) {
            // A null value marks a removal, as SharedPreferences does for putString(key, null).
            return put(key, null);
        }

        @Override
        public final Editor clear() {
            this.clear = true;
            return this;
        }

        private Editor put(String key, Object value) {
            // Locks only this editor, so staging does not wait on another editor's commit.
            synchronized (this) {
                this.changes.put(key, value);
            }
            return this;
        }

        @Override
        public final boolean commit() {
            Set<String> changed = new LinkedHashSet<>();
            Set<OnSharedPreferenceChangeListener> toNotify;
            // The lock order is preferences first, then editor. put takes only the editor lock, so
            // no path takes the two locks the other way round.
            synchronized (FallbackData.this) {
                synchronized (this) {
                    // Keys dropped by clear are not added to changed, so listeners hear only about
                    // the keys that were staged.
                    if (this.clear) {
                        FallbackData.this.values.clear();
                    }
                    for (Map.Entry<String, Object> change : this.changes.entrySet()) {
                        if (change.getValue() == null) {
                            FallbackData.this.values.remove(change.getKey());
                        } else {
                            FallbackData.this.values.put(change.getKey(), change.getValue());
                        }
                        // Removals are reported too, so removing a key that was never stored still
                        // triggers a notification.
                        changed.add(change.getKey());
                    }
                    // Resetting the staged state lets the same editor be reused for a fresh batch
                    // without replaying the old one.
                    this.changes.clear();
                    this.clear = false;
                }
                // Listeners are copied under the lock and called after it is released. Other
                // threads are not blocked during callbacks, and a listener that registers or
                // unregisters does not disturb this loop.
                toNotify = new LinkedHashSet<>(FallbackData.this.listeners);
            }
            for (OnSharedPreferenceChangeListener listener : toNotify) {
                for (String key : changed) {
                    // Runs on the committing thread: each listener in turn gets every changed key,
                    // in the iteration order of the staged map.
                    listener.onSharedPreferenceChanged(FallbackData.this, key);
                }
            }
            // Returns true in every case, since there is no storage that could fail.
            return true;
        }

        @Override
        public final void apply() {
            // apply runs synchronously here, so values are updated and listeners called before it
            // returns.
            commit();
        }
    }
}
