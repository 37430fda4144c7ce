/*
 * Refreshes the premium preference's summary from LicenseChecker.getPremiumSummary just before the
 * adapter binds its row, so every rebind shows the current licence state.
 */
package unnamed;

import de.Maxr1998.modernpreferences.Preference;
import de.Maxr1998.modernpreferences.PreferencesAdapter;

/**
 * Before each bind of the premium entry, reads its summary from the licence checker again (how
 * premium was had, or none), since the licence can change while the list is shown. mode is the
 * call site's index.
 */
public final class PremiumBindAction implements Preference.OnPreBindListener {
    public final Preference preference;
    public final LicenseChecker checker;
    public final int mode;

    public PremiumBindAction(Preference preference, LicenseChecker checker, int mode) {
        this.preference = preference;
        this.checker = checker;
        this.mode = mode;
    }

    @Override
    public final void onPreBind(Preference preference, PreferencesAdapter.ViewHolder holder) {
        // The stored preference is updated, not the one passed in, so the listener always changes
        // the entry it was built for.
        this.preference.setSummary(this.checker.getPremiumSummary());
    }
}
