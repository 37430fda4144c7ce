/*
 * A mutable holder for a popup's anchor coordinates and measured content size. Both start as null
 * and are assigned by layout code; the two accessors only read them back.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

/**
 * A popup's placement inputs (compose ui PopupLayout): the anchor's coordinates and the measured
 * content size, both unknown (null) until the first layout. ActionRunner kind 24 reads them.
 */
public final class PressHelper {
   public LayoutCoordinates parentLayoutCoordinates;
   public IntSize popupContentSize;

   public static LayoutCoordinates parentCoordinates(PressHelper helper) {
      return helper.parentLayoutCoordinates;
   }

   public final IntSize getPopupContentSize_bOM6tXw() {
      return this.popupContentSize;
   }
}
