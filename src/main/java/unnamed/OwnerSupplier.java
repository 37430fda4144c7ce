/*
 * Lazily resolves a view-model store owner from a producer function and caches it.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * The owner of a {@code by viewModels(ownerProducer)} property, asked of the producer once, on
 * first use, and kept (the {@code lazy(NONE) { ownerProducer() }} of fragment-ktx).
 */
public final class OwnerSupplier implements Function0 {
    public final Function0 ownerProducer;
    private ViewModelStoreOwner owner;

    public OwnerSupplier(Function0 ownerProducer) {
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // A null result from the producer is not cached, so the producer is asked again on the
        // next call.
        if (this.owner == null) {
            this.owner = (ViewModelStoreOwner) this.ownerProducer.invoke();
        }
        return this.owner;
    }
}
