/*
 * The factory is chosen lazily: the owner is asked for each time invoke runs, and the factory
 * returned follows whatever owner comes back at that moment.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.functions.Function0;

/**
 * Factory producer of a {@code by viewModels(ownerProducer)} property: the owner's default factory
 * when it has one, else the fragment's. 0: ProfilesFragment, 1: ProfileEditFragment.
 */
public final class ViewModelFactoryLambda implements Function0 {
    public final Fragment fragment;
    public final OwnerSupplier owner;
    public final int branch;

    public ViewModelFactoryLambda(Fragment fragment, OwnerSupplier owner, int branch) {
        this.fragment = fragment;
        this.owner = owner;
        this.branch = branch;
    }

    @Override
    public final Object invoke() {
        // The supplier is called on every invoke; its result is never cached here.
        Object owner = this.owner.invoke();
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        // An owner without a default factory, such as a bare ViewModelStoreOwner, falls back to
        // the fragment's own default factory.
        return this.fragment.getDefaultViewModelProviderFactory();
    }
}
