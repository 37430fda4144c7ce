/*
 * A WorkManager coroutine job that runs the injected LicenseChecker's checkIfDue on each
 * execution.
 */
package dev.meldabex.app.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.LicenseChecker
import androidx.work.ListenableWorker.Result as WorkResult

class SettingsUpdateWorker(
    context: Context,
    parameters: WorkerParameters,
    val work: LicenseChecker,
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): WorkResult {
        // Success is returned whenever this call returns normally, so WorkManager is never asked
        // to retry.
        work.checkIfDue()
        return WorkResult.success()
    }
}
