/*
 * A Compose content lambda with a ColumnScope receiver that shows ProfilesScreen using values
 * captured at construction. When the changed flags say nothing relevant changed and the composer
 * is skipping, the group is skipped. Otherwise each call builds a fresh ProfileActionHandler
 * around the view model, profile, back holder and callback. It then passes the captured values and
 * a reduced copy of flagsBits to ProfilesScreen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ProfileScreenAction extends TaggedValue implements Function3 {
    public final ProfilesViewModel model;
    public final androidx.navigation.NavController navController;
    public final ThemeProfile profile;
    public final ThemeOptions theme;
    public final boolean isDark;
    public final boolean flagA;
    public final int flagsBits;
    public final ContextHolder onBack;
    public final ProfileCallback callback;

    public ProfileScreenAction(ProfilesViewModel model, androidx.navigation.NavController navController, ThemeProfile profile, ThemeOptions theme, boolean isDark, boolean flagA, int flagsBits, ContextHolder onBack, ProfileCallback callback) {
        super(3);
        this.model = model;
        this.navController = navController;
        this.profile = profile;
        this.theme = theme;
        this.isDark = isDark;
        this.flagA = flagA;
        this.flagsBits = flagsBits;
        this.onBack = onBack;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object comp, Object changed) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) comp;
        int mask = ((Number) changed).intValue();
        // Keeps only bits 0x51. For example, a changed value of 18 becomes 16, which allows
        // skipping, while 17 becomes 17 and always recomposes.
        mask &= 81;
        // Nothing changed and the composer may skip: jump past this group
        if (mask == 16) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.getSkipping()) {
                impl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // RuntimeMarker marker = ComposeRuntimeKt.MARKER; (an unused local of the compiled code)
        ProfilesViewModel model = this.model;
        androidx.navigation.NavController navController = this.navController;
        ThemeProfile profile = this.profile;
        ProfilesViewModel profilesViewModel = model;
        androidx.navigation.NavController i7 = navController;
        ThemeProfile f1 = profile;
        ThemeOptions f2 = this.theme;
        boolean isDark = this.isDark;
        boolean flagA = this.flagA;
        // Created anew on every recomposition and not remembered, so ProfilesScreen receives a new
        // handler instance each time this body runs.
        ProfileActionHandler actions = new ProfileActionHandler(model, profile, this.onBack, this.callback, 5);
        int flagsBits = this.flagsBits;
        // Copies the bits of flagsBits under masks 14, 896, 7168 and 57344, clears bits 16 to 127
        // and sets 0x40 in their place. For example, a flagsBits of 0 passes 64, and one of 0x7F
        // passes 0x4E.
        ProfilesScreenKt.ProfilesScreen(profilesViewModel, i7, f1, f2, isDark, flagA, actions, composer, (flagsBits & 14) | 0x40 | (flagsBits & 896) | (flagsBits & 7168) | (flagsBits & 57344));
        return Unit.INSTANCE;
    }
}
