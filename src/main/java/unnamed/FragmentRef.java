/*
 * invoke returns the same fragment on every call, whatever the branch, so the view models it owns
 * live as long as that fragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Owner producer of a fragment's {@code by viewModels()} property ({@code { this }}): gives the
 * fragment itself. 0: ProfilesFragment, 1: ProfileEditFragment.
 */
public final class FragmentRef implements Function0 {
    public final Fragment fragment;
    public final int branch;

    public FragmentRef(Fragment fragment, int branch) {
        this.fragment = fragment;
        this.branch = branch;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
