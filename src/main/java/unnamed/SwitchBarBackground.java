package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import dev.meldabex.dyntheme.R;
import androidx.preference.PreferenceViewHolder;

/**
 * Switch bar bound to the "serviceEnable" key. Its frame background reflects both the enabled and
 * the checked state.
 */
public final class SwitchBarBackground extends TogglePreference {

    public View frameView;

    public Drawable backgroundDisabled;

    public Drawable backgroundOff;

    public Drawable backgroundOn;

    @Override
    public final void onBindViewHolder(PreferenceViewHolder holder) {
        // Drawables are fetched before super binds, because binding calls updateView, which reads
        // them.
        this.frameView = holder.itemView.findViewById(R.id.frame);
        this.backgroundOn = ResourcesHelper.getDrawable(holder.itemView.getContext(), R.drawable.settingslib_switch_bar_bg_on);
        this.backgroundOff = ResourcesHelper.getDrawable(holder.itemView.getContext(), R.drawable.settingslib_switch_bar_bg_off);
        this.backgroundDisabled = ResourcesHelper.getDrawable(holder.itemView.getContext(), R.drawable.settingslib_switch_bar_bg_disabled);
        super.onBindViewHolder(holder);
    }

    @Override
    public final void updateView(PreferenceViewHolder holder) {
        super.updateView(holder);
        var fv = this.frameView;
        if (fv == null) {
            fv = null;
        }

        Drawable bg;
        // Disabled takes precedence over checked, so a disabled switch always shows the disabled
        // background.
        if (this.enabled) {
            if (super.checked) {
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
    @Override
    public final int getOrder() {
        return -100;
    }
}
