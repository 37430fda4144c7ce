/*
 * Front end of a subcompose layout state. It holds three slot factories and the state, which is
 * set once attached. subcompose finds or creates the node for a slot id and composes the given
 * content into it. Every call goes through requireState, so use before attaching throws
 * IllegalArgumentException.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SubcomposeHolder {
   public final ItemUpdateListener layoutHost;
   public SubcomposeState state;
   public final SlotFactory reuseSlots;
   public final SlotFactory precomposeSlots;
   public final SlotFactory activeSlots;

   public SubcomposeHolder(ItemUpdateListener host) {
      this.layoutHost = host;
      this.reuseSlots = new SlotFactory(this, 2);
      this.precomposeSlots = new SlotFactory(this, 0);
      this.activeSlots = new SlotFactory(this, 1);
   }

   public final PrecomposedSlot subcompose(Object slotId, SlotContent content) {
      SubcomposeState state = this.requireState();
      state.ensureValid();

      // An id already composed in the current pass is skipped, so a second call with the same id
      // composes nothing but still returns a handle.
      if (!state.activeKeys.containsKey(slotId)) {
         LinkedHashMap slotsByKey = state.slotsByKey;
         Object slot = slotsByKey.get(slotId);
         // Lookup order: first the node already mapped to this id, then a reusable node, then a
         // new node appended at the end of the root's children.
         if (slot == null) {
            slot = state.findReusable(slotId);
            if (slot != null) {
               // The reused node, a count of one, is moved from its current index to the end of
               // the root's children.
               state.movePrecomposed(state.root.children().indexOf(slot), state.root.children().size(), 1);
               ++state.compositionCount;
            } else {
               int index = state.root.children().size();
               Entry info = new Entry(true);
               final Entry root = state.root;
               root.isAdapting = true;
               root.insertAt(index, info);
               root.isAdapting = false;
               ++state.compositionCount;
               slot = info;
            }

            // Reused and new nodes alike are recorded under the id, so later calls find them
            // directly.
            slotsByKey.put(slotId, slot);
         }

         state.compose((Entry)slot, slotId, content);
      }

      return new PrecomposedSlot(state, slotId);
   }

   public final SubcomposeState requireState() {
      SubcomposeState current = this.state;
      if (current == null) {
         throw new IllegalArgumentException("SubcomposeLayoutState is not attached to SubcomposeLayout".toString());
      } else {
         return current;
      }
   }
}
