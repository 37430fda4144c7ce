/*
 * Parcelable saved state that stores one checked flag after the superclass state, written as the
 * int 1 or 0. The constructor reads the fields back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanSavedState extends SavedStateBase {
   public boolean checked;
   public static final Parcelable.Creator<BooleanSavedState> CREATOR = new SavedStateCreator(7);

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      out.writeParcelable(superState, flags);
      out.writeInt(checked ? 1 : 0);
   }

   public BooleanSavedState(Parcel in, ClassLoader loader) {
      super(in, loader);
      if (loader == null) BooleanSavedState.class.getClassLoader();

      // Any stored value other than 1 reads back as false.
      this.checked = in.readInt() == 1;
   }

   public BooleanSavedState(Parcelable superState) {
      super(superState);
   }
}
