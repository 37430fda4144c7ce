/*
 * Callback pair told about the lists of items added to a list or removed from it.
 */
package unnamed;

import java.util.List;

public interface ListObserver {
    void onItemsAdded(List items);

    void onItemsRemoved(List items);
}
