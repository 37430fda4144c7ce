/*
 * Action that drains a MutableState holder: a held value is wrapped in an event chosen by kind,
 * emitted to the target, and then the holder is reset to null. An empty holder is left alone.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class StateUpdater implements Action {
   /**
    * Picks both the expected holder value type and the event type; values other than 0 to 3 act
    * like 0 but skip a null target.
    */
   public final int kind;
   public final MutableState holder;
   public final ComposeStateH target;

   // Emits an event for the held value, if any, and then clears the holder
   @Override
   public final void run() {
      switch(this.kind) {
         // Kinds 0 and 2 call the target without a null check, so they need one whenever the
         // holder has a value; the other kinds still clear the holder when the target is null.
         case 0:
            // A holder value of another type throws ClassCastException.
            LongWrapper longValue = (LongWrapper)this.holder.getValue();
            if (longValue != null) {
               EventRemovedC removedEvent = new EventRemovedC(longValue);
               this.target.emit(removedEvent);
               // Cleared only after emit returns, so if emit throws, the value stays.
               this.holder.setValue(null);
            }
            break;
         case 1:
            EmptyMarker3 marker = (EmptyMarker3)this.holder.getValue();
            if (marker != null) {
               EventRemovedAlt altEvent = new EventRemovedAlt(marker);
               ComposeStateH altTarget = this.target;
               if (altTarget != null) {
                  altTarget.emit(altEvent);
               }

               this.holder.setValue(null);
            }
            break;
         case 2:
            MutableState currentHolder = this.holder;
            ComposeStateH currentTarget = this.target;
            EventAdded added = (EventAdded)currentHolder.getValue();
            if (added != null) {
               currentTarget.emit(new EventRemoved(added));
               currentHolder.setValue(null);
            }
            break;
         case 3:
            EventAddedC addedC = (EventAddedC)this.holder.getValue();
            if (addedC != null) {
               ComposeStateH emitTarget = this.target;
               if (emitTarget != null) {
                  emitTarget.emit(new EmitValue(addedC));
               }

               this.holder.setValue(null);
            }
            break;
         default:
            LongWrapper defaultValue = (LongWrapper)this.holder.getValue();
            if (defaultValue != null) {
               EventRemovedC defaultEvent = new EventRemovedC(defaultValue);
               ComposeStateH defaultTarget = this.target;
               if (defaultTarget != null) {
                  defaultTarget.emit(defaultEvent);
               }

               this.holder.setValue(null);
            }
      }

   }

   public StateUpdater(MutableState holder, ComposeStateH target, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.target = target;
   }
}
