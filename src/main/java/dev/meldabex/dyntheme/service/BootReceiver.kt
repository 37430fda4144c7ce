/*
 * Listens for boot broadcasts and, when the locked-boot or the normal boot-completed action
 * arrives, asks the injected ThemeServiceConnection to start the theme service if it is needed.
 */
package dev.meldabex.dyntheme.service

import unnamed.HiltBootReceiver
import unnamed.LicenseChecker
import unnamed.ThemeServiceConnection

import android.content.Context
import android.content.Intent

import javax.inject.Inject

class BootReceiver : HiltBootReceiver() {
    @Inject
    lateinit var licenseChecker: LicenseChecker

    @Inject
    lateinit var themeService: ThemeServiceConnection

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // Any other action does nothing here.
        if (intent.action == Intent.ACTION_LOCKED_BOOT_COMPLETED ||
                intent.action == Intent.ACTION_BOOT_COMPLETED) {
            themeService.startIfNeeded()
        }
    }
}
