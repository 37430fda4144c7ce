/*
 * Base for settings view models; its single contract is to hand out the PreferencesAdapter that
 * shows their preference screen.
 */
package unnamed;

import de.Maxr1998.modernpreferences.PreferencesAdapter;

/**
 * View model of a settings screen: it builds the preference screen once and keeps its adapter,
 * which PreferenceFragment.applyPreferences puts into the fragment's list.
 */
public abstract class PreferenceViewModel extends AbstractHolderBase {
    public abstract PreferencesAdapter getAdapter();
}
