/*
 * Lays out a drop-down menu's items as one scrollable column and skips the work when Compose
 * reports nothing changed; the scroll position is remembered across recompositions.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The drop-down menu's surface content (Material 3 DropdownMenuContent): a column padded
 * verticalPadding dp above and below, as wide as its widest item and scrolling vertically, that
 * holds the menu items.
 */
public final class MenuContentLambda implements Function2 {
   public final Modifier modifier;
   public final Function3 content;
   public final int changed;
   public final float verticalPadding;

   public MenuContentLambda(Modifier modifier, Function3 content, int changed, float verticalPadding) {
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
      this.verticalPadding = verticalPadding;
   }

   @Override
   public Object invoke(Object c, Object f) {
      Composer composer = (Composer) c;
      // 2 in the low bits: nothing changed, so the body may be skipped.
      if ((((Integer) f) & 11) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         return kotlin.Unit.INSTANCE;
      }
      // Starts at 0 and is remembered, so the scroll offset survives recompositions of this
      // lambda.
      ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
      // Order matters: padding comes first, so it stays outside the scrolling area and doesn't
      // scroll away; width(IntrinsicSize.Max) sizes the column to its widest item, e.g. items 120
      // and 200 dp wide give 200 dp.
      Modifier column = ScrollKt.verticalScroll(
            IntrinsicKt.width(ComposeInline.padding(this.modifier, 0.0f, this.verticalPadding), IntrinsicSize.Max),
            scrollState, true, null, false);
      // Top arrangement and start alignment; content receives the ColumnScope.
      ColumnKt.Column(column, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), this.content, composer, 0, 0);
      return kotlin.Unit.INSTANCE;
   }
}
