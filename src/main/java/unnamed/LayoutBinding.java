/*
 * A binding exposes its layout's root view so callers can attach it to a parent.
 */
package unnamed;

import android.view.View;

/**
 * A view binding (androidx.viewbinding.ViewBinding): the views of one inflated layout, reached
 * from its root view.
 */
public interface LayoutBinding {
    View getRoot();
}
