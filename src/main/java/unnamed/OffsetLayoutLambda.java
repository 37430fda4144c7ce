/*
 * A placement function that puts each non-null measured item inside a container of size offset by
 * size. Each item's position comes from the alignment on the holder's node, computed for
 * left-to-right direction.
 */
package unnamed;

public final class OffsetLayoutLambda extends TaggedValue implements ExpressionCopier {
   public final SizedLayout[] placeables;
   public final LayoutHolder layout;
   public final int offset;
   public final int size;
   public OffsetLayoutLambda(SizedLayout[] placeables, LayoutHolder layout, int offset, int size) {
      super(1);
      this.placeables = placeables;
      this.layout = layout;
      this.offset = offset;
      this.size = size;
   }

   @Override
   public final Object invoke(Object o) {
      PlacementScope scope = (PlacementScope) o;
      SizedLayout[] items = this.placeables;
      LayoutHolder holder = this.layout;
      int containerWidth = this.offset;
      int containerHeight = this.size;
      int count = items.length;

      // Null slots in the array are skipped, so positions are only placed for items that were
      // measured.
      for(int index = 0; index < count; ++index) {
         SizedLayout placeable = items[index];
         if (placeable != null) {
            StartConstants alignment = holder.node.alignment;
            // Item and container sizes are packed into longs because the alignment takes and
            // returns packed values. The x coordinate comes from the upper half and the y
            // coordinate from PackedOffset.y.
            long placeableSize = ComposableFunctions.packSize(placeable.measuredWidth, placeable.measuredHeight);
            long containerSize = ComposableFunctions.packSize(containerWidth, containerHeight);
            TextDirection direction = TextDirection.Ltr;
            long position = ((BiasAlignment)alignment).align(placeableSize, containerSize, direction);
            TextFieldValueType valueType = PackedOffset.VALUE_TYPE;
            // The x coordinate sits in the upper 32 bits of the packed position
            PlacementScope.place(scope, placeable, (int) (position >> 32), PackedOffset.y(position), 0.0F, 4, (Object)null);
         }
      }
      
      return Unit.INSTANCE;
   }
}
