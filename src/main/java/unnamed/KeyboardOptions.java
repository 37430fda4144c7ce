/*
 * Holds an immutable set of four keyboard settings with value equality, a matching hash and a
 * readable toString. The constructor's defaults bit mask selects which options take their default
 * value instead of an argument.
 */
package unnamed;

import androidx.compose.ui.text.input.KeyboardCapitalization;

public final class KeyboardOptions {
   public final int capitalization;
   public final boolean autoCorrect;
   public final int keyboardType;
   public final int imeAction;
   public static final KeyboardOptionsBuilder DEFAULT_BUILDER = new KeyboardOptionsBuilder(null, 9);
   /**
    * A defaults value of 15 sets all four bits, giving capitalization 0, autoCorrect true,
    * keyboardType 1 and imeAction 1.
    */
   public static final KeyboardOptions Default = new KeyboardOptions(0, 0, 15);

   public KeyboardOptions(int capitalization, int imeAction, int defaults) {
      // each set bit in defaults picks the default value of one option
      int resolvedCapitalization = (defaults & 1) != 0 ? 0 : capitalization;
      // Neither autoCorrect nor keyboardType has a parameter, so each depends only on its bit; for
      // example, defaults 5 gives capitalization 0, autoCorrect false, keyboardType 1 and the
      // passed imeAction.
      boolean resolvedAutoCorrect = (defaults & 2) != 0;
      int resolvedKeyboardType = (defaults & 4) != 0 ? 1 : 0;
      int resolvedImeAction = (defaults & 8) != 0 ? 1 : imeAction;
      this.capitalization = resolvedCapitalization;
      this.autoCorrect = resolvedAutoCorrect;
      this.keyboardType = resolvedKeyboardType;
      this.imeAction = resolvedImeAction;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof KeyboardOptions)) {
         return false;
      }
      int value = this.capitalization;
      KeyboardOptions other = (KeyboardOptions)o;
      if ((value == other.capitalization ? 1 : 0) == 0) {
         return false;
      }
      if (this.autoCorrect != other.autoCorrect) {
         return false;
      }
      if ((this.keyboardType == other.keyboardType ? 1 : 0) == 0) {
         return false;
      }
      return (this.imeAction == other.imeAction ? 1 : 0) != 0;
   }

   @Override
   public final int hashCode() {
      // The hash is built from the same four fields that equals compares, folded with a multiplier
      // of 31, so equal options always hash alike.
      int result = Integer.hashCode(this.capitalization) * 31;
      int withAutoCorrect = (Boolean.hashCode(this.autoCorrect) + result) * 31;
      int withKeyboardType = HashUtil.combine(this.keyboardType, withAutoCorrect, 31);
      return Integer.hashCode(this.imeAction) + withKeyboardType;
   }

   @Override
   public final String toString() {
      return StringBuilders.create("KeyboardOptions(capitalization=").append((Object)KeyboardCapitalization.describe(this.capitalization)).append(", autoCorrect=").append(this.autoCorrect)
            .append(", keyboardType=").append((Object)DbUtil.describeKeyboardType(this.keyboardType)).append(", imeAction=").append((Object)ImeActions.describe(this.imeAction))
            .append(')').toString();
   }
}
