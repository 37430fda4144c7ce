package unnamed;

import java.util.Map;

public final class ForwardingStore implements Registry {
    public final ComposeStateA context;
    public final Registry delegate;

    public ForwardingStore(Registry registry, ComposeStateA state) {
        this.context = state;
        this.delegate = registry;
    }

    @Override
    public final StoreEntry create(String str, ComposeStateA localStore) {
        return this.delegate.create(str, localStore);
    }

    @Override
    public final Object find(String str) {
        return this.delegate.find(str);
    }

    @Override
    public final Map getAll() {
        return this.delegate.getAll();
    }

    @Override
    public final boolean has(Object o) {
        return this.delegate.has(o);
    }
}
