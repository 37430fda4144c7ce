/*
 * Callback that moves a text selection to the range between two offsets, taking start, end and a
 * from-handle flag. When it is enabled and the range differs from the current selection, it checks
 * the range against the text length. It then updates drag or handle state on the controller and
 * publishes a new text value through the state's change callback. A request outside the text only
 * resets the handle state. The result is true only when a value was published.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function3;

public final class SelectionHandler extends LambdaBase implements Function3 {
   public final SelectionAdjuster adjuster;
   public final boolean enabled;
   public final TextValue value;
   public final TextFieldController controller;
   public final StateHolder state;

   public SelectionHandler(SelectionAdjuster adjuster, boolean enabled, TextValue value, TextFieldController controller, StateHolder state) {
      super(3);
      this.adjuster = adjuster;
      this.enabled = enabled;
      this.value = value;
      this.controller = controller;
      this.state = state;
   }

   // Moves the selection to [start, end]; returns whether a new value was published
   @Override
   public final Object invoke(Object startArg, Object endArg, Object fromHandleArg) {
      int start = ((Number)startArg).intValue();
      int end = ((Number)endArg).intValue();
      boolean fromHandle = (Boolean)fromHandleArg;
      KeyEvent0 noneState = KeyEvent0.None;
      // The adjuster is only null-checked here; no result of it is used.
      if(!fromHandle) {
         Objects.requireNonNull((DefaultSelectionAdjuster)this.adjuster);
      }

      if(!fromHandle) {
         Objects.requireNonNull((DefaultSelectionAdjuster)this.adjuster);
      }

      boolean changed = false;
      if(this.enabled) {
         long selection = this.value.selection;
         DefaultSelectionAdjuster defaultAdjuster = PackedRange.DEFAULT;
         // The current selection is packed into a long with start in the upper 32 bits; an
         // identical range does nothing and returns false.
         if(start != (int)(selection >> 32) || end != PackedRange.end(selection)) {
            // Both ends must lie within [0, text length] in either order; e.g. for text "abc",
            // (3,0) passes and (2,4) fails.
            if((start > end ? end : start) >= 0 && (start < end ? end : start) <= this.value.text.length()) {
               // A non-empty range that doesn't come from a handle starts a selection drag; a
               // collapsed range or a handle move deactivates the holder and clears the handle
               // state.
               if(!fromHandle && start != end) {
                  this.controller.beginSelectionDrag();
               } else {
                  StateHolder holder = this.controller.state;
                  if(holder != null) {
                     holder.active = false;
                  }

                  this.controller.setHandleState(noneState);
               }

               // The new value keeps the text and carries the range exactly as given, so a
               // reversed range stays reversed.
               this.state.onValueChange.accept(new TextValue(this.value.text, CoroutineUtils.packRange(start, end), null));
               changed = true;
            } else {
               StateHolder holder = this.controller.state;
               if(holder != null) {
                  holder.active = false;
               }

               this.controller.setHandleState(noneState);
            }
         }
      }

      return changed;
   }
}
