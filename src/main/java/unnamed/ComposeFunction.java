/*
 * Captures the arguments of one TextFieldLayouts.TextFieldLayout call and replays that call,
 * returning Unit, each time it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class ComposeFunction extends TaggedValue implements Function2 {
   public final Modifier stateB;
   public final Function2 firstSlot;
   public final Function2 secondSlot;
   public final Function3 content;
   public final Function2 thirdSlot;
   public final Function2 fourthSlot;
   public final boolean flag;
   public final float fraction;
   public final PaddingValues stateF;
   /**
    * Passed on with bit 0 set, so a stored 6 (binary 110) is passed as 7 (111), and a stored 7
    * stays 7.
    */
   public final int changedFlags;

   public ComposeFunction(Modifier stateB, Function2 firstSlot, Function2 secondSlot, Function3 content, Function2 thirdSlot, Function2 fourthSlot, boolean flag, float fraction, PaddingValues stateF, int changedFlags) {
      super(2);
      this.stateB = stateB;
      this.firstSlot = firstSlot;
      this.secondSlot = secondSlot;
      this.content = content;
      this.thirdSlot = thirdSlot;
      this.fourthSlot = fourthSlot;
      this.flag = flag;
      this.fraction = fraction;
      this.stateF = stateF;
      this.changedFlags = changedFlags;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // The first argument must be a Composer and the second a Number, or the casts throw
      // ClassCastException; the second's int value is read but not passed on.
      Composer selection = (Composer) p1;
      ((Number) p2).intValue();
      TextFieldLayouts.TextFieldLayout(this.stateB, this.firstSlot, this.secondSlot, this.content, this.thirdSlot, this.fourthSlot, this.flag, this.fraction, this.stateF, selection, this.changedFlags | 1);
      return Unit.INSTANCE;
   }
}
