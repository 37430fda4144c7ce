package unnamed;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;

import dev.meldabex.dyntheme.R;

public final class CustomColor3Item extends TogglePreference2 {

    public final int getWidgetLayoutResId() {
        return R.layout.color_sample;
    }

    public CustomColor3Item() {
        super("colorCustom3");
    }

    /**
     * Shows the stored color, falling back to -16776961 when the key or prefs are absent. When
     * disabled the sample is hidden (INVISIBLE) but keeps its space.
     */
    public final void bindView(PreferenceHolder preferenceHolder) {
        int i;
        super.bindView(preferenceHolder);
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            i = sharedPreferences.getInt(this.prefKey, -16776961);
        } else {
            i = -16776961;
        }
        if (this.enabled) {
            preferenceHolder.sampleView.setVisibility(0);
            preferenceHolder.sampleView.setBackgroundTintList(ColorStateList.valueOf(i));
        } else {
            preferenceHolder.sampleView.setVisibility(4);
        }
    }
}
