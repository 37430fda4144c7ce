/*
 * Mutable record of old and new visibility and containers, plus two flags.
 */
package unnamed;

import android.view.ViewGroup;

public final class VisibilityChange {
   public ViewGroup container;
   public boolean feedbackToCancel;
   public boolean fromCreated;
   public ViewGroup newContainer;
   public int newVisibility;
   public int visibility;
}
