package unnamed;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list that is diffed on a background thread: androidx's
 * AsyncListDiffer does the work (its shared two-thread pool, the generation check of late diffs).
 */
public abstract class AsyncListAdapter extends RecyclerView.Adapter {
   public final AsyncListDiffer differ;

   public AsyncListAdapter(DiffUtil.ItemCallback diffConfig) {
      this.differ = new AsyncListDiffer(this, diffConfig);
   }

   public final void submitList(List list) {
      // Passing the same list instance again does nothing.
      this.differ.submitList(list);
   }

   @Override
   public final int getItemCount() {
      return this.differ.getCurrentList().size();
   }
}
