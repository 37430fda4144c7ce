/*
 * A mutable record of a label, a weak reference and two float offsets.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ViewCacheEntry {
   public String label = null;
   public WeakReference ref = new WeakReference<>(null);
   public float offsetX = 0.0F;
   public float offsetY = 0.0F;
}
