package dev.meldabex.dyntheme.core

import base.BaseBootReceiver

import android.content.Context
import android.content.Intent

import dev.meldabex.dyntheme.service.ThemeServiceClient

import java.util.Objects
import javax.inject.Inject

import ve.p_2

class BootReceiver : BaseBootReceiver() {
    @Inject
    lateinit var serviceClient: ThemeServiceClient

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        // Both the locked-boot and the normal boot broadcast trigger a connect, so this can run
        // twice per boot; other actions are ignored.
        if (intent.action == Intent.ACTION_LOCKED_BOOT_COMPLETED ||
                intent.action == Intent.ACTION_BOOT_COMPLETED) {
            Objects.requireNonNull(p_2.A)
            serviceClient.connectIfNeeded()
        }
    }
}
