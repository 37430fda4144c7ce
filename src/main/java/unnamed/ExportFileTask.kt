/*
 * Writes a zip with one entry, log.txt, filled from the report source's log buffer, into the cache
 * directory and returns that file. Each run overwrites the same report.zip, and use closes the
 * stream even when writing fails.
 */
package unnamed

import dev.meldabex.app.ui.drm.LicenseInvalidViewModel
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope

/**
 * The licence-invalid screen's report file (LicenseInvalidCoroutine, run on the IO dispatcher):
 * a zip in the cache's diag_report folder, which the FileProvider shares, holding the app's log
 * buffer. Returns the file. The view model's licenseRepository is the report source (ContextHolder).
 */
class ExportFileTask(val model: LicenseInvalidViewModel, completion: Any?) : suspend (CoroutineScope) -> File {
    override suspend fun invoke(scope: CoroutineScope): File {
        // Neither cast is checked at compile time. A repository that is not a LazyProvider, or a
        // provided value that is not a ContextHolder, throws ClassCastException.
        val source = (model.licenseRepository as LazyProvider).get() as ContextHolder
        val dir = File(source.context.cacheDir, "diag_report")
        // The result of mkdirs is ignored. If the folder cannot be made, opening the output stream
        // below throws instead.
        dir.mkdirs()
        val file = File(dir, "report.zip")
        ZipOutputStream(file.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("log.txt"))
            source.logBuffer.writeTo(zip)
            zip.closeEntry()
        }
        return file
    }
}
