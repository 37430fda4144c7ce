/*
 * Runs a settings update as a WorkManager coroutine job: doWork() checks U_2.A, awaits the
 * injected SettingsUpdater's update(), then returns the result of t_2().
 */
package dev.meldabex.dyntheme.data

import Em.t_2

import GI.U_2

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import java.util.Objects

import updates.SettingsUpdater

class SettingsUpdateWorker(appContext: Context, params: WorkerParameters,
                            private val settingsUpdater: SettingsUpdater
) : CoroutineWorker(appContext, params) {
    override suspend fun doWork(): ListenableWorker.Result {
        // A null U_2.A throws here, so the job fails before any update runs.
        Objects.requireNonNull(U_2.A)
        settingsUpdater.update()
        return t_2()
    }
}
