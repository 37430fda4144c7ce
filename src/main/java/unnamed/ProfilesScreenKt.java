/*
 * Draws a saved profile as a full-width clickable column padded 16 dp. The name is a heading, and
 * the description is shown as text only when it is not null. ProfilesScreen wraps this in a
 * restart group and registers a ProfilesScreenLambda holding all its arguments, so a rerun gets
 * the same inputs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A saved profile as a card of the profiles screen, in its plainest form: the profile's name and
 * description, the whole card clickable (onClick). The theme, dark flag and selection are taken
 * and kept for recomposition, not drawn.
 */
public final class ProfilesScreenKt {
    private ProfilesScreenKt() {
    }

    public static final void ProfilesScreen(ProfilesViewModel viewModel, androidx.navigation.NavController navController, ThemeProfile profile,
            ThemeOptions theme, boolean isDark, boolean selected, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1419846305);
        // clickable sits outside the padding, so the click area includes it: a tap 8 dp inside the
        // card's edge still calls onClick.
        Modifier card = ComposeBridge.paddingAll(ComposeInline.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), onClick), 16.0f);
        ColumnKt.Column(card, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) (scope, c, f) -> {
            Composer inner = (Composer) c;
            ColorMathKt.heading(profile.name, Modifier.Companion, inner, 0, 0);
            // The description line is its own group, as the compiled code keeps an if around a call.
            inner.startReplaceableGroup(-1419846306);
            // The replaceable group keeps the slots stable, so a description turning null or back
            // only adds or removes this group's content.
            if (profile.description != null) {
                ColorMathKt.Text(profile.description, Modifier.Companion, inner, 0, 0);
            }
            inner.endReplaceableGroup();
            return Unit.INSTANCE;
        }, composer, 0, 0);
        // Null when no state was read; then no restart lambda is needed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProfilesScreenLambda(viewModel, navController, profile, theme, isDark, selected, onClick, changed));
        }
    }
}
