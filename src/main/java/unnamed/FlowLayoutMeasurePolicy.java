/*
 * Placement step of a flow-style layout working on children that are already measured. It collects
 * each child's main-axis size and lets the arrangement turn those sizes into main-axis offsets. It
 * then places each child at its offset, and at a cross-axis offset taken from the child's
 * alignment. orientation 1 uses widths and x for the main axis; any other value swaps the axes.
 */
package unnamed;

import java.util.List;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class FlowLayoutMeasurePolicy extends TaggedValue implements EventChannel {
   public final List measurables;
   public final Placeable[] placeables;
   public final ParamsFunction arrangement;
   public final int mainAxisSize;
   public final MeasureScope density;
   /**
    * Output array for the arrangement. arrange writes each child's main-axis offset here and
    * invoke reads it back as positions, so it must be at least as long as the child list.
    */
   public final int[] sizes;
   public final int orientation;
   /**
    * Read in step with placeables. A null entry, or an entry with a null alignment, falls back to
    * crossAxisAlignment.
    */
   public final FlowChildData[] childData;
   public final CrossAxisAlignment crossAxisAlignment;
   public final int crossAxisSize;
   public final MeasureSpec crossAxisSpacing;

   public FlowLayoutMeasurePolicy(List measurables, Placeable[] placeables, ParamsFunction arrangement, int mainAxisSize, MeasureScope density, int[] sizes, int orientation, FlowChildData[] childData, CrossAxisAlignment crossAxisAlignment, int crossAxisSize, MeasureSpec crossAxisSpacing) {
      super(1);
      this.measurables = measurables;
      this.placeables = placeables;
      this.arrangement = arrangement;
      this.mainAxisSize = mainAxisSize;
      this.density = density;
      this.sizes = sizes;
      this.orientation = orientation;
      this.childData = childData;
      this.crossAxisAlignment = crossAxisAlignment;
      this.crossAxisSize = crossAxisSize;
      this.crossAxisSpacing = crossAxisSpacing;
   }

   @Override
   public final Object invoke(Object scope) {
      PlacementScope placementScope = (PlacementScope)scope;
      int count = this.measurables.size();
      // Sized from measurables but filled from placeables by index, so placeables must hold at
      // least that many entries.
      int[] mainAxisSizes = new int[count];

      for(int index = 0; index < count; ++index) {
         Placeable placeable = this.placeables[index];
         int size;
         if(this.orientation == 1) {
            size = placeable.width;
         } else {
            size = placeable.height;
         }

         mainAxisSizes[index] = size;
      }

      // Must run before the placement loop, because that loop reads the offsets this call writes
      // into sizes.
      this.arrangement.arrange(this.mainAxisSize, mainAxisSizes, this.density.getLayoutDirection(), this.density, this.sizes);
      Placeable[] allPlaceables = this.placeables;
      FlowChildData[] allChildData = this.childData;
      CrossAxisAlignment defaultAlignment = this.crossAxisAlignment;
      int crossSize = this.crossAxisSize;
      int currentOrientation = this.orientation;
      MeasureScope measureScope = this.density;
      MeasureSpec spacing = this.crossAxisSpacing;
      int[] positions = this.sizes;
      int index = 0;

      for(Placeable placeable : allPlaceables) {
         int next = index + 1;
         FlowChildData data = allChildData[index];
         CrossAxisAlignment alignment;
         if(data != null) {
            alignment = data.crossAxisAlignment;
         } else {
            alignment = null;
         }

         if(alignment == null) {
            alignment = defaultAlignment;
         }

         // Cross-axis room left for the alignment to use. For example, a cross size of 100 and a
         // child 40 tall with orientation 1 leave 60.
         int freeSpace = crossSize - (currentOrientation == 1 ? placeable.height : placeable.width);
         TextDirection direction;
         // With orientation 1 the alignment is given Ltr; otherwise the scope's layout direction
         // is used.
         if(currentOrientation == 1) {
            direction = TextDirection.Ltr;
         } else {
            direction = measureScope.getLayoutDirection();
         }

         int spacingValue = spacing.value;
         int crossPosition = alignment.align(freeSpace, direction);
         if(currentOrientation == 1) {
            placementScope.place(placeable, positions[index], crossPosition, 0.0F);
         } else {
            placementScope.place(placeable, crossPosition, positions[index], 0.0F);
         }

         index = next;
      }

      return Unit.INSTANCE;
   }
}
