/*
 * Int holder built on EventBus that replays one value and drops the oldest on overflow, so the
 * latest emission acts as the current value; add and getValue lock on this while reading it, so
 * concurrent add calls do not interleave.
 */
package unnamed;

public final class IntStateFlow extends EventBus implements ValueSource {
   public IntStateFlow(int initialValue) {
      super(1, Integer.MAX_VALUE, OverflowStrategy.DROP_OLDEST);
      this.tryEmit(initialValue);
   }

   public final boolean add(int amount) {
      synchronized(this) {
         boolean emitted = this.tryEmit(((Number)this.currentValue()).intValue() + amount);
         return emitted;
      }
   }


   @Override
   public final Object getValue() {
      Integer value;
      synchronized(this) {
         value = ((Number)this.currentValue()).intValue();
      }

      return value;
   }
}
