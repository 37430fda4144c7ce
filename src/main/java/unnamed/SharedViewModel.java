package unnamed;

/**
 * The activity-wide view model of the main screen as the fragment bases see it (BaseFragment2,
 * ListPreferenceFragment); MainSharedViewModel implements it.
 */
public interface SharedViewModel {
}
