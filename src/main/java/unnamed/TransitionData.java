/*
 * Value holder for fade, size-change and scale data with field-by-field equals and hashCode. A
 * slide slot appears in toString, equals and hashCode but is fixed at null, printing as null and
 * adding 0 to the hash.
 */
package unnamed;


public final class TransitionData {
   public final FadeTransition fade;
   public final ChangeSizeData changeSize;
   public final ScaleSpec scale;

   @Override
   public String toString() {
      return StringBuilders.builder("TransitionData(fade=").append(this.fade).append(", slide=").append((Object) null).append(", changeSize=")
            .append(this.changeSize).append(", scale=").append(this.scale).append(')').toString();
   }

   @Override
   public int hashCode() {
      // Hash is ((f * 31 + 0) * 31 + c) * 31 + s with 0 for null fields; a fade hash of 1 with the
      // rest null gives 31 * 31 * 31 = 29791.
      int result = (this.fade == null ? 0 : this.fade.hashCode()) * 31 + 0;
      result = (int) result * 31 + (this.changeSize == null ? 0 : this.changeSize.hashCode());
      result = (int) result * 31 + (this.scale == null ? 0 : this.scale.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransitionData)) {
         return false;
      } else {
         TransitionData that = (TransitionData) other;
         if (!CoroutineUtils.areEqual(this.fade, that.fade)) {
            return false;
         } else if (!CoroutineUtils.areEqual(null, null)) {
            return false;
         } else if (!CoroutineUtils.areEqual(this.changeSize, that.changeSize)) {
            return false;
         } else {
            return CoroutineUtils.areEqual(this.scale, that.scale);
         }
      }
   }

   public TransitionData(FadeTransition fade, ChangeSizeData changeSize, ScaleSpec scale) {
      this.fade = fade;
      this.changeSize = changeSize;
      this.scale = scale;
   }

   // Each set bit of defaults leaves the matching argument null.
   public TransitionData(FadeTransition fade, ChangeSizeData changeSize, ScaleSpec scale, int defaults) {
      // Bit 2 is not consulted; defaults 9 nulls fade and scale and keeps only changeSize.
      this((defaults & 1) != 0 ? null : fade, (defaults & 4) != 0 ? null : changeSize, (defaults & 8) != 0 ? null : scale);
   }
}
