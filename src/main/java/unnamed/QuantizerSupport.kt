/*
 * Turns a wallpaper file into the list of main colours shown by the quantizer. quantizeWallpaper
 * decodes either the whole image or one region into a bitmap. WallpaperColors.fromBitmap extracts
 * the colours, flattenAndroidColors turns them into ARGB ints, and the list replaces the view
 * model's wallpaperColors value. A decode that yields no bitmap returns early and leaves
 * wallpaperColors untouched. The small factory functions and the alias give the view model its
 * flows, mutex and base class.
 */
package unnamed

import android.app.WallpaperColors
import android.graphics.BitmapFactory
import android.graphics.BitmapRegionDecoder
import android.graphics.Rect
import android.os.ParcelFileDescriptor
import androidx.lifecycle.ViewModel
import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/*
 * What the wallpaper colour quantizer (QuantizerViewModel) is built from: its base class, its
 * state holders (kotlinx.coroutines flows and mutex) and the quantization itself, which hands on
 * to the platform's WallpaperColors.
 */

/** The quantizer's view model base: androidx.lifecycle's ViewModel. */
typealias BaseViewModel = ViewModel

/** A state flow starting at [initial] (kotlinx MutableStateFlow). */
fun <T> newStateFlow(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)

/** A state flow for a value that may be absent, starting at [initial]. */
fun <T> newValueFlow(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)

/** An event flow: no replay, no buffer (kotlinx MutableSharedFlow). */
fun <T> newSharedFlow(): MutableSharedFlow<T> = MutableSharedFlow()

/** An unlocked mutex (kotlinx.coroutines.sync). */
fun newMutex(): Mutex = Mutex()

/**
 * The main colours of these wallpaper colours as ARGB ints, most prominent first; with
 * [ignoreMuted] the muted ones are left out (ClampUtils.extractColors). No colours give an empty
 * list.
 */
fun WallpaperColors?.flattenAndroidColors(ignoreMuted: Boolean): List<Int> =
    ClampUtils.extractColors(this, ignoreMuted)

/**
 * Quantizes the wallpaper in [file] (all of it, or only [region] when given) into its main
 * colours with the platform's WallpaperColors.fromBitmap and publishes them in the view model's
 * wallpaperColors, with the muted ones left out when the quantizer's chroma clamp is on. Runs on
 * the caller's (background) thread; the descriptor's position is left as it was.
 */
fun quantizeWallpaper(file: ParcelFileDescriptor, viewModel: QuantizerViewModel, region: Rect?) {
    // With no region the whole file is decoded; a null bitmap falls to the ?: return below, so
    // nothing is published.
    val bitmap = if (region == null) {
        BitmapFactory.decodeFileDescriptor(file.fileDescriptor)
    } else {
        // The file-descriptor overload of newInstance is deprecated in the platform, hence the
        // suppression; false asks for a decoder that is not shareable.
        @Suppress("DEPRECATION")
        val decoder = BitmapRegionDecoder.newInstance(file.fileDescriptor, false)
        try {
            // decoder!! throws if newInstance gave null; a null from decodeRegion also ends in the
            // early return.
            decoder!!.decodeRegion(region, null)
        } finally {
            // recycle runs even when decodeRegion throws, so the decoder's native memory is freed
            // on every path.
            decoder?.recycle()
        }
    } ?: return
    try {
        // The chroma-clamp preference becomes ignoreMuted, so toggling it changes which colours
        // are listed on the next quantization.
        viewModel.wallpaperColors.value =
            WallpaperColors.fromBitmap(bitmap).flattenAndroidColors(viewModel.prefs.isQuantizerClampChroma)
    } finally {
        // The bitmap is only needed for extraction, so it is recycled in finally even if
        // fromBitmap throws; the published list holds plain ints.
        bitmap.recycle()
    }
}
