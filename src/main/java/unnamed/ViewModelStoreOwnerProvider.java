/*
 * The branch fixed at construction decides how target is read: either as a fragment that is
 * returned directly, or as an owner producer whose store is returned.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Store producers of the fragments' {@code by viewModels()} properties, one branch per property:
 * the store of the owner that the owner producer gives. Branch 29 is WallpaperSettingsFragment's
 * owner producer itself, giving the fragment.
 */
public final class ViewModelStoreOwnerProvider implements Function0 {
    public final Object target;
    public final int branch;

    public ViewModelStoreOwnerProvider(Object target, int branch) {
        this.target = target;
        this.branch = branch;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 29:
                // Here target must be a Fragment; anything else makes the cast throw
                // ClassCastException.
                return (Fragment) this.target;
            default:
                // The owner producer is called on every invoke, so the store always follows the
                // producer's current owner.
                return ((ViewModelStoreOwner) ((Function0) this.target).invoke()).getViewModelStore();
        }
    }
}
