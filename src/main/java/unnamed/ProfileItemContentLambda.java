/*
 * Lays out one ProfileItemContent in a Column. The constructor builds that content once from the
 * profile, navigation controller, theme, screen state holder and scheme pair. Every invoke then
 * places it under a new Column with top arrangement and start alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import dev.meldabex.dyntheme.data.theme.PublicProfile;
import kotlin.jvm.functions.Function2;

/**
 * The content of a public profile's surface (ProfileContent mode 2): a column holding the profile's
 * row (ProfileItemContent, which draws in a column scope).
 */
public final class ProfileItemContentLambda implements Function2 {
    public final ProfileItemContent content;

    public ProfileItemContentLambda(PublicProfile profile, NavController navController, ThemeOptions theme, ScreenStateHolder callback,
            ProfileSchemePair block, int changed) {
        // Built once, so every recomposition of this lambda reuses the same content object and its
        // captured arguments.
        this.content = new ProfileItemContent(profile, navController, theme, callback, block, changed);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), this.content, (Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
