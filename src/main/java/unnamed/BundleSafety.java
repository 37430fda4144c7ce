/*
 * Checks whether a value is one of a fixed set of storable types. A SnapshotMutableState passes
 * only when its policy is one of three listed instances and its content passes the same check or
 * is null. A value that is both a FunctionMarker and Serializable is refused. Anything else passes
 * when it is an instance of some entry in SAFE_TYPES.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import android.os.Binder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import androidx.compose.runtime.ReferentialEqualityPolicy;

public abstract class BundleSafety {
   public static final Class<?>[] SAFE_TYPES;

   static {
      SAFE_TYPES = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class, SizeF.class};
   }

   public static final boolean isBundleSafe(Object value) {
      boolean safe;
      if (value instanceof SnapshotMutableState) {
         SnapshotMutableState state = (SnapshotMutableState)value;
         SnapshotMutationPolicy policy = state.getPolicy();
         if (policy == NeverEqualPolicy.INSTANCE || policy == StructuralEqualityPolicy.INSTANCE || policy == ReferentialEqualityPolicy.INSTANCE) {
            Object current = state.getValue();
            safe = current != null ? isBundleSafe(current) : true;
         } else {
            safe = false;
         }

         return safe;
      } else if (!(value instanceof FunctionMarker) || !(value instanceof Serializable)) {
         // A top-level null matches no type and yields false, unlike null content inside a state,
         // which counts as storable.
         Class[] types = SAFE_TYPES;
         int index = 0;

         for(int count = types.length; index < count; ++index) {
            Class type = types[index];
            if (type.isInstance(value)) {
               return true;
            }
         }

         return false;
      } else {
         return false;
      }
   }
}
