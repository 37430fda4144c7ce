/*
 * Parcelable saved state that carries an extras Bundle along with the parent state.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState3 extends BaseSavedState {
   public static final Parcelable.Creator<SavedState3> CREATOR = new SavedStateCreator(10);
   public Bundle extras;

   public SavedState3(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      ClassLoader classLoader = loader;
      // A null loader falls back to this class's own loader.
      if (loader == null) {
         classLoader = SavedState3.class.getClassLoader();
      }

      this.extras = parcel.readBundle(classLoader);
   }

   public SavedState3(Parcelable superState) {
      super(superState);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Writes the parent state before the bundle, matching the read order of the parcel
      // constructor.
      parcel.writeParcelable(this.superState, flags);
      parcel.writeBundle(this.extras);
   }
}
