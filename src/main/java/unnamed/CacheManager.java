/*
 * Tracks selectable items in a list plus an id-keyed map, exposes the current selections map
 * through a state holder, and relays position updates and item removals to optional callbacks and
 * channels. Items are only removed here: unsubscribe drops an item from both collections before
 * notifying the unsubscribe channel.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function3;

public final class CacheManager implements SelectableRegistry {
   public ParamsFunction updateCallback = null;
   public final MutableStateHolder selectionsState;
   public Function0 stateListener = null;
   public Function3 contentListener = null;
   public final ArrayList items = new ArrayList();
   public EventChannel positionChannel = null;
   public EventChannel updateChannel = null;
   public EventChannel changeChannel = null;
   public EventChannel unsubscribeChannel = null;
   public boolean sorted;
   /**
    * Keyed by the boxed selectableId; unsubscribe checks it to decide whether the item is
    * registered.
    */
   public final LinkedHashMap itemsById = new LinkedHashMap();
   public AtomicLong nextId;

   public CacheManager() {
      this.nextId = new AtomicLong((long)1);
      // Selections begin as an empty map, and setSelections replaces the whole map rather than
      // editing it.
      this.selectionsState = (MutableStateHolder) ComposableFunctions.createState(MapsKt.emptyMap());
   }

   public final Map getSelections() {
      return (Map)this.selectionsState.getValue();
   }

   public final void setSelections(Map selections) {
      this.selectionsState.setValue(selections);
   }

   // Sorts the items only on the first request and returns the same list afterwards.
   public final List sortedItems(LayoutCoordinates coords) {
      // Once sorted is set, later calls skip sorting even when given other coordinates, so the
      // order reflects the first coords passed.
      if (!this.sorted) {
         CollectionsKt.sortWith(this.items, new PositionComparator(coords));
         this.sorted = true;
      }

      return this.items;
   }

   // Without a callback the update counts as handled.
   public final boolean notifyUpdate(LayoutCoordinates coords, long newPosition, long previousPosition) {
      // Updates are always reported with no selection adjustment and a false flag.
      SelectionAdjustment mode = SelectionAdjustment.Companion.getNone();
      ParamsFunction callback = this.updateCallback;
      boolean handled;
      if (callback != null) {
         handled = (Boolean)callback.invoke(coords, ValueOffset.box(newPosition), ValueOffset.box(previousPosition), false, mode);
      } else {
         handled = true;
      }

      return handled;
   }

   public final void unsubscribe(SelectableItem item) {
      // An id that is not in the map returns early, so nothing is removed and the unsubscribe
      // channel is not invoked.
      if (!this.itemsById.containsKey(item.selectableId)) {
         return;
      }
      this.items.remove(item);
      this.itemsById.remove(Long.valueOf(item.selectableId));
      EventChannel channel = this.unsubscribeChannel;
      if (channel != null) {
         channel.invoke(item.selectableId);
      }
   }
}
