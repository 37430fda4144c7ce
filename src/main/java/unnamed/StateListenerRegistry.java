/*
 * Keeps one broadcast receiver registered on the stored context exactly while enabled is set or
 * listeners is non-empty. Callers change enabled or listeners and then call updateRegistration,
 * which registers or unregisters to match. The anonymous receiver forwards each broadcast to the
 * abstract onReceive. The receiver field is the only record of whether a receiver is currently
 * registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.play.core.listener.StateUpdatedListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Play Core's state update registry: a broadcast receiver for the state updates is registered
 * while updates are enabled or a listener is registered, and unregistered when neither holds.
 * Lock the registry around changes.
 */
public abstract class StateListenerRegistry {
    public final TaggedWrapper logger;
    public final IntentFilter filter;
    public final Context context;
    public final Set<StateUpdatedListener> listeners = new HashSet<>();
    public BroadcastReceiver receiver;
    public volatile boolean enabled;

    public StateListenerRegistry(TaggedWrapper logger, IntentFilter filter, Context context) {
        this.logger = logger;
        this.filter = filter;
        // The application context is preferred, so the registration is not tied to the caller's
        // own context's lifecycle; the given context is used only when getApplicationContext
        // returns null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Handles one state update broadcast. */
    public abstract void onReceive(Context context, Intent intent);

    public final void updateRegistration() {
        // The null check stops repeated calls from registering a second receiver while one is
        // active.
        if ((this.enabled || !this.listeners.isEmpty()) && this.receiver == null) {
            this.receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    StateListenerRegistry.this.onReceive(context, intent);
                }
            };
            this.context.registerReceiver(this.receiver, this.filter);
        }
        // This condition is the exact negation of the one above, so one call does at most one of
        // registering and unregistering. Clearing receiver lets a later call register again.
        if (!this.enabled && this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }
}
