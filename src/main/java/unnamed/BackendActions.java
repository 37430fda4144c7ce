package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * The overview status card's backend button (DispatchingTask kind 25): it opens where the chosen
 * backend is started. Shizuku is started in its own app; wireless ADB in the developer options.
 * The other backends have nothing to open.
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
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }
}
