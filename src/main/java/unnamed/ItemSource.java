/*
 * A single getter for a raw list of items, read by the code that works out what to show.
 */
package unnamed;

import java.util.List;

/**
 * Something that supplies a list of items (MultiCaseAction, kinds above 8).
 */
public interface ItemSource {
    List getItems();
}
