/*
 * Writes diagnostic report files under the diag_report folder in the app cache. writeAllReports
 * first dumps the in-memory log buffer to local/service.log. It then hands each path in
 * DiagnosticPaths.reportFiles to writeDebugFile. Each write catches and logs its own exceptions at
 * level 6, so one failed file does not stop the rest.
 */
package unnamed

import android.content.Context
import android.os.ParcelFileDescriptor
import java.io.File

class DiagnosticLogWriter(
    context: Context,
    private val providerManager: ProviderManager,
    private val settings: DynamicThemeSettings,
    private val logBuffer: LogBuffer,
) {
    private val reportDir: File = File(context.cacheDir, "diag_report")

    suspend fun writeAllReports() {
        // Local
        try {
            File(reportDir, "local").mkdirs()
            File(reportDir, "local/service.log").outputStream().use {
                logBuffer.writeTo(it)
            }
        } catch (e: Exception) {
            DbUtil.log(DbUtil.tagOf(this), 6, "Failed to write local service log", e)
        }

        for (path in DiagnosticPaths.reportFiles) {
            writeDebugFile(reportDir, path)
        }
    }

    suspend fun writeDebugFile(reportDir: File, relPath: String) {
        try {
            val file = File(reportDir, relPath)
            file.parentFile.mkdirs()
            val mode = ParcelFileDescriptor.MODE_WRITE_ONLY or
                ParcelFileDescriptor.MODE_CREATE or
                ParcelFileDescriptor.MODE_TRUNCATE

            // The file is created or truncated before the privileged-mode check, so it is left
            // empty when that mode is off.
            ParcelFileDescriptor.open(file, mode).use { fd ->
                if (settings.getServicePrivilegedMode().isEnabled()) {
                    // getOrThrow turns a failed provider call into an exception that the catch
                    // below logs.
                    providerManager.runWithProvider {
                        it.writeReportFile(relPath, fd)
                    }.getOrThrow()
                }
            }
        } catch (e: Exception) {
            DbUtil.log(DbUtil.tagOf(this), 6, "Failed to write debug file from memory: $relPath", e)
        }
    }
}
