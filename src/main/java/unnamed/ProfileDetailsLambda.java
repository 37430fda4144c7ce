/*
 * Composes the details body in two stages: invoke lays out a full-size, vertically scrolling
 * column with 16 padding and 16 spacing, and content fills it in a fixed order. The captured
 * values decide what appears. profile supplies the texts, while timeFormatter and empty strings
 * decide which optional lines show. enabledState picks the Apply label, and viewModel receives
 * both the vote coroutine and the apply task. The view model's state is read only when the vote
 * button is clicked, not while composing.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.data.theme.PublicProfile;
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsViewModel;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The body of a loaded public profile, drawn inside the profile's own colour theme: a scrolling column with its
 * description and last update (relative, by the time formatter), the vote button and count (a click toggles the
 * vote through VoteLambda in the view model's scope), the colours (ProfileAvatar of the scheme) and the settings
 * summary, and the Apply button, labelled Applied once enabledState (whether this profile is the one applied) is true.
 */
public final class ProfileDetailsLambda extends TaggedValue implements Function2 {
    public final PublicProfile profile;
    public final PrettyTimeFormatter timeFormatter;
    public final State enabledState;
    public final ProfileDetailsViewModel viewModel;
    public final ProfileSchemePair pair;
    public final ThemeOptions scheme;

    public ProfileDetailsLambda(PublicProfile profile, PrettyTimeFormatter timeFormatter, State enabledState, ProfileDetailsViewModel viewModel,
                                ProfileSchemePair pair, ThemeOptions scheme) {
        super(2);
        this.profile = profile;
        this.timeFormatter = timeFormatter;
        this.enabledState = enabledState;
        this.viewModel = viewModel;
        this.pair = pair;
        this.scheme = scheme;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer c = (Composer) composer;
        // Example: flags 2 with a composer that can skip leaves the previous output in place;
        // flags 3, or a composer that cannot skip, rebuilds it.
        if ((((Number) flags).intValue() & 11) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier modifier = ComposeBridge.paddingAll(RangeMath.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), RangeMath.rememberScrollState(c)), 16);
        ColumnKt.Column(modifier, ComposeBridge.spacedBy(16), Alignment.Companion.getStart(), (Function3) (scope, cc, f) -> {
            content((Composer) cc);
            return Unit.INSTANCE;
        }, c, 0, 0);
        return Unit.INSTANCE;
    }

    private void content(Composer c) {
        // Read through the composition local, so the text styles follow the theme that encloses
        // this column.
        Typography typography = (Typography) c.consume(TypographyKeys.LocalTypography);
        String description = profile.profile.description;
        // A null or empty description adds no line, so the column leaves no gap for it.
        if (description != null && description.length() > 0) {
            LayoutHost.Text(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, typography.bodyMedium, c, 0, 0, 32766);
        }
        if (timeFormatter != null) {
            // Date.from converts the stored Instant; the formatter then phrases its distance from
            // now, such as 3 days ago.
            LayoutHost.Text(timeFormatter.format(Date.from(profile.profile.updatedAt)), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    typography.labelLarge, c, 0, 0, 32766);
        }
        // A click toggles the vote as the screen's state holds it then (a second tap before the redraw undoes the
        // first); VoteLambda shows the new count at once and sends the request.
        Function0 onVote = () -> RangeMath.launch(CollectionArrays.getViewModelScope(viewModel), StoreKeys.DISPATCHER, 0,
                new VoteLambda(((Loaded) viewModel.state.getValue()).pair, viewModel, null), 2);
        ProfileDetailsComposables.ProfileInfo(profile, onVote, c, 0);
        // Apply imports the profile into the local ones and applies it (DispatchingTask kind 27: ProfileSaveJob).
        int applyLabel = ((Boolean) enabledState.getValue()) ? R.string.profiles_details_applied_button : R.string.profiles_details_apply_button;
        ColorMathKt.textButton(Modifier.Companion, AnimationUtils.stringResource(applyLabel, c), null, null, new DispatchingTask(viewModel, profile, 27), c, 0, 0);
        LayoutHost.Text(AnimationUtils.stringResource(R.string.profiles_details_colors, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                typography.headlineSmall, c, 0, 0, 32766);
        ProfileDetailsComposables.ProfileAvatar(scheme, c, 0);
        LayoutHost.Text(AnimationUtils.stringResource(R.string.profiles_details_settings, c), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                typography.headlineSmall, c, 0, 0, 32766);
        // Resources come from the composition's context; an empty summary leaves the settings
        // heading with nothing under it.
        String summary = profile.profile.buildSummary(((Context) c.consume(CompositionLocals.LocalContext)).getResources(), false);
        if (summary.length() > 0) {
            LayoutHost.Text(summary, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, typography.bodyMedium, c, 0, 0, 32766);
        }
    }
}
