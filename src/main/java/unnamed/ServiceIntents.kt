/*
 * Builds the start intents for the theme service, once plain and once wrapped for a notification
 * action.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import dev.meldabex.dyntheme.service.ThemeService

/**
 * The intents that start the theme service: create is the plain start (ThemeService.createIntent);
 * actionIntent starts it with a "requestCode" extra that ThemeServiceBase.onStartCommand acts on
 * (1 retries binding the privileged backend, 2 asks Shizuku for the permission, 3 forces a refresh), as a pending
 * intent for a notification action.
 */
object ServiceIntents {
    fun create(context: Context): Intent = ThemeService.createIntent(context)

    fun actionIntent(context: Context, requestCode: Int): PendingIntent {
        val intent = create(context)
        intent.putExtra("requestCode", requestCode)
        // requestCode is also the PendingIntent request code, so actions 1, 2 and 3 get distinct
        // pending intents. Extras alone do not make intents differ, so with one code the system
        // would reuse a single pending intent. FLAG_IMMUTABLE keeps the extras from being altered
        // later.
        return PendingIntent.getForegroundService(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
    }
}
