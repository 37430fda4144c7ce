/*
 * Declares the theme service as a concrete subclass with no behaviour of its own; createIntent
 * gives callers an explicit intent naming it.
 */
package dev.meldabex.dyntheme.service

import android.content.Context
import android.content.Intent
import unnamed.ThemeServiceBase

/**
 * The foreground service that keeps the palette applied (declared in the manifest as
 * .service.ThemeService). Its work is in ThemeServiceBase.
 */
class ThemeService : ThemeServiceBase() {
    companion object {
        /** The intent that starts this service. */
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ThemeService::class.java)
    }
}
