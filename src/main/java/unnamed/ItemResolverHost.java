/*
 * Wraps one resolver function so it can be stored and passed around. The resolver gets the
 * source's items and the list shown now, and returns the list to show next.
 */
package unnamed;

import java.util.List;

/**
 * Holds the resolver that works out the items to show from a source's items and the items shown
 * now (MultiCaseAction, kinds above 8).
 */
public final class ItemResolverHost {
    /** Works out the list to show from the source's items and the current ones. */
    public interface ItemResolver {
        /**
         * Both lists are raw, so the element types are agreed between the resolver and its caller,
         * not checked here.
         */
        List resolve(List items, List current);
    }

    public final ItemResolver itemResolver;

    public ItemResolverHost(ItemResolver itemResolver) {
        this.itemResolver = itemResolver;
    }
}
