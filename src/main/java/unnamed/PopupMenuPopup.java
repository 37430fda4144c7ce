/*
 * Operations for a list popup: show content through an adapter, set its title, background, size,
 * offsets and checked item, read its state, and dismiss it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface PopupMenuPopup {
   void dismiss();

   Drawable getBackground();

   CharSequence getText();

   int getListViewPosition();

   boolean isShowing();

   void setAdapter(ListAdapter adapter);

   void setTitle(CharSequence title);

   void setSize(int first, int second);

   void setHorizontalOffset(int offset);

   void setVerticalOffset(int offset);

   void setCheckedItem(int position);

   int getWidth();

   void setBackgroundDrawable(Drawable drawable);
}
