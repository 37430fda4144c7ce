/*
 * Immutable value holding an alignment, a size function, an animation spec and a clip flag. It
 * compares and hashes by all four fields.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import kotlin.jvm.functions.Function1;

public final class ChangeSizeData {
   public final StartConstants alignment;
   public final Function1 size;
   public final AnimationSpec animationSpec;
   public final boolean clip;
   public ChangeSizeData(StartConstants alignment, Function1 size, AnimationSpec animationSpec, boolean clip) {
      this.alignment = alignment;
      this.size = size;
      this.animationSpec = animationSpec;
      this.clip = clip;
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringBuilders.create("ChangeSize(alignment=");
      builder.append(this.alignment);
      builder.append(", size=");
      builder.append(this.size);
      builder.append(", animationSpec=");
      builder.append(this.animationSpec);
      builder.append(", clip=");
      builder.append(this.clip);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      // Starts as true so that an identical reference skips every field check and returns true at
      // once.
      boolean result = true;
      if (this != other) {
         if (!(other instanceof ChangeSizeData)) {
            return false;
         }

         ChangeSizeData that = (ChangeSizeData)other;
         if (!CoroutineUtils.equal(this.alignment, that.alignment)) {
            return false;
         }

         if (!CoroutineUtils.equal(this.size, that.size)) {
            return false;
         }

         if (!CoroutineUtils.equal(this.animationSpec, that.animationSpec)) {
            return false;
         }

         // Checked last because the boolean test is the only comparison that needs no helper call.
         if (this.clip != that.clip) {
            return false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Folds each field in with a multiplier of 31. For alignment hash 1, size hash 2, spec hash
      // 3 and clip true: 31, then (2+31)*31=1023, then (3+1023)*31=31806, then +1 gives 31807.
      // Each object field is dereferenced directly, so all three must be non-null here.
      int result = this.alignment.hashCode() * 31;
      result = (this.size.hashCode() + result) * 31;
      result = (this.animationSpec.hashCode() + result) * 31;
      int clipHash = this.clip ? 1 : 0;
      return result + clipHash;
   }
}
