/*
 * One Function2 class stands in for several composable callbacks and picks its body by kind.
 * first, second and third carry whatever that kind needs and are cast back in invoke. The restart
 * kinds call the matching ProfileDetailsComposables function again. Every other kind draws the top
 * bar through topBar, which sizes a row from the app bar state so that the bar shrinks as its
 * offset grows.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.unit.Density;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable blocks of the profile details screen. Kinds 12, 13 and 15 restart ProfileDetails, ProfileDetailsState
 * and ProfileDetailsLoader with the same arguments; kind 0 is the screen's collapsing top bar (back button and the
 * profile's name), 64 high, shrunk by the app bar state's height offset.
 */
public final class RecomposeBlock extends TaggedValue implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public RecomposeBlock(Object first, Object second, Object third, int changed, int kind) {
        super(2);
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    /** Kind 0: the top bar of ProfileDetailsContainer. */
    public RecomposeBlock(ProfileScope appBarScope, Function0 onBack, int changed, ProfileUiState uiState) {
        // Puts the scope, the back action and the UI state in first, second and third, which is
        // where topBar reads them.
        this(appBarScope, onBack, uiState, changed, 0);
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 12:
                // Each restart passes the captured changed value with bit 1 set back into the
                // composable it restarts.
                ProfileDetailsComposables.ProfileDetails((ProfileDetailsViewModel) first, (PrettyTimeFormatter) second, (ProfileSchemePair) third, c, changed | 1);
                break;
            case 13:
                ProfileDetailsComposables.ProfileDetailsState((ProfileDetailsViewModel) first, (PrettyTimeFormatter) second, (ProfileUiState) third, c, changed | 1);
                break;
            case 15:
                ProfileDetailsComposables.ProfileDetailsLoader((ProfileDetailsViewModel) first, (PrettyTimeFormatter) second, (Function0) third, c, changed | 1);
                break;
            default:
                // The group is skipped only when the composer is skipping and the masked force
                // value equals 2; otherwise the bar is composed again.
                if ((((Number) force).intValue() & 11) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                    break;
                }
                topBar(c);
                break;
        }
        return Unit.INSTANCE;
    }

    private void topBar(Composer c) {
        AppBarState state = ((ProfileScope) first).state;
        // The density comes from the composition local, so the dp-to-pixel conversion follows the
        // current screen.
        float density = ((Density) c.consume(CompositionLocals.LocalDensity)).getDensity();
        // The bar's full height, 64 dp, in pixels; at density 2.5 that is 160 px.
        float heightPx = 64 * density;
        // The bar may collapse by its full height.
        if (state.getHeightOffsetLimit() != -heightPx) {
            state.setHeightOffsetLimit(-heightPx);
        }
        // With an offset of -60 px at density 2.5 this gives (160 - 60) / 2.5 = 40 dp; an offset
        // equal to the limit gives 0.
        float height = (heightPx + state.getHeightOffset()) / density;
        ProfileUiState uiState = (ProfileUiState) third;
        // Only a Loaded state carries a name; any other state shows an empty title.
        String title = uiState instanceof Loaded ? ((Loaded) uiState).pair.profile.profile.name : "";
        // clipToBounds hides whatever no longer fits as the height shrinks below the content's own
        // height.
        Modifier modifier = ClipKt.clipToBounds(ComposeInline.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), height));
        RowKt.Row(modifier, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), (Function3) (scope, rc, f) -> {
            Composer row = (Composer) rc;
            // The icon button runs second, the back action, when clicked.
            ComposableFunctions.iconButton((Function0) second, null, false, null, null, ColorMathKt.composableLambda(row, -1903413570, (Function2) (ic, g) -> {
                ComposableUtils.Icon(ColorComposerKt.vectorPainter(R.drawable.ic_fluent_arrow_left_24_regular, (Composer) ic), null, null, 0L, (Composer) ic, 8, 12);
                return Unit.INSTANCE;
            }), row, 0, 30);
            // The title uses the theme's titleLarge style; every other argument takes its default.
            LayoutHost.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    ((Typography) row.consume(TypographyKeys.LocalTypography)).titleLarge, row, 0, 0, 32766);
            return Unit.INSTANCE;
        }, c, 0, 0);
    }
}
