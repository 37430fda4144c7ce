/*
 * Builds strict-mode violation messages about a fragment: one for reusing it with a previous ID,
 * one for adding it to a container.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.Violation;

import android.view.ViewGroup;

public final class FragmentViolation extends Violation {
    public FragmentViolation(Fragment fragment, String previousFragmentId) {
        super(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
    }

    public FragmentViolation(Fragment fragment, ViewGroup container, int i) {
        // A value of 1 reports a container that is not a FragmentContainerView; any other value
        // reports use of the <fragment> tag.
        super(fragment, i != 1 ? "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + container : "Attempting to add fragment " + fragment + " to container " + container + " which is not a FragmentContainerView");
    }
}
