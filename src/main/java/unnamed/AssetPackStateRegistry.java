/*
 * Turns session-update broadcasts into listener callbacks. The base registry gets a tagged logger
 * and a filter for the one session-update action. onReceive takes the state bundle out of each
 * broadcast and passes that same bundle to every listener registered at that moment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.google.android.play.core.listener.StateUpdatedListener;

import java.util.ArrayList;

/**
 * The registry of asset pack state listeners: each session update the Play Store broadcasts
 * reaches every registered listener as the update's state bundle.
 */
public final class AssetPackStateRegistry extends StateListenerRegistry {
    public static final String ACTION_SESSION_UPDATE = "com.google.android.play.core.assetpacks.receiver.ACTION_SESSION_UPDATE";
    public static final String EXTRA_SESSION_STATE = "com.google.android.play.core.assetpacks.receiver.EXTRA_SESSION_STATE";

    public AssetPackStateRegistry(Context context) {
        super(new TaggedWrapper("AssetPackServiceListenerRegistry"), new IntentFilter(ACTION_SESSION_UPDATE), context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle state = intent.getBundleExtra(EXTRA_SESSION_STATE);
        // A broadcast without the state extra is logged and dropped, so listeners never receive a
        // null bundle.
        if (state == null) {
            this.logger.logErrorMessage("Empty bundle received from broadcast.");
            return;
        }
        ArrayList<StateUpdatedListener> targets;
        // The listener list is copied while this object's lock is held and then walked outside it,
        // so a listener that registers or unregisters during its callback does not disturb the
        // loop.
        synchronized (this) {
            targets = new ArrayList<>(this.listeners);
        }
        for (StateUpdatedListener listener : targets) {
            listener.onStateUpdate(state);
        }
    }
}
