/*
 * Comparable wrapper around an item with its extras and flags. Items are ordered by important,
 * then by whether extras exist, then by extras size, then by pinned, and finally by order. At each
 * step the true or larger side sorts after the other.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class PrioritizedBundleItem implements Comparable {
    public final ComponentElement item;
    public final Bundle extras;
    public final boolean important;
    public final boolean pinned;
    public final int order;

    public PrioritizedBundleItem(ComponentElement item, Bundle extras, boolean important, boolean pinned, int order) {
        super();
        this.item = item;
        this.extras = extras;
        this.important = important;
        this.pinned = pinned;
        this.order = order;
    }

    public final int compareTo(PrioritizedBundleItem other) {
        boolean important = this.important;
        if (important && !other.important) {
            return 1;
        }
        if (!important && other.important) {
            return -1;
        }
        BaseBundle extras = this.extras;
        if (extras != null && other.extras == null) {
            return 1;
        }
        if (extras == null && other.extras != null) {
            return -1;
        }
        if (extras != null) {
            // Reached only when both bundles are non-null, because the mixed cases returned above;
            // for sizes 3 and 5 the difference is -2, so the result is -1.
            int sizeDifference = extras.size() - other.extras.size();
            if (sizeDifference > 0) {
                return 1;
            }
            if (sizeDifference < 0) {
                return -1;
            }
        }
        boolean pinned = this.pinned;
        if (pinned && !other.pinned) {
            return 1;
        }
        if (!pinned && other.pinned) {
            return -1;
        }
        // Final tie-break by subtraction; order 2 against 7 gives -5, so this item sorts first.
        return this.order - other.order;
    }

    @Override
    public final int compareTo(Object object) {
        return compareTo((PrioritizedBundleItem)object);
    }
}
