package unnamed;

import android.view.View;

/** Makes a view rebuild its display list. */
public interface DisplayListInvalidator {
    void invalidateDisplayList(View target);
}
