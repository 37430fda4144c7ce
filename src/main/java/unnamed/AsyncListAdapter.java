package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class AsyncListAdapter extends AdapterBase {
   public final ListDiffer differ;

   /**
    * A missing background executor is replaced by one 2-thread pool that all adapters share.
    */
   public AsyncListAdapter(ColorMathKt diffConfig) {
      ListListener listener = new ListListener(this);
      Object shared = ListDiffer.SHARED;
      AdapterUpdateCallback updateCallback = new AdapterUpdateCallback(this);
      DifferConfigBuilder configBuilder = new DifferConfigBuilder(diffConfig);
      // fall back to a lazily created pool shared by all adapters
      if (configBuilder.backgroundExecutor == null) {
         // Checked again under the lock so that only one pool is ever created.
         synchronized (DifferConfigBuilder.LOCK) {
            if (DifferConfigBuilder.sharedExecutor == null) {
               DifferConfigBuilder.sharedExecutor = Executors.newFixedThreadPool(2);
            }
         }
         configBuilder.backgroundExecutor = DifferConfigBuilder.sharedExecutor;
      }

      Executor executor = configBuilder.backgroundExecutor;
      DifferConfig config = new DifferConfig(executor, diffConfig);
      this.differ = new ListDiffer(updateCallback, config);
      this.differ.listeners.add(listener);
   }

   public final void submitList(List list) {
      ListDiffer current = this.differ;
      // Each submission bumps the generation so that a diff finishing late for an older list can
      // be recognised.
      int generation = ++current.generation;
      List previous = current.list;
      // Passing the same list instance again does nothing.
      if (list != previous) {
         // Clearing or filling from empty is reported at once as one range change, with no
         // background diff.
         if (list == null) {
            int size = previous.size();
            current.list = null;
            current.readOnlyList = Collections.emptyList();
            current.updateCallback.onRemoved(0, size);
            current.onListChanged(null);
         } else if (previous == null) {
            current.list = list;
            current.readOnlyList = Collections.unmodifiableList(list);
            current.updateCallback.onInserted(0, list.size());
            current.onListChanged(null);
         } else {
            ((Executor)current.config.backgroundExecutor).execute(new DiffRunnable(current, previous, list, generation));
         }
      }
   }

   @Override
   public final int getItemCount() {
      return this.differ.readOnlyList.size();
   }
}
