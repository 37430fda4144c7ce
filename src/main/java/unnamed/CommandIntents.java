/*
 * Builds an explicit intent for WorkManager's SystemAlarmService that carries the
 * constraints-changed action, so code outside the library's package can send that command; the
 * caller still has to start the service with it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

/**
 * WorkManager's "constraints changed" command for its SystemAlarmService, as the library's
 * CommandHandler.createConstraintsChangedIntent builds it (that one is package-private).
 */
public final class CommandIntents {
    public static Intent constraintsChangedIntent(Context context) {
        Intent intent = new Intent(context, SystemAlarmService.class);
        intent.setAction("ACTION_CONSTRAINTS_CHANGED");
        return intent;
    }
}
