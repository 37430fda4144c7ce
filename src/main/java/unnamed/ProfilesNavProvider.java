/*
 * Supplies the back-stack entry of the profiles destination from the navigation controller that
 * hosts the held fragment. Both kind values take the same path, and get simply returns that entry.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;

import dev.meldabex.dyntheme.R;

public final class ProfilesNavProvider extends TaggedValue implements PrivilegeModeSource {
    public final int kind;
    public final Fragment navHost;

    public final SessionSource profilesDestination() {
        switch (kind) {

            case 0: {
                Fragment fragment = this.navHost;
                // findNavController throws IllegalStateException when the fragment has no
                // NavController; getBackStackEntry throws IllegalArgumentException when the
                // profiles destination is not on the back stack.
                return NavHostFragment.findNavController(fragment).getBackStackEntry(R.id.profiles);
            }
            default: {
                Fragment navHostFragment = this.navHost;
                return NavHostFragment.findNavController(navHostFragment).getBackStackEntry(R.id.profiles);
            }
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return profilesDestination();

            default:
                return profilesDestination();
        }

    }

    public ProfilesNavProvider(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        navHost = fragment;
    }
}
