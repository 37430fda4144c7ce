/*
 * Zero-argument supplier tied to a Fragment, whose branch code selects one of three lookups: the
 * fragment itself, the host activity's ViewModelStore, or a creation value for view models. invoke
 * maps each code to a getter, and the getter's own switch then picks the value; only getFlow
 * returns different things for different codes. Codes that reach the activity call
 * requireActivity, which throws IllegalStateException while the fragment is not attached.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;

public final class SwitchLambda extends TaggedValue implements Function0 {
    public final Fragment owner;
    public final int branch;

    /**
     * Every code returns the same fragment, so the switch does not change the result.
     */
    public final Fragment getOwner() {
        switch (this.branch) {
            case 3:
                return this.owner;
            case 8:
                return this.owner;
            case 9:
                return this.owner;
            case 10:
                return this.owner;
            case 13:
                return this.owner;
            case 16:
                return this.owner;
            case 19:
                return this.owner;
            case 22:
                return this.owner;
            default:
                return this.owner;
        }
    }

    /**
     * Returns the host activity's ViewModelStore for every code, so the store belongs to the
     * activity and not to this fragment.
     */
    public final ViewModelStore getSnapshot() {
        switch (this.branch) {
            case 1:
                return this.owner.requireActivity().getViewModelStore();
            case 4:
                return this.owner.requireActivity().getViewModelStore();
            case 6:
                return this.owner.requireActivity().getViewModelStore();
            case 11:
                return this.owner.requireActivity().getViewModelStore();
            case 14:
                return this.owner.requireActivity().getViewModelStore();
            case 17:
                return this.owner.requireActivity().getViewModelStore();
            case 20:
                return this.owner.requireActivity().getViewModelStore();
            case 23:
                return this.owner.requireActivity().getViewModelStore();
            case 25:
                return this.owner.requireActivity().getViewModelStore();
            default:
                return this.owner.requireActivity().getViewModelStore();
        }
    }

    /**
     * Code 0 reads the fragment's own default creation extras without touching the activity. Every
     * other code, including 28 through the default arm, returns the activity's default
     * ViewModelProvider factory.
     */
    public final Object getFlow() {
        switch (this.branch) {
            case 0:
                return this.owner.getDefaultViewModelCreationExtras();
            case 2:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 5:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 7:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 12:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 15:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 18:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 21:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 24:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            case 26:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Arguments are the fragment, then the branch code; the code is final and does not change
     * after construction.
     */
    public SwitchLambda(Fragment listener2, int i) {
        super(0);
        this.branch = i;
        this.owner = listener2;
    }

    @Override
    public final Object invoke() {
        // Codes 1, 4, 6, 11, 14, 17, 20, 23, 25 and 27 give the store. Codes 0, 2, 5, 7, 12, 15,
        // 18, 21, 24, 26 and 28 go to getFlow. Codes 3, 8, 9, 10, 13, 16, 19 and 22 give the
        // fragment.
        switch (this.branch) {
            case 0:
                return getFlow();
            case 1:
                return getSnapshot();
            case 2:
                return getFlow();
            case 3:
                return getOwner();
            case 4:
                return getSnapshot();
            case 5:
                return getFlow();
            case 6:
                return getSnapshot();
            case 7:
                return getFlow();
            case 8:
                return getOwner();
            case 9:
                return getOwner();
            case 10:
                return getOwner();
            case 11:
                return getSnapshot();
            case 12:
                return getFlow();
            case 13:
                return getOwner();
            case 14:
                return getSnapshot();
            case 15:
                return getFlow();
            case 16:
                return getOwner();
            case 17:
                return getSnapshot();
            case 18:
                return getFlow();
            case 19:
                return getOwner();
            case 20:
                return getSnapshot();
            case 21:
                return getFlow();
            case 22:
                return getOwner();
            case 23:
                return getSnapshot();
            case 24:
                return getFlow();
            case 25:
                return getSnapshot();
            case 26:
                return getFlow();
            case 27:
                return getSnapshot();
            case 28:
                return getFlow();
            // Any code outside 0 to 28, such as -1 or 29, also returns the fragment.
            default:
                return getOwner();
        }
    }
}
