/*
 * Binds a float setting to a slider and a progress text that replace the preference's widget stub.
 * On each bind, loadValue checks the range and reads the stored float. The title, icon and summary
 * constraints are then adjusted. The slider is inflated once and reused through view tags, and its
 * listeners are cleared and attached again. The change and touch listeners get this preference,
 * and commitValue keeps a new value in memory and in sharedPreferences.
 */
package unnamed

import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.content.edit
import androidx.core.view.updateLayoutParams

import com.google.android.material.slider.Slider

import de.Maxr1998.modernpreferences.Preference
import de.Maxr1998.modernpreferences.PreferencesAdapter

import dev.meldabex.dyntheme.R

/**
 * A ModernAndroidPreferences preference with a Material slider for a float setting, laid out like
 * the library's SeekBarPreference; the value is read from and written to sharedPreferences.
 */
class SliderPreference(key: String) : Preference(key) {

    /**
     * Slider range; loadValue requires minValue <= maxValue, and both start at 0.
     */
    @JvmField var minValue = 0F
    @JvmField var maxValue = 0F
    /**
     * When null, minValue is the fallback value; when set, it must lie within minValue..maxValue
     * or loadValue throws IllegalStateException.
     */
    @JvmField var defaultValue: Float? = null
    /**
     * NaN means no step size is pushed to the slider, so the slider keeps its own.
     */
    var stepSize = Float.NaN

    /**
     * Called to produce the progress text, and wrapped in ValueLabelFormatter for the slider's
     * label.
     */
    @JvmField var valueFormatter: EventChannel = FloatToStringFunction.INSTANCE
    /**
     * When null, value is always the default on bind, and commitValue changes only the in-memory
     * value.
     */
    @JvmField var sharedPreferences: SharedPreferences? = null

    var value = 0F

    override fun getWidgetLayoutResource() = R.layout.map_preference_widget_slider_stub

    override fun bindViews(holder: PreferencesAdapter.ViewHolder) {
        super.bindViews(holder)
        loadValue()

        val root = holder.root as ViewGroup
        root.background = null
        // With clipChildren off, children of root may draw beyond their own bounds.
        root.clipChildren = false

        holder.title.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToTop = PARENT_ID

            val density =  holder.root.resources.displayMetrics.density
            // 40dp converted to pixels, e.g. 105 px at density 2.625, leaving room below the title
            // for the slider.
            bottomMargin = (40F * density).toInt()
        }
        holder.iconFrame.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    bottomToBottom = PARENT_ID
        }
        holder.summary?.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomMargin = 0
        }
        val stub = holder.widget as Space
        val inflater = LayoutInflater.from(stub.context)
        // The slider is inflated once and cached in the stub's tag
        val slider = (stub.tag ?: inflater.inflate(R.layout.map_preference_widget_slider, root)
                .findViewById<Slider>(R.id.progress)) as Slider
        // The text view is cached in the slider's tag after the first bind; before that it is
        // looked up in root, and !! throws if the layout lacks it.
        val progressText = slider.tag as TextView? ?: root.findViewById<TextView>(R.id.progress_text)!!
        slider.clearOnChangeListeners()
        slider.clearOnSliderTouchListeners()
        slider.value = value
        slider.valueFrom = minValue
        slider.valueTo = maxValue
        slider.isEnabled = enabled

        if (!stepSize.isNaN()) {
            slider.stepSize = stepSize
        }
        val listener = SliderChangeListener(this)
        // Listeners from an earlier bind were cleared above, so only this bind's are attached.
        slider.addOnChangeListener(listener)
        val listener2 = TextViewHolder(progressText,this)
        slider.addOnSliderTouchListener(listener2)
        slider.setLabelFormatter(ValueLabelFormatter( valueFormatter))

        // Both tags are set after setup, so later binds of this view reuse the slider and text
        // instead of inflating again.
        stub.tag = slider
        progressText.isEnabled = enabled
        // The formatter's result is cast to CharSequence, so any other return type throws
        // ClassCastException.
        progressText.text = valueFormatter(value) as CharSequence
        slider.tag = progressText
    }

    private fun loadValue() {
        check(minValue <= maxValue) { "Minimum value can't be greater than maximum!" }

        defaultValue?.let {
            check(it in minValue..maxValue) {
                "Default value must be in between min and max!"
            }
        }

        // Example: with min 0, max 1, no default and no stored key, value becomes 0.
        val def = defaultValue ?: minValue
        value = sharedPreferences?.getFloat(key, def) ?: def
    }

    /** Keeps a value the user set on the slider and writes it to sharedPreferences. */
    fun commitValue(newValue: Float) {
        value = newValue
        sharedPreferences?.edit { putFloat(key, newValue) }
    }

}
