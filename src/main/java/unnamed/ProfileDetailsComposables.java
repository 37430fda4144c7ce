/*
 * Compose UI for a profile details screen. ProfileDetailsLoader collects the view model's state.
 * When a loaded profile carries a scheme, it wraps ProfileDetailsContainer in a Material theme
 * built from that scheme. ProfileDetailsState picks loaded details, an error message, a loading
 * indicator or nothing, based on the state type. ProfileDetails themes the loaded content, while
 * ColorSwatches, ProfileInfo and ProfileAvatar draw smaller pieces. Each composable opens a
 * restart group and, on exit, registers a restart block that carries its arguments, so Compose can
 * call it again.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.data.theme.PublicProfile;
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsViewModel;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ProfileDetailsComposables {
    /**
     * Each key is looked up in the map given to ColorSwatches, and this array's order is the order
     * in which swatches are emitted, 700 first.
     */
    public static final Integer[] shades = {700, 500, 300, 100};

    /**
     * Themes a loaded profile. The ColorScheme is rebuilt only when the scheme or the system
     * dark-theme flag changes, and the content is drawn by a ProfileDetailsLambda inside
     * applyMaterialTheme.
     */
    public static final void ProfileDetails(ProfileDetailsViewModel profileDetailsViewModel, PrettyTimeFormatter navController, final ProfileSchemePair profileSchemePair, Composer composer, final int n) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(-988962713);
        PublicProfile profile = profileSchemePair.profile;
        final ThemeOptions scheme = profileSchemePair.scheme;
        State enabledState = DbUtil.collectAsState(profileDetailsViewModel.enabledState, h);
        h.startReplaceableGroup(258850681);
        boolean isDarkTheme = DarkThemeKt.isSystemInDarkTheme(h, 0);
        Boolean darkThemeKey = isDarkTheme;
        h.startReplaceableGroup(511388516);
        boolean changed = h.changed(scheme);
        boolean changed2 = h.changed(darkThemeKey);
        Object rememberedValue = h.rememberedValue();
        // Recomputes when either key changed, or on first composition while the slot still holds
        // the empty marker. Otherwise the remembered scheme is reused, so toggling dark mode
        // switches between darkScheme and lightScheme results.
        if (changed || changed2 || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = isDarkTheme ? RangeMath.darkScheme(scheme) : RangeMath.lightScheme(scheme);
            h.updateRememberedValue(rememberedValue);
        }
        h.endReplaceableGroup();
        ColorScheme colors = (ColorScheme) rememberedValue;
        h.startReplaceableGroup(-1426946388);
        h.endReplaceableGroup();
        ComposeHelpers.applyMaterialTheme(colors, null, null, ColorMathKt.composableLambda(h, -1618655963, new ProfileDetailsLambda(profile, navController, enabledState, profileDetailsViewModel, profileSchemePair, scheme)), h, 3072, 6);
        h.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = h.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeBlock(profileDetailsViewModel, navController, profileSchemePair, n, 12));
        }
    }

    /**
     * Shows vote data as two Crossfades, one over voted and one over voteCount. Each renders a
     * ProfileInfoContent variant (2 and 1 respectively) with the animation states and computed
     * flags.
     */
    public static final void ProfileInfo(final PublicProfile publicProfile, final Function0 animationStates, Composer composer, final int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(729139501);
        // When the caller supplied no changed bits for a parameter, they are computed here. For
        // publicProfile the value is 4 if changed and 2 if not; for animationStates it is 32 or
        // 16.
        if ((i & 14) == 0) {
            i2 = (composerImpl.changed(publicProfile) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= composerImpl.changed(animationStates) ? 32 : 16;
        }
        // Skips only when both parameters are unchanged. In that case 2 | 16 is 18, and 18 & 91 is
        // 18. If publicProfile changed, 4 | 16 is 20 and 20 & 91 is 16, so the body runs.
        if ((i2 & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ClampUtils.Crossfade(publicProfile.voted, null, null, null, ColorMathKt.composableLambda(composerImpl, 951615479, new ProfileInfoContent(animationStates, i2, 2)), composerImpl, 24576, 14);
            ClampUtils.Crossfade(publicProfile.voteCount, null, null, null, ColorMathKt.composableLambda(composerImpl, 1473006069, new ProfileInfoContent(animationStates, i2, 1)), composerImpl, 24576, 14);
        }
        // The restart block receives the caller's original flags i, not the computed i2.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProfileInfoRecompose(publicProfile, animationStates, i, 23));
        }
    }

    /**
     * A scheme is found only for a Loaded state whose pair is non-null. That decides whether the
     * container gets its own theme wrapper.
     */
    public static final void ProfileDetailsLoader(ProfileDetailsViewModel profileDetailsViewModel, PrettyTimeFormatter navController, Function0 animationStates, Composer composer, final int n) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(1703861715);
        State state = DbUtil.collectAsState(profileDetailsViewModel.state, h);
        ProfileUiState unwrapState = unwrapState(state);
        ThemeOptions scheme = null;
        Loaded g;
        if (unwrapState instanceof Loaded) {
            g = (Loaded) unwrapState;
        } else {
            g = null;
        }
        if (g != null) {
            ProfileSchemePair pair = g.pair;
            if (pair != null) {
                scheme = pair.scheme;
            }
        }
        // Without a scheme, the container is drawn with no theme wrapper. The two branches use
        // distinct group keys, so switching between them replaces content rather than reusing
        // slots.
        if (scheme == null) {
            h.startReplaceableGroup(100817817);
            // Passes on only the caller's bits under mask 896, with 72 added.
            ProfileDetailsContainer(profileDetailsViewModel, navController, animationStates, (ProfileUiState) state.getValue(), h, (n & 896) | 72);
            h.endReplaceableGroup();
        } else {
            h.startReplaceableGroup(100817905);
            h.startReplaceableGroup(258850681);
            boolean isDarkTheme = DarkThemeKt.isSystemInDarkTheme(h, 0);
            Boolean darkThemeKey = isDarkTheme;
            h.startReplaceableGroup(511388516);
            boolean changed = h.changed(scheme);
            boolean changed2 = h.changed(darkThemeKey);
            Object rememberedValue = h.rememberedValue();
            // The same memoization as in ProfileDetails: a new ColorScheme is built only when the
            // scheme or the dark-theme flag changes.
            if (changed || changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = isDarkTheme ? RangeMath.darkScheme(scheme) : RangeMath.lightScheme(scheme);
                h.updateRememberedValue(rememberedValue);
            }
            h.endReplaceableGroup();
            ColorScheme colors = (ColorScheme) rememberedValue;
            h.startReplaceableGroup(-1426946388);
            h.endReplaceableGroup();
            // The lambda reads state.getValue() when it runs, so it receives the current state
            // rather than a value captured here.
            ComposeHelpers.applyMaterialTheme(colors, null, null, ColorMathKt.composableLambda(h, -1618655963, (kotlin.jvm.functions.Function2) (c, f) -> { ProfileDetailsContainer(profileDetailsViewModel, navController, animationStates, (ProfileUiState) state.getValue(), (Composer) c, (n & 896) | 72); return kotlin.Unit.INSTANCE; }), h, 3072, 6);
            h.endReplaceableGroup();
            // These two calls close the branch group and the 258850681 group opened at its start.
            h.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = h.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeBlock(profileDetailsViewModel, navController, animationStates, n, 15));
        }
    }

    /**
     * Lays out a row of boxes spaced 8 apart, each of size 32 with a rectangle shape. There is one
     * box per shade, in the shades order, colored by passing that shade's map entry through
     * toArgb.
     */
    public static final void ColorSwatches(final Map map, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-513823298);
        Arrangement.HorizontalOrVertical policy = ComposeBridge.spacedBy(8);
        composerImpl.startReplaceableGroup(693286680);
        Modifier.Companion ri = Modifier.Companion;
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(policy, Alignment.Companion.getTop(), composerImpl, 0);
        composerImpl.startReplaceableGroup(-1323940314);
        Density density = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.LocalLayoutDirection);
        androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composerImpl.consume(CompositionLocals.LocalViewConfiguration);
        Objects.requireNonNull(ComposeUiNode.Companion);
        Function0 i2 = NodeSetters.CONSTRUCTOR;
        Function3 jg = ColorComposerKt.materialize(ri);
        // Emitting a node needs the composer's applier to be an Applier. Otherwise invalidApplier
        // is called, and the throw line is reached only if that call returns.
        if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposableFunctions.invalidApplier();
            throw null;
        }
        composerImpl.startNode();
        // While inserting, a new node is built with the CONSTRUCTOR factory; on recomposition the
        // existing node is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(i2);
        } else {
            composerImpl.useNode();
        }
        composerImpl.disableReusing();
        // The measure policy, density, layout direction and view configuration are written to the
        // node before the materialized modifier is applied through jg.
        ComposableFunctions.set(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
        ComposableFunctions.set(composerImpl, density, NodeSetters.SET_DENSITY);
        ComposableFunctions.set(composerImpl, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION);
        SkippableUpdater a = StringBuilders.updateNode(composerImpl, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl);
        Integer index = 0;
        jg.invoke(a, composerImpl, index);
        composerImpl.startReplaceableGroup(2058660585);
        composerImpl.startReplaceableGroup(-678309503);
        Integer[] integerArr = shades;
        int length = integerArr.length;
        for (int i3 = 0; i3 < length; i3++) {
            int intValue = integerArr[i3].intValue();
            // The shade is boxed again with Integer.valueOf to look it up in the map. Size, color
            // and shape are combined into one modifier.
            BoxKt.Box(ColorMathKt.combine(ComposeBridge.size(Modifier.Companion, 32), ColorKt.Color(LaunchHelper.toArgb((ColorValue) map.get(Integer.valueOf(intValue)))), RectangleShapeKt.getRectangleShape()), composerImpl, 0);
        }
        StringBuilders.end(composerImpl, false, false, true, false);
        composerImpl.endReplaceableGroup();
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Restarts with the same map and the flags plus bit 1.
            endRestartGroup.updateScope((c, f) -> { ColorSwatches(map, (Composer) c, i | 1); return kotlin.Unit.INSTANCE; });
        }
    }

    /**
     * Hosts the screen in a full-size Scaffold whose nested scroll uses the scope's contentShape.
     * One slot lambda gets the app bar scope and animation states, and the content lambda gets the
     * view model, controller and UI state.
     */
    public static final void ProfileDetailsContainer(ProfileDetailsViewModel profileDetailsViewModel, PrettyTimeFormatter navController, Function0 animationStates, ProfileUiState profileUiState, Composer composer, final int n) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(-970560877);
        h.startReplaceableGroup(-919416446);
        Object[] os = new Object[0];
        Saver saver = AppBarState.SAVER;
        // Obtained through ClampUtils.viewModel with an empty key array and AppBarState.SAVER. The
        // factory's first value is -Float.MAX_VALUE and the other two are 0.
        AppBarState appBarState = (AppBarState) ClampUtils.viewModel(os, saver, null, (Function0) () -> new AppBarState(-3.4028235E38F, 0.0F, 0.0F), h, 4);
        h.endReplaceableGroup();
        // A new ProfileScope is created on each composition, but it wraps the same stored
        // AppBarState.
        final ProfileScope appBarScope = new ProfileScope(appBarState);
        Scaffolds.Scaffold(ClampUtils.nestedScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), appBarScope.contentShape, null), ColorMathKt.composableLambda(h, 2011201615, new RecomposeBlock(appBarScope, animationStates, n, profileUiState)), null, null, null, 0, 0L, 0L, ColorMathKt.composableLambda(h, 1511523781, new ProfileContentLambda(profileDetailsViewModel, navController, profileUiState, n)), h, 100663344, 252);
        ScopeUpdateScope endRestartGroup = h.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScreenContentLambda2(profileDetailsViewModel, navController, animationStates, profileUiState, n, 8));
        }
    }

    /**
     * Draws a 40 by 40 box centered both ways, with content from a ScreenContentLambda for the
     * theme options.
     */
    public static final void ProfileAvatar(final ThemeOptions themeOptions, Composer composer, final int n) {
        final int i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-55122975);
        if ((n & 14) == 0) {
            i = (composerImpl.changed(themeOptions) ? 4 : 2) | n;
        } else {
            i = n;
        }
        // An unchanged themeOptions gives flag 2, and 2 & 0xB is 2, so the body is skipped while
        // the composer is skipping. A changed value sets 4, and 4 & 0xB is 0, so the body runs.
        if ((i & 0xB) == 0x2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            float size = 40;
            ColorMathKt.Box(modifier, null, Alignment.Companion.getCenterHorizontally(), size, Alignment.Companion.getCenterVertically(), size, null, ColorMathKt.composableLambda(composerImpl, 957130023, new ScreenContentLambda(themeOptions, 27)), composerImpl, 12807558, 66);
        }
        final ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DispatchedAction(themeOptions, n, 1));
        }
    }

    /**
     * Picks content by state type. Loaded shows ProfileDetails, Failed shows the error string,
     * LOADING shows a LoadingIndicator, and anything else emits an empty group.
     */
    public static final void ProfileDetailsState(ProfileDetailsViewModel profileDetailsViewModel, PrettyTimeFormatter navController, ProfileUiState uiState, Composer composer, final int n) {
        ComposerImpl h = (ComposerImpl) composer;
        h.startRestartGroup(1855180030);
        // Each branch has its own group key, so a change of state replaces the previous content
        // instead of reusing its slots.
        if (uiState instanceof Loaded) {
            h.startReplaceableGroup(1612362747);
            ProfileDetails(profileDetailsViewModel, navController, ((Loaded) uiState).pair, h, 72);
            h.endReplaceableGroup();
        } else {
            if (uiState instanceof Failed) {
                h.startReplaceableGroup(1612362844);
                // The error and loading boxes are built the same way: full size, 128 passed as the
                // second padding value, and top-start alignment.
                Modifier modifier = SizeKt.fillMaxSize(ClampUtils.padding(Modifier.Companion, 0.0F, 128, 0.0F, 0.0F, 13), 1.0F);
                Alignment spacing = Alignment.Companion.getTopStart();
                h.startReplaceableGroup(733328855);
                MeasurePolicy measureBlocks = BoxKt.rememberBoxMeasurePolicy(spacing, false, h, 0);
                h.startReplaceableGroup(-1323940314);
                Density density = (Density) h.consume(CompositionLocals.LocalDensity);
                LayoutDirection layoutDirection = (LayoutDirection) h.consume(CompositionLocals.LocalLayoutDirection);
                androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) h.consume(CompositionLocals.LocalViewConfiguration);
                Objects.requireNonNull(ComposeUiNode.Companion);
                Function0 i2 = NodeSetters.CONSTRUCTOR;
                Function3 jg = ColorComposerKt.materialize(modifier);
                if (!(h.getApplier() instanceof Applier)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                h.startNode();
                if (h.getInserting()) {
                    h.createNode(i2);
                } else {
                    h.useNode();
                }
                h.disableReusing();
                ComposableFunctions.set(h, measureBlocks, NodeSetters.SET_MEASURE_POLICY);
                ComposableFunctions.set(h, density, NodeSetters.SET_DENSITY);
                ComposableFunctions.set(h, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION);
                SkippableUpdater a = StringBuilders.updateNode(h, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, h);
                Integer c = 0;
                jg.invoke(a, h, c);
                h.startReplaceableGroup(2058660585);
                h.startReplaceableGroup(-2137368960);
                ColorMathKt.Text(AnimationUtils.stringResource(R.string.profiles_details_error_load, h), null, h, 0, 2);
                h.endReplaceableGroup();
                h.endReplaceableGroup();
                // Closes the node and then the three groups opened for the box, innermost first,
                // matching the two inner ends above.
                h.endNode();
                h.endReplaceableGroup();
                h.endReplaceableGroup();
                h.endReplaceableGroup();
            } else {
                // LOADING is compared by identity, so only that exact constant takes this branch.
                if (uiState == ProfileUiState.LOADING) {
                    h.startReplaceableGroup(1612363186);
                    Modifier modifier2 = SizeKt.fillMaxSize(ClampUtils.padding(Modifier.Companion, 0.0F, 128, 0.0F, 0.0F, 13), 1.0F);
                    Alignment spacing2 = Alignment.Companion.getTopStart();
                    h.startReplaceableGroup(733328855);
                    MeasurePolicy measureBlocks2 = BoxKt.rememberBoxMeasurePolicy(spacing2, false, h, 0);
                    h.startReplaceableGroup(-1323940314);
                    Density density2 = (Density) h.consume(CompositionLocals.LocalDensity);
                    LayoutDirection layoutDirection2 = (LayoutDirection) h.consume(CompositionLocals.LocalLayoutDirection);
                    androidx.compose.ui.platform.ViewConfiguration viewConfiguration2 = (androidx.compose.ui.platform.ViewConfiguration) h.consume(CompositionLocals.LocalViewConfiguration);
                    Objects.requireNonNull(ComposeUiNode.Companion);
                    Function0 i3 = NodeSetters.CONSTRUCTOR;
                    Function3 jg2 = ColorComposerKt.materialize(modifier2);
                    if (!(h.getApplier() instanceof Applier)) {
                        ComposableFunctions.invalidApplier();
                        throw null;
                    }
                    h.startNode();
                    if (h.getInserting()) {
                        h.createNode(i3);
                    } else {
                        h.useNode();
                    }
                    h.disableReusing();
                    ComposableFunctions.set(h, measureBlocks2, NodeSetters.SET_MEASURE_POLICY);
                    ComposableFunctions.set(h, density2, NodeSetters.SET_DENSITY);
                    ComposableFunctions.set(h, layoutDirection2, NodeSetters.SET_LAYOUT_DIRECTION);
                    SkippableUpdater a2 = StringBuilders.updateNode(h, viewConfiguration2, NodeSetters.SET_VIEW_CONFIGURATION, h);
                    Integer d = 0;
                    jg2.invoke(a2, h, d);
                    h.startReplaceableGroup(2058660585);
                    h.startReplaceableGroup(-2137368960);
                    LoadingIndicatorKt.LoadingIndicator(null, 0L, 0.0F, h, 0, 7);
                    StringBuilders.end(h, false, false, true, false);
                    h.endReplaceableGroup();
                    h.endReplaceableGroup();
                } else {
                    h.startReplaceableGroup(1612363463);
                    h.endReplaceableGroup();
                }
            }
        }
        ScopeUpdateScope endRestartGroup = h.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RecomposeBlock(profileDetailsViewModel, navController, uiState, n, 13));
        }
    }

    /**
     * Casts the state's current value. A value of another type throws a ClassCastException.
     */
    public static final ProfileUiState unwrapState(State state) {
        return (ProfileUiState) state.getValue();
    }
}
