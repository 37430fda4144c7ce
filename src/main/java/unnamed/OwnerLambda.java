/*
 * Returns the view-model store of the owner given by an OwnerSupplier, which resolves the owner
 * once and then reuses it, so every call yields the same owner's store.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Store producer of a {@code by viewModels(ownerProducer)} property: the store of the owner.
 * 0: ProfilesFragment, 1: ProfileEditFragment.
 */
public final class OwnerLambda implements Function0 {
    public final OwnerSupplier owner;
    public final int branch;

    public OwnerLambda(OwnerSupplier owner, int branch) {
        this.owner = owner;
        this.branch = branch;
    }

    @Override
    public final Object invoke() {
        // The cast throws if the supplier yields something that is not a ViewModelStoreOwner.
        return ((ViewModelStoreOwner) this.owner.invoke()).getViewModelStore();
    }
}
