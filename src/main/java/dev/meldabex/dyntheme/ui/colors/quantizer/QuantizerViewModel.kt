/*
 * Keeps the wallpaper and its colours for the quantizer screen. On creation it registers a
 * colours-changed listener on the main looper and starts a first load with no region.
 * loadWallpaper runs under a mutex. For a live or missing wallpaper it falls back to the colours
 * the system reports. Otherwise it decodes a display bitmap on the first run and passes the file
 * to quantizeWallpaper on the IO dispatcher. onCleared removes the listener added in init.
 */
package dev.meldabex.dyntheme.ui.colors.quantizer

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import unnamed.AppDispatchers
import unnamed.BaseViewModel
import unnamed.DynamicThemeSettings
import unnamed.flattenAndroidColors
import kotlinx.coroutines.launch
import unnamed.newMutex
import unnamed.newSharedFlow
import unnamed.newStateFlow
import unnamed.newValueFlow
import unnamed.quantizeWallpaper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.withContext

class QuantizerViewModel(val wallpaperManager: WallpaperManager, val prefs: DynamicThemeSettings) : BaseViewModel() {
    @JvmField var ready = false
    @JvmField val loading = newStateFlow(false)

    val wallpaperBitmap = newValueFlow<Bitmap?>(null)
    val wallpaperColors = newValueFlow<Any?>(null)
    val events = newSharedFlow<Unit>()
    /** Visible areas of the wallpaper view to quantize again (QuantizerRectCoroutine, the live quantizer). */
    val regionFlow = newSharedFlow<Rect>()

    /**
     * Selects the wallpaper, FLAG_SYSTEM by default, that both getWallpaperFile and
     * getWallpaperColors read.
     */
    @JvmField var wallpaperType = WallpaperManager.FLAG_SYSTEM
    val mutex = newMutex()

    val colorsListener = WallpaperManager.OnColorsChangedListener { _, _ ->
        updateColors()
    }

    init {
        wallpaperManager.addOnColorsChangedListener(colorsListener, Handler(Looper.getMainLooper()))

        viewModelScope.launch {
            loadWallpaper(null)
        }
    }

    /**
     * A null region means a full first load that also publishes a display bitmap, while a non-null
     * region only quantizes again.
     */
    suspend fun loadWallpaper(region: Rect?) {
        // Only one load at a time
        mutex.lock(null)
        try {
            // Return early if live wallpaper
            if (wallpaperManager.wallpaperInfo != null) {
                updateColors()

                return
            }

            val wallpaperFile = try {
                wallpaperManager.getWallpaperFile(wallpaperType)
            } catch (e: SecurityException) {
                // Returns without touching wallpaperColors, so the previous value stays.
                return
            }

            if (wallpaperFile == null) {
                updateColors()

                return
            }

            if (region == null) {
                // First run: copy for display
                val bitmap = BitmapFactory.decodeFileDescriptor(wallpaperFile.fileDescriptor)
                wallpaperBitmap.value = bitmap.copy(bitmap.config!!, false)
            }

            // Reset to null before quantizeWallpaper runs, so the earlier result is not left
            // showing.
            wallpaperColors.value = null

            // Start processing in background
            withContext(AppDispatchers.ioDispatcher) {
                quantizeWallpaper(wallpaperFile, this@QuantizerViewModel, region)
            }
        } finally {
            // Unlocking in finally releases the mutex after early returns and exceptions too, so
            // the next load is not blocked.
            mutex.unlock(null)
        }
    }

    fun updateColors() {
        wallpaperColors.value = wallpaperManager.getWallpaperColors(wallpaperType)
                .flattenAndroidColors(prefs.isQuantizerClampChroma)
    }

    override fun onCleared() {
        wallpaperManager.removeOnColorsChangedListener(colorsListener)
    }
}
