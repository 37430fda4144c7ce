/*
 * Runs until its scope is cancelled, because collecting a StateFlow never completes on its own.
 */
package unnamed

import android.app.WallpaperManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The overview model's collector: each time its setting flow gives a value, including the current
 * one at the start, it checks whether the system wallpaper gives colours and puts the answer in
 * the model's colorsChanged flag.
 */
class WallpaperCollectBlock(
    private val setting: StateFlow<*>,
    private val wallpaperManager: WallpaperManager,
    private val hasColors: MutableStateFlow<Any?>,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        setting.collect {
            // The emitted value is ignored; a StateFlow skips equal consecutive values, so this
            // reruns only when the setting actually changes.
            hasColors.value = wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM) != null
        }
    }
}
