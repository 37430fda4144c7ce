/*
 * Sets a view's pointer icon to a system icon: a CountedBase spec supplies its count as the icon
 * type, and any other spec uses type 1000. The icon is set only when it differs from the view's
 * current one.
 */
package unnamed;

import android.view.PointerIcon;
import android.view.View;

public final class PointerIconApplier {
    
    public static final PointerIconApplier INSTANCE = new PointerIconApplier();
    
    public final void applyPointerIcon(View view, PointerIconSpec pointerIcon) {
        PointerIcon composeIcon;
        if (pointerIcon instanceof CountedBase) {
            CountedBase androidPointerIcon = (CountedBase)pointerIcon;
            composeIcon = PointerIcon.getSystemIcon(view.getContext(), androidPointerIcon.count);
        } else {
            composeIcon = PointerIcon.getSystemIcon(view.getContext(), 1000);
        }
        
        if (!CoroutineUtils.areEqual(view.getPointerIcon(), composeIcon)) {
            view.setPointerIcon(composeIcon);
        }
    }
    
}
