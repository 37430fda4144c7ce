/*
 * Static helpers that forward drag-and-drop, pointer icon and temporary detach calls straight to
 * the matching View methods, with no checks of their own.
 */
package unnamed;

import android.content.ClipData;
import android.view.PointerIcon;
import android.view.View;

public abstract class ViewDragCompat {
    public static boolean startDrag(View view, ClipData clipData, View.DragShadowBuilder shadowBuilder, Object localState, int flags) {
        // Returns the View result, which is false when the drag could not be started.
        return view.startDragAndDrop(clipData, shadowBuilder, localState, flags);
    }

    public static void updateDragShadow(View view, View.DragShadowBuilder shadowBuilder) {
        view.updateDragShadow(shadowBuilder);
    }

    public static void cancelDrag(View view) {
        view.cancelDragAndDrop();
    }

    public static void setPointerIcon(View view, PointerIcon pointerIcon) {
        view.setPointerIcon(pointerIcon);
    }

    /**
     * Meant to be paired with finishTemporaryDetach around a temporary detach of the view.
     */
    public static void startTemporaryDetach(View view) {
        view.dispatchStartTemporaryDetach();
    }

    public static void finishTemporaryDetach(View view) {
        view.dispatchFinishTemporaryDetach();
    }
}
