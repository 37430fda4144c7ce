/*
 * One Function0 class serves many producer lambdas: the branch number fixed at construction picks
 * which of three values invoke returns, and the fragment is read anew on every call, so the result
 * always reflects its current activity.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Producers of the fragments' view model properties, one branch per use. The owner branches give
 * the fragment itself (the owner of its own {@code by viewModels()} models); the store and factory
 * branches give the activity's store and default factory ({@code by activityViewModels()}, the
 * models shared across the activity's fragments).
 */
public final class ViewModelFactoryProvider implements Function0 {
    public final Fragment fragment;
    public final int branch;

    public ViewModelFactoryProvider(Fragment fragment, int branch) {
        this.fragment = fragment;
        this.branch = branch;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 2:
            case 9:
            case 10:
            case 13:
            case 16:
            case 19:
            case 24:
            case 25:
            case 28:
                // Example: branch 9 or 28 gives the fragment itself, which is its own
                // ViewModelStoreOwner.
                return this.fragment;
            case 0:
            case 3:
            case 5:
            case 7:
            case 11:
            case 14:
            case 17:
            case 20:
            case 22:
            case 26:
                // requireActivity throws IllegalStateException while the fragment is detached, so
                // these branches work only once it is attached.
                return this.fragment.requireActivity().getViewModelStore();
            default:
                // Any number not listed above, such as 1 or 4, lands here.
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
