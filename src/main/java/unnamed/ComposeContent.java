/*
 * Composes one piece of content as a two-argument function of a Composer and its changed bits,
 * using two captured objects and a kind that chooses what it composes. invoke first lets the
 * composer skip when nothing changed. It then casts first and second to the types its kind needs
 * and hands them to the search screen, the profile card or the vector content. Case 17 wraps its
 * conditional card in a replaceable group, so compositions with and without a bound profile keep
 * the same group structure.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;
import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Compose content of a view, by kind (composer, changed): 18 the search bar of
 * ProfilesSearchFragment (first the fragment, second the screen's ScrollTracker); 17 a row of the
 * local profile list, the holder's bound profile as a card (ProfilesScreenKt.ProfilesScreen) that
 * opens the profile in the editor when clicked (first the ProfilesComposeHolder, second the
 * NavController); 7 a vector image's content in its painter's viewport (VectorPainterNode).
 */
public final class ComposeContent extends TaggedValue implements Function2 {
    /**
     * Captured at construction and read only by invoke; what first and second hold depends on
     * kind.
     */
    public final Object first;
    public final Object second;
    /**
     * Chooses the branch that invoke takes each time it composes.
     */
    public final int kind;

    public ComposeContent(Object first, Object second, int kind) {
        super(2);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Nothing changed and the composer may skip: the content stays as it is.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 18: {
                ProfilesSearchFragment fragment = (ProfilesSearchFragment) this.first;
                // The NavController is found from the fragment on every composition, and the call
                // passes a fixed 8 as its changed value rather than this call's changedArg.
                ProfilesSearchComposablesKt.showSearchScreen(fragment.getProfilesSearchViewModel(), NavHostFragment.findNavController(fragment),
                        fragment.binding.recyclerView, (ScrollTracker) this.second, composer, 8);
                return Unit.INSTANCE;
            }
            case 17: {
                ProfilesComposeHolder holder = (ProfilesComposeHolder) this.first;
                NavController navController = (NavController) this.second;
                // Read when this content composes, so the card shows whatever profile the holder
                // carries at that moment.
                ThemeProfile profile = (ThemeProfile) holder.uiState.getValue();
                // A holder not bound yet shows nothing; the card is its own group, as compiled code
                // keeps one around a call inside an if.
                composer.startReplaceableGroup(1834141169);
                if (profile != null) {
                    ProfilesViewModel viewModel = holder.viewModel;
                    ThemeProfile active = viewModel.getActiveProfile().getValue();
                    // Captures profile and navController, so a click acts on the profile that was
                    // shown when this composition ran.
                    Function0 onClick = () -> {
                        // The Default profile is built in memory and has no row to edit.
                        if (profile.id.equals(ThemeProfile.Companion.getDEFAULT().id)) return Unit.INSTANCE;
                        // Capacity 1, since the id is the only argument handed to the destination.
                        Bundle args = new Bundle(1);
                        args.putString("id", profile.id);
                        navController.navigate(R.id.action_profiles_to_edit, args, null);
                        return Unit.INSTANCE;
                    };
                    // A null active profile highlights no card; otherwise only the card whose id
                    // matches the active one is marked.
                    ProfilesScreenKt.ProfilesScreen(viewModel, navController, profile, viewModel.getRepository$dyntheme().generateTheme(profile),
                            DarkThemeKt.isSystemInDarkTheme(composer, 0), active != null && active.id.equals(profile.id), onClick, composer, 0);
                }
                // Reached on both paths, so every startReplaceableGroup gets its matching end even
                // when no profile is bound.
                composer.endReplaceableGroup();
                return Unit.INSTANCE;
            }
            case 7: {
                // A vector image's content (first, a QuadFunction of viewport width, viewport
                // height, composer and changed) in the viewport of its painter (second).
                VectorRenderer renderer = ((VectorPainterNode) this.second).painter;
                ((QuadFunction) this.first).invoke(renderer.viewportWidth, renderer.viewportHeight, composer, 0);
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("ComposeContent kind " + this.kind + " is not written yet");
        }
    }
}
