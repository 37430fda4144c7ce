/*
 * Saved view state that carries a second nested Parcelable alongside the super state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelableCreator(5);
    public Parcelable parentState;

    public SavedState(Parcelable superState) {
        super(superState);
    }

    public SavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // A null loader falls back to SavedStateOwner's class loader, so the nested state can
        // still be read.
        ClassLoader loader2 = loader == null ? SavedStateOwner.class.getClassLoader() : loader;
        this.parentState = in.readParcelable(loader2);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
        // parentState is written after the super state, the same order in which the parcel
        // constructor reads them.
        out.writeParcelable(this.parentState, 0);
    }
}
