/*
 * Copies a compound button's checked state into a preference whenever the button is toggled. type
 * chooses the cast: 0 for CheckBoxPreference, 1 for SwitchPreference, and any other value for
 * SwitchPreferenceCompat. If the preference's class does not match the one the type implies, the
 * cast throws ClassCastException.
 */
package unnamed;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

public final class TwoStatePreferenceListener implements CompoundButton.OnCheckedChangeListener {
    public final TwoStatePreference preference;
    public final int type;

    public TwoStatePreferenceListener(TwoStatePreference preference, int type) {
        this.type = type;
        this.preference = preference;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                ((CheckBoxPreference) this.preference).setChecked(isChecked);
                break;
            case 1:
                ((SwitchPreference) this.preference).setChecked(isChecked);
                break;
            default:
                ((SwitchPreferenceCompat) this.preference).setChecked(isChecked);
                break;
        }
    }
}
