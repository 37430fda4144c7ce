/*
 * Base for settings objects backed by preferences. Subclasses supply the SharedPreferences through
 * getPrefs, and delegated properties read and write that file. Every change notification is
 * forwarded as a key into the callback flow, which collectors use to react to single settings
 * changing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Base of a settings class kept in SharedPreferences: its properties are preference delegates
 * (PrefCodec, PrefDelegate) that read and write getPrefs(). Registered as the preferences' change
 * listener, it sends the key of every changed entry to callback.
 */
public abstract class PrefsHost implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final Context context;

    /** Keys of changed entries, oldest dropped when no collector keeps up. */
    public final MutableSharedFlow callback = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.DROP_OLDEST);

    public PrefsHost(Context context) {
        this.context = context;
    }

    public abstract SharedPreferences getPrefs();

    /** True when the preferences already hold entries (an install that has run before). */
    public final boolean hasExistingPreferences() {
        // getAll is read again on every call; an empty file gives false and a file with a single
        // entry gives true.
        return !getPrefs().getAll().isEmpty();
    }

    /**
     * tryEmit never suspends, and with DROP_OLDEST it always succeeds, so the thread delivering
     * the change is never held up.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key means the preferences were cleared.
        this.callback.tryEmit(key);
    }
}
