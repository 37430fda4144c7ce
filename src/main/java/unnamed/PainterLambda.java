/*
 * Draw-with-cache callback that sets up rounded drawing for the cache's current size. The corner
 * radius is half the size's width, and the stored long is turned into a ColorFilterHolder through
 * SharedCompanion.fromValue. The two flags and the shape are passed unchanged, together with the
 * corners and the filter, into RoundedDraw.
 */
package unnamed;

public final class PainterLambda extends TaggedValue implements EventChannel {
   public final long $duration;
   public final boolean $active;
   public final ShapeStyle $shape;
   public final boolean $clipped;

   @Override
   public final Object invoke(Object value) {
      CacheScope $this$drawWithCache = (CacheScope)value;
      // Example: a width of 48 gives a corner radius of 24.
      float cornerRadius = PackedSize2.getWidth($this$drawWithCache.getSize()) / 2.0F;
      CornerShape corners = CollectionArrays.roundedCorners($this$drawWithCache, cornerRadius);
      ColorFilterHolder imageFilter = SharedCompanion.fromValue(this.$duration);
      boolean active = this.$active;
      ShapeStyle shape = this.$shape;
      boolean clipped = this.$clipped;
      return $this$drawWithCache.drawWith(new RoundedDraw(active, shape, clipped, corners, imageFilter));
   }

   public PainterLambda(long duration, boolean active, ShapeStyle shape, boolean clipped) {
      super(1);
      this.$duration = duration;
      this.$active = active;
      this.$shape = shape;
      this.$clipped = clipped;
   }
}
