/*
 * A Boolean preference that persists its checked value to shared preferences and shows it on the
 * row's icon state and CompoundButton. It also publishes the value to PreferenceRegistry so that
 * dependents can react, and both restoreValue and onClick end by notifying those dependents.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.widget.CompoundButton
import androidx.core.content.edit
import androidx.preference.PreferenceViewHolder

abstract class TogglePreference(prefKey: String) : BasePreference(prefKey) {
    @JvmField
    var checked: Boolean = false
    /**
     * -1 means there is no checked-only summary; any other value is a resource shown in place of
     * the normal summary while checked.
     */
    @JvmField
    var checkedSummaryId: Int = -1
    @JvmField
    var defaultValue: Boolean = false

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        updateView(holder)
    }

    fun notifyDependents() {
        val registry = PreferenceRegistry
        // Throws IllegalStateException when the preference is not on a screen. The registry key
        // pairs the screen key with the preference key.
        val prefKey = RegistryKey((preferenceScreen ?: error("Preference must be attached to a screen first")).key, key)
        registry.checkedStates[prefKey] = checked

        registry.dependents.get(prefKey)?.forEach { ref ->
           ref.get()?.onDependencyChanged(checked)
        }
    }

    final override fun restoreValue() {
        // Load persistent or fallback value
        checked = sharedPreferences?.getBoolean(key, defaultValue) ?: defaultValue
        notifyDependents()
    }

    final override fun onClick(holder: PreferenceViewHolder) {
        val newVal = !checked
        sharedPreferences?.edit {
            putBoolean(key, newVal)
        }
        checked = newVal
        // When a checked summary is set, the whole row is rebound so the summary text changes too;
        // otherwise only the icon and widget are updated.
        if (checkedSummaryId == -1) {
            updateView(holder)
        } else {
            onBindViewHolder(holder)
        }
        notifyDependents()
    }

    final override fun getSummary(context: Context): CharSequence? {
        return if (checked && checkedSummaryId != -1) {
            context.resources.getText(checkedSummaryId)
        } else super.getSummary(context)
    }

    open fun updateView(holder: PreferenceViewHolder) {
        val icon = holder.icon
        val stateSet = if (checked) intArrayOf(android.R.attr.state_checked) else intArrayOf()
        val iconDrawable = icon?.drawable
        if (iconDrawable != null && iconDrawable is StateListDrawable) {
            iconDrawable.setState(stateSet)
        }
        // Fails if the widget is not a CompoundButton.
        val widget = holder.widget as CompoundButton
        widget.isChecked = checked
    }
}
