/*
 * For an enabled node whose semantics hold a set-progress action, adds the platform SetProgress
 * accessibility action, carrying that action's label, to the host.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;

public abstract class ProgressAccessibilityHelper {
   public static final void addProgressAction(AccessibilityActionSink host, TreeNode node) {
      if (CornerSizes2.isEnabled(node)) {
         SemanticsConfiguration config = node.state;
         SemanticsActionKeys keys = SemanticsActionKeys.INSTANCE;
         AccessibilityActionLabel action = (AccessibilityActionLabel)CornerSizes2.getOrNull(config, SemanticsActionKeys.setProgress);
         // Nodes lacking the action add nothing.
         if (action != null) {
            host.addAction(new AccessibilityActionCompat(android.R.id.accessibilityActionSetProgress, action.label));
         }
      }

   }
}
