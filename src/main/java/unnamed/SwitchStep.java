package unnamed;

public final class SwitchStep implements SuspendAction {
   public final Holder3 state;

   public SwitchStep(Holder3 state) {
      this.state = state;
   }

   // Accepts a value only while the holder is empty; a second value empties it and aborts.
   @Override
   public final Object run(Object value, Continuation2 continuation) {
      Holder3 holder = this.state;
      Object current = holder.value;
      Sentinel empty = RangeMath.NO_VALUE;
      boolean stored;
      if (current == empty) {
         holder.value = value;
         stored = true;
      } else {
         holder.value = empty;
         stored = false;
      }

      if (!stored) {
         throw new AbortSignal(this);
      }
      return Unit.INSTANCE;
   }
}
