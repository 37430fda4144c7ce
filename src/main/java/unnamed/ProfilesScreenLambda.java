/*
 * Composable callback that re-invokes ProfilesScreen with the view model, nav controller, profile,
 * options, both flags and modifier captured at creation. The boxed invoke casts its first argument
 * to a Composer and passes the stored changed value with its low bit set, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfilesScreenLambda extends TaggedValue implements Function2 {
   public final ProfilesViewModel viewModel;
   public final androidx.navigation.NavController navController;
   public final ThemeProfile profile;
   public final ThemeOptions onEdit;
   public final boolean showDialog;
   public final boolean enabled;
   public final Function0 modifier;

   public ProfilesScreenLambda(ProfilesViewModel profilesViewModel, androidx.navigation.NavController navController, ThemeProfile themeProfile, ThemeOptions themeOptions, boolean showDialog, boolean enabled, Function0 modifier, int changed) {
      super(2);
      this.viewModel = profilesViewModel;
      this.navController = navController;
      this.profile = themeProfile;
      this.onEdit = themeOptions;
      this.showDialog = showDialog;
      this.enabled = enabled;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      Composer selection = (Composer) composer;
      ((Number) changedFlags).intValue();
      ProfilesScreenKt.ProfilesScreen(viewModel, navController, profile, onEdit, showDialog, enabled, modifier, selection, changed | 1);
      return Unit.INSTANCE;
   }

   /**
    * Assigned in the constructor despite being declared last.
    */
   public final int changed;
}
