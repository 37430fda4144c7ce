package unnamed;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import dev.meldabex.dyntheme.R;

public final class CustomColor3Item extends TogglePreference2 {

    public final int getWidgetLayoutResId() {
        return R.layout.color_sample;
    }

    public CustomColor3Item() {
        super("colorCustom3");
    }

    /**
     * Shows the stored color, falling back to Color.BLUE when the key or prefs are absent. When
     * disabled the sample is hidden (INVISIBLE) but keeps its space.
     */
    public final void bindView(PreferenceHolder preferenceHolder) {
        int i;
        super.bindView(preferenceHolder);
        SharedPreferences sharedPreferences = this.prefs;
        if (sharedPreferences != null) {
            i = sharedPreferences.getInt(this.prefKey, Color.BLUE);
        } else {
            i = Color.BLUE;
        }
        if (this.enabled) {
            preferenceHolder.sampleView.setVisibility(View.VISIBLE);
            preferenceHolder.sampleView.setBackgroundTintList(ColorStateList.valueOf(i));
        } else {
            preferenceHolder.sampleView.setVisibility(View.INVISIBLE);
        }
    }
}
