/*
 * Updates the repository's profiles, selection, handler and scale, then applies the new profiles
 * together with the profiles read beforehand.
 */
package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function2

class ProfileLoader(
    private val repository: ProfileRepository,
    private val profiles: Map<Any?, Any?>,
    private val selection: SelectionConfig,
    private val resolver: ScaleResolver,
    private val onDone: Function2<Any, Any, Unit>,
    private val scale: Float,
) {
    suspend fun run() {
        // Read before the writes below replace the repository state, so applyProfiles gets the
        // earlier profiles alongside the new ones.
        var map = repository.currentProfiles()
        repository.profiles.set(profiles)
        repository.selection.set(selection)
        val action = ProfileHandler(profiles, onDone, resolver, 0)
        repository.handler.set(action)
        val usage = resolver.resolve(scale)
        repository.scale.set(usage)
        repository.applyProfiles(map, profiles)
    }
}
