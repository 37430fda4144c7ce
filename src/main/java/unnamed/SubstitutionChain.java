/*
 * Linked context in which each node layers one binding over a parent; the parent is either another
 * node or, at the innermost end, another context. lookup walks from this node toward the innermost
 * parent, so the most recently added binding for a key wins. fold visits elements in the opposite
 * order, innermost first. withoutKey rebuilds only the nodes above the removed binding. equals
 * treats two chains as equal when they hold the same number of elements and each element of one is
 * what the other returns for its key.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/* Context made of a binding added on top of a parent context */
public final class SubstitutionChain implements Continuation, Serializable {
    public final Continuation parent;
    public final Binding binding;

    public SubstitutionChain(final Continuation parent, final Binding binding) {
        this.parent = parent;
        this.binding = binding;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof SubstitutionChain)) return false;
        final SubstitutionChain that = (SubstitutionChain) other;

        // Both chains must hold the same number of bindings
        int thatSize = 2;
        SubstitutionChain chain = that;
        while (chain.parent instanceof SubstitutionChain) {
            chain = (SubstitutionChain) chain.parent;
            thatSize++;
        }

        int thisSize = 2;
        chain = this;
        while (chain.parent instanceof SubstitutionChain) {
            chain = (SubstitutionChain) chain.parent;
            thisSize++;
        }

        if (thatSize != thisSize) return false;

        // Every binding of this chain must be found in the other one
        chain = this;
        // Order is ignored here: a chain built A then B equals one built B then A, since each
        // element is checked by key lookup in the other chain.
        while (true) {
            final Binding current = chain.binding;
            if (!CoroutineUtils.areEqual(that.lookup(current.getKey()), current)) return false;

            final Continuation parent = chain.parent;
            if (!(parent instanceof SubstitutionChain)) {
                // The innermost parent is cast to Binding and checked the same way as the others.
                final Binding last = (Binding) parent;
                return CoroutineUtils.areEqual(that.lookup(last.getKey()), last);
            }
            chain = (SubstitutionChain) parent;
        }
    }

    @Override
    public final Continuation withoutKey(final CoroutineKey key) {
        // When this node's binding answers the key, the node is dropped and the parent is returned
        // as it is.
        if (binding.lookup(key) != null) return parent;
        final Continuation newParent = parent.withoutKey(key);
        // Returning this when the parent is unchanged keeps identity. A parent reduced to the
        // empty context leaves just the binding, so no node ever wraps an empty parent.
        return newParent == parent ? this
                : newParent == kotlin.coroutines.EmptyCoroutineContext.INSTANCE ?
                        binding
                        : new SubstitutionChain(newParent, binding);
    }

    @Override
    public final Continuation merge(final Continuation context) {
        // Merging the empty context changes nothing; otherwise each element of the other context
        // is folded onto this chain through Merger.
        return context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE ?
                this
                : (Continuation) context.fold(this, Merger.INSTANCE);
    }

    @Override
    public final Binding lookup(final CoroutineKey key) {
        SubstitutionChain chain = this;
        while (true) {
            Binding binding = chain.binding.lookup(key);
            if (binding != null) return binding;

            Continuation parent = chain.parent;
            if (parent instanceof SubstitutionChain) {
                chain = (SubstitutionChain) parent;
            } else {
                return parent.lookup(key);
            }
        }
    }

    @Override
    public final Object fold(final Object initial, final Function2 operation) {
        // The parent is folded first, so the operation sees the innermost element first and this
        // node's binding last.
        return operation.invoke(parent.fold(initial, operation), binding);
    }

    @Override
    public final int hashCode() {
        int start = this.parent.hashCode();
        return this.binding.hashCode() + start;
    }

    @Override
    public final String toString() {
        // The fold starts from an empty string, and the resulting text is placed between brackets.
        return "[" + (String) this.fold("", ComposeSlot.DismissIconAlt) + "]";
    }
}
