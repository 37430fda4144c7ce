/*
 * Maps each value before emitting it downstream, choosing the mapping by kind. Kind 0 turns a
 * ResetEvent into the view model's default profile. Any other kind transforms a PagedData's flow
 * using the current ThemeProfile and colors built from the app settings.
 */
package unnamed

import dev.meldabex.dyntheme.data.theme.ThemeProfile
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel

class ThemeFlowMapper(
    private val upstream: ValueCollector,
    private val model: ProfilesViewModel,
    private val kind: Int,
) : ValueCollector {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as ResetEvent
                upstream.emit(model.createDefaultProfile())
            }
            else -> {
                val input = value as PagedData
                val colors = WallpaperColorResolver.buildColorPair(model.appSettings)
                // Requires the UI state to hold a ThemeProfile; any other value throws
                // ClassCastException.
                val current = model.uiState.value as ThemeProfile
                val mapped = DbUtil.execute(input, 1, ThemeCoroutine(current, 2))
                val filtered = DbUtil.execute(mapped, 1, ThemeCoroutine(ThemeProfile.EMPTY, 1))
                val calculated = ProfileTransform(model, colors, null)
                val merged = MappedFlow(filtered.flow, calculated, 0)
                val result = PagedData(merged, filtered.receiver)
                upstream.emit(result)
            }
        }
    }
}
