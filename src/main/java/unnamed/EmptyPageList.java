/*
 * Shared page list with no items: empty data and a count of zero both before and after.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class EmptyPageList implements PageList {
    public static final EmptyPageList INSTANCE = new EmptyPageList();

    @Override
    public final List getData() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int getItemsBefore() {
        return 0;
    }

    @Override
    public final int getItemsAfter() {
        return 0;
    }
}
