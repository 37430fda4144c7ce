/*
 * Composable callback that replays one of two main-screen composables with the arguments captured
 * at creation. contentWithPages picks the target: 0 calls MainScreenWithTitle with navController
 * as a String, anything else calls MainScreenWithContent with it as a ScreenContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import dev.meldabex.dyntheme.ui.main.MainViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainScreenLambda extends TaggedValue implements Function2 {
   public final int contentWithPages;
   public final MainViewModel viewModel;
   public final int startDestIndex;
   public final String startDest;
   /**
    * Typed Object because its real type follows contentWithPages; a mismatch throws
    * ClassCastException in invoke.
    */
   public final Object navController;
   public final Function2 onPage;
   public final Function2 onNavigationIconClick;
   public final int changed;
   public final int changed1;

   public final void invoke(Composer $composer, int $changed) {
      switch (contentWithPages) {
         case 0:
            // The incoming $changed is ignored; the stored changed is passed with its low bit set.
            CoroutineUtils.MainScreenWithTitle(viewModel, startDestIndex, startDest, (String) navController, onPage, onNavigationIconClick, $composer, changed | 1, changed1);
            return;
         default:
            CoroutineUtils.MainScreenWithContent(viewModel, startDestIndex, startDest, (ScreenContent) navController, onPage, onNavigationIconClick, $composer, changed | 1, changed1);
            return;
      }
   }

   @Override
	public Object invoke(Object p1, Object p2) {
      switch (contentWithPages) {
         case 0:
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
         default:
            invoke((Composer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
      }
   }

   /**
    * Arguments are stored shifted: kind goes to startDestIndex, kind2 to changed, changed to
    * changed1 and changed1 to contentWithPages, so callers must pass them in this order.
    */
   public MainScreenLambda(MainViewModel viewModel, int kind, String startDest, Object navController, Function2 onPage, Function2 onNavigationIconClick, int kind2, int changed, int changed1) {
      super(2);
      this.viewModel = viewModel;
      this.startDestIndex = kind;
      this.startDest = startDest;
      this.navController = navController;
      this.onPage = onPage;
      this.onNavigationIconClick = onNavigationIconClick;
      this.changed = kind2;
      this.changed1 = changed;
      this.contentWithPages = changed1;
   }
}
