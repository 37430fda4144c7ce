/*
 * Base fragment that inflates a settings list and binds a view model's adapter to it, restoring
 * the saved scroll position. The binding exists only between onCreateView and onDestroyView, so
 * applyPreferences must be called within that window.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PreferenceFragment : BaseFragment2() {
    @JvmField
    var binding: PreferencesBinding? = null

    final override fun onDestroyView() {
        super.onDestroyView()
        (binding!!.recyclerView as RecyclerView).adapter = null
        binding = null
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View =
        PreferencesBinding.inflateSettings(inflater, container)
            .also { binding = it }
            .root

    fun applyPreferences(model: PreferenceViewModel) {
        (binding!!.recyclerView as RecyclerView).apply {
            val adapter = model.adapter
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter

            // Restore the saved scroll position, if any
            val state = adapter.currentScreen
            // Position 0 with offset 0 is already the list's top, so no scroll is needed then.
            if (state.scrollPosition != 0 || state.scrollOffset != 0) {
                (layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(state.scrollPosition, state.scrollOffset)
            }

            // Hooks the adapter to this view so that later scroll changes can be restored and
            // tracked.
            adapter.restoreAndObserveScrollPosition(this)
        }
    }
}
