package unnamed

import kotlin.Unit
import android.net.Uri
import dev.meldabex.app.ui.drm.LicenseInvalidViewModel
import java.io.File

suspend fun LicenseInvalidCoroutine(model: LicenseInvalidViewModel): Unit {
    model.loading.update(true)
    // The file is exported on the IO dispatcher. If that throws, loading stays true.
    val file = CoroutineBuilders.withContext(AppDispatchers.io, ExportFileTask(model, null)) as File
    val events = model._eventChannel
    // The exported file is turned into a Uri by the provider before it is sent on the event
    // channel.
    val value: Uri = ((model.licenseRepository as LazyProvider).get() as FileUriProviderImpl).getUriForFile(file)
    events.emit(value)
    model.loading.update(false)
}
