/*
 * RecyclerView holder whose item view is a single TextView, kept with its exact type so it can be
 * bound directly.
 */
package unnamed;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder2 extends RecyclerView.ViewHolder {

   public final TextView textView;

   public TextViewHolder2(TextView textView) {
      super(textView);
      this.textView = textView;
   }
}
