/*
 * Wraps a Registry and passes create, find, getAll and has straight to it, returning whatever the
 * delegate returns. The Function0 given as state is kept in context.
 */
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class ForwardingStore implements Registry {
    public final Function0 context;
    public final Registry delegate;

    /**
     * The arguments are stored in the reverse of their field order: state goes to context and
     * registry goes to delegate.
     */
    public ForwardingStore(Registry registry, Function0 state) {
        this.context = state;
        this.delegate = registry;
    }

    @Override
    public final SaveableStateRegistry.Entry create(String str, Function0 localStore) {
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
