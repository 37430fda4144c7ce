/*
 * Maps the chosen ModeEnum to a destination and starts it from the given context. The destination
 * is another app's launcher found by package name, the system developer settings screen, or an
 * in-app navigation destination.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.main.MainActivity;

/**
 * The overview status card's backend button (DispatchingTask kind 25): it opens where the chosen
 * backend is started. Shizuku is started in its own app; wireless ADB in the developer options;
 * Root and the system app are chosen on the Backend settings screen.
 */
public final class BackendActions {
    private BackendActions() {
    }

    public static void open(Context context, ModeEnum mode) {
        switch (mode) {
            case SHIZUKU:
                CoroutineUtils.openPackage(context, "moe.shizuku.privileged.api");
                return;
            case ADB: {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
                // Starting an activity from a non-activity context requires
                // FLAG_ACTIVITY_NEW_TASK, or Android throws; an activity context starts it in its
                // own task.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return;
            }
            case ROOT:
            case SYSTEM:
                ((MainActivity) FragmentComponentManager.unwrapContext(context)).getNavController().navigate(R.id.settings_backend);
                return;
            // UNPRIV, and any mode not listed, has nothing to open, so nothing happens.
            default:
                return;
        }
    }
}
