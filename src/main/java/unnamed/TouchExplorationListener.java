/*
 * Reacts to touch-exploration changes for a dropdown's end icon. When the attached text view is
 * not editable, the icon's accessibility importance is set to 2 while exploration is on and to 1
 * while it is off. Equality and hash delegate to the wrapped target, so two listeners over the
 * same target compare equal.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;

import com.google.android.material.internal.CheckableImageButton;

import java.util.WeakHashMap;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final TouchExplorationCallback target;

    public TouchExplorationListener(TouchExplorationCallback endIconDelegate) {
        this.target = endIconDelegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TouchExplorationListener)) {
            return false;
        }
        TouchExplorationListener that = (TouchExplorationListener) other;
        return this.target.equals(that.target);
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        // The target must be an EndIconTouchCallback whose delegate is a DropdownIconDelegate; any
        // other type makes these casts throw.
        DropdownIconDelegate delegate = (DropdownIconDelegate) ((EndIconTouchCallback) this.target).delegate;
        AutoCompleteTextView autoCompleteTextView = delegate.autoCompleteTextView;
        // Nothing happens until a text view is attached.
        if (autoCompleteTextView == null) {
            return;
        } else {
            if (!ColorMathKt.isEditable(autoCompleteTextView)) {
                CheckableImageButton endIconView = delegate.endIconView;
                int importance;
                if (enabled) {
                    importance = 2;
                } else {
                    importance = 1;
                }

                WeakHashMap tags = ViewCompatCache.tags;
                ViewAccessibility.setImportantForAccessibility(endIconView, importance);
            }

        }
    }

    @Override
    public final int hashCode() {
        return target.hashCode();
    }
}
