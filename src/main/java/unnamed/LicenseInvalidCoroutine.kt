package unnamed

import kotlin.Unit
import android.net.Uri
import dev.meldabex.app.ui.drm.LicenseInvalidViewModel
import java.io.File
import androidx.core.content.FileProvider

suspend fun exportLicenseReport(model: LicenseInvalidViewModel): Unit {
    model.loading.update(true)
    // The file is exported on the IO dispatcher. If that throws, loading stays true.
    val file = CoroutineBuilders.withContext(AppDispatchers.ioDispatcher, ExportFileTask(model, null)) as File
    val events = model._eventChannel
    // The exported file is turned into a Uri by the provider before it is sent on the event
    // channel.
    val value: Uri = ((model.licenseRepository as LazyProvider).get() as ContextHolder).context.let { FileProvider.getUriForFile(it, it.packageName + ".fileprovider", file) }
    events.emit(value)
    model.loading.update(false)
}

/** The licence-invalid screen's report export (ThemeTask kind 2): launched in the view model's scope. */
class LicenseInvalidCoroutine(val model: LicenseInvalidViewModel, completion: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        exportLicenseReport(model)
    }
}
