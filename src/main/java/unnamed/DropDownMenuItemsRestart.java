package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of DropDownMenuDefaults.DropDownMenuItems: recomposes the item with the same
 * arguments; the low bit of the flags marks the call as forced.
 */
public final class DropDownMenuItemsRestart implements Function2 {
   public final Function2 items;
   public final Function0 parent;
   public final Modifier config;
   public final Function2 leadingIcon;
   public final Function2 trailingIcon;
   public final boolean enabled;
   public final BorderColors colors;
   public final PaddingValues shape;
   public final ComposeStateH clipShape;
   public final int changed;

   public DropDownMenuItemsRestart(Function2 items, Function0 parent, Modifier config, Function2 leadingIcon, Function2 trailingIcon,
                                   boolean enabled, BorderColors colors, PaddingValues shape, ComposeStateH clipShape, int changed) {
      this.items = items;
      this.parent = parent;
      this.config = config;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.enabled = enabled;
      this.colors = colors;
      this.shape = shape;
      this.clipShape = clipShape;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object force) {
      DropDownMenuDefaults.DropDownMenuItems(items, parent, config, leadingIcon, trailingIcon, enabled, colors, shape, clipShape,
            (Composer) composer, changed | 1);
      return kotlin.Unit.INSTANCE;
   }
}
