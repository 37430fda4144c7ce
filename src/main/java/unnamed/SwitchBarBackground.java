package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import de.Maxr1998.modernpreferences.PreferencesAdapter;
import de.Maxr1998.modernpreferences.preferences.TwoStatePreference;

import dev.meldabex.dyntheme.R;

/**
 * Switch bar bound to the "serviceEnable" key. Its frame background reflects both the enabled and
 * the checked state.
 */
public final class SwitchBarBackground extends TwoStatePreference {

    public View frameView;

    public Drawable backgroundDisabled;

    public Drawable backgroundOff;

    public Drawable backgroundOn;

    /** The served library's switch widget, inflated into the row's widget frame. */
    @Override
    public final int getWidgetLayoutResource() {
        return de.Maxr1998.modernpreferences.R.layout.map_preference_widget_switch;
    }

    @Override
    public final void bindViews(PreferencesAdapter.ViewHolder holder) {
        // Drawables are fetched before super binds; updateView, run after the bind, reads them.
        this.frameView = holder.itemView;
        this.backgroundOn = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.settingslib_switch_bar_bg_on);
        this.backgroundOff = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.settingslib_switch_bar_bg_off);
        this.backgroundDisabled = ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.settingslib_switch_bar_bg_disabled);
        super.bindViews(holder);
        updateView(holder);
    }

    /** A click toggles the switch without a rebind, so the frame's background is set again here. */
    @Override
    public final void onClick(PreferencesAdapter.ViewHolder holder) {
        super.onClick(holder);
        updateView(holder);
    }

    /** Sets the frame's background after the library has bound the switch. */
    public final void updateView(PreferencesAdapter.ViewHolder holder) {
        var fv = this.frameView;
        if (fv == null) {
            fv = null;
        }

        Drawable bg;
        // Disabled takes precedence over checked, so a disabled switch always shows the disabled
        // background.
        if (this.getEnabled()) {
            if (this.getChecked()) {
                var on = this.backgroundOn;
                bg = on != null ? on : null;
            } else {
                var off = this.backgroundOff;
                bg = off != null ? off : null;
            }
        } else {
            var disabled = this.backgroundDisabled;
            bg = disabled != null ? disabled : null;
        }

        fv.setBackground(bg);
    }

    public SwitchBarBackground() {
        super("serviceEnable");
    }

    /**
     * A negative order places this preference ahead of ones with default ordering.
     */
    public final int getOrder() {
        return -100;
    }
}
