/*
 * Adapts one of two bias types to IntTransform, chosen by which constructor ran; apply computes
 * the offset for a size with a start of 0.
 */
package unnamed;

public final class IntMapper extends IntTransform {
   public final Object delegate;
   // Selects the delegate type: 0 for HorizontalBias, 1 for SimpleBias.
   public final int kind;

   public IntMapper(HorizontalBias delegate) {
      super();
      this.kind = 0;
      this.delegate = delegate;
   }

   public IntMapper(SimpleBias delegate) {
      super();
      this.kind = 1;
      this.delegate = delegate;
   }

   @Override
   public final int apply(int size, TextDirection dir) {
      // Kind is fixed by the constructor, so the cast matches the delegate; every non-zero kind
      // goes to SimpleBias, which ignores direction.
      switch (this.kind) {
         case 0: {
            return ((HorizontalBias)this.delegate).computeOffset(0, size, dir);
         }
         default:
            return ((SimpleBias)this.delegate).offset(0, size);
      }
   }
}
