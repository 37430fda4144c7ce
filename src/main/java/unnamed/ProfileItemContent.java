/*
 * Builds three Compose UI bodies behind one three-argument function, and the constructor used sets
 * which one runs: a swipe-to-dismiss container (variant 0), a row of profile menu entries (variant
 * 1) and a clickable public-profile card (variant 2). Each constructor stores its inputs in five
 * untyped fields plus a flags int, and the drawing code casts them back according to the variant.
 * invoke draws variant 0 itself and passes the other two to renderContent, which switches on the
 * variant again. Every body opens and closes composer groups and layout nodes in strict pairs, so
 * the order of start and end calls must stay balanced.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.data.theme.PublicProfile;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Instances keep only final fields, so the same captured inputs are read on every composition that
 * invokes them.
 */
public final class ProfileItemContent extends TaggedValue implements Function3 {
    // Selects which of the merged lambda bodies runs
    public final int variant;
    /**
     * Variant 0: the set of allowed swipe directions. Variant 1: the delete callback. Variant 2:
     * the PublicProfile shown on the card.
     */
    public final Object first;
    /**
     * Variant 0: the EventChannel that the remembered thresholds function is built from. Variant
     * 1: the ProfilesViewModel. Variant 2: the NavController given to the card's click action.
     */
    public final Object second;
    /**
     * Variant 0: the SwipeDismissState. Variant 1: the ThemeProfile the entries act on. Variant 2:
     * the ThemeOptions passed to the preview.
     */
    public final Object third;
    /**
     * Variant 0: the background content drawn behind the item. Variant 1: the NavController used
     * by the edit entry. Variant 2: the ScreenStateHolder.
     */
    public final Object fourth;
    /**
     * Variant 0: the content that moves with the swipe. Variant 1: the menu state passed to every
     * entry. Variant 2: the ProfileSchemePair.
     */
    public final Object fifth;
    /**
     * Change flags captured at construction; the bodies shift and mask them to derive the flags
     * handed to child composables rather than passing them on unchanged.
     */
    public final int changedFlags;

    /**
     * Variant 1 constructor; note that flags is the second argument here but the last one in the
     * other two constructors.
     */
    public ProfileItemContent(Function0 onDelete, int flags, ProfilesViewModel viewModel, ThemeProfile profile, androidx.navigation.NavController navController, MutableStateValue menuState) {
        super(3);
        variant = 1;
        first = onDelete;
        changedFlags = flags;
        second = viewModel;
        third = profile;
        fourth = navController;
        fifth = menuState;
    }

    /**
     * invoke only calls this for variants other than 0; it renders the menu entries for variant 1
     * and the public-profile card for every other value.
     */
    public final void renderContent(ColumnScope scope, Composer composer, int changed) {
        int variant = this.variant;
        // Boxed zero used as the change flags when each node's modifier materializer runs.
        Integer zero = 0;
        switch (variant) {
            case 1:
                {
                    // Skipping needs both a flag match and a composer that reports skipping:
                    // changed = 16 gives 16 & 0x51 = 16, so the body is skipped when skipping is
                    // on, while changed = 17 gives 17 and always recomposes.
                    if ((changed & 0x51) == 16) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    // The edit entry gets a new ClickAction on every composition, built from the
                    // NavController and profile with the fixed tag 26; unlike the later actions it
                    // is not remembered.
                    ProfileComposable.ProfileContent((MutableStateValue) this.fifth, R.drawable.ic_fluent_edit_24_regular, R.string.profiles_edit,
                            new ClickAction((androidx.navigation.NavController) fourth, (ThemeProfile) this.third, 26), composer, 0);
                    // The delete entry uses the caller's callback as is; its flags come from
                    // changedFlags, e.g. 0x100000 >> 12 = 0x100, and 0x100 & 0x380 = 0x100.
                    ProfileComposable.ProfileContent((MutableStateValue) this.fifth, R.drawable.ic_fluent_delete_24_regular, R.string.profiles_delete, (Function0) first, composer,
                            changedFlags >> 12 & 0x380);
                    MutableStateValue menuState = (MutableStateValue) this.fifth;
                    ProfilesViewModel viewModel = (ProfilesViewModel) this.second;
                    ThemeProfile profile = (ThemeProfile) this.third;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // Remembers the export action across recompositions; the non-short-circuit |
                    // makes both changed calls run every time, which keeps the composer's recorded
                    // slots in the same order on each pass.
                    impl.startReplaceableGroup(511388516);
                    boolean invalid = impl.changed(viewModel) | impl.changed(profile);
                    Object exportAction = impl.rememberedValue();
                    // A new action is built only when the view model or profile changed, or when
                    // nothing was remembered yet at this slot.
                    if (invalid || exportAction == Composer.Companion.getEmpty()) {
                        // Action index 0 is the export action; the update and publish entries
                        // below build the same class with indexes 1 and 2.
                        exportAction = new ProfileAction(viewModel, profile, 0);
                        impl.updateRememberedValue(exportAction);
                    }
                    impl.endReplaceableGroup();
                    // Entries appear in a fixed order: edit, delete, export, update, publish.
                    ProfileComposable.ProfileContent(menuState, R.drawable.ic_fluent_share_android_24_regular, R.string.profiles_export, (Function0) exportAction, impl, 0);
                    MutableStateValue menuState1 = (MutableStateValue) this.fifth;
                    ProfilesViewModel viewModel1 = (ProfilesViewModel) this.second;
                    ThemeProfile profile1 = (ThemeProfile) this.third;
                    // Same remember pattern as the export action, in its own group so each
                    // remembered value keeps a separate slot.
                    impl.startReplaceableGroup(511388516);
                    boolean invalid1 = impl.changed(viewModel1) | impl.changed(profile1);
                    Object updateAction = impl.rememberedValue();
                    if (invalid1 || updateAction == Composer.Companion.getEmpty()) {
                        updateAction = new ProfileAction(viewModel1, profile1, 1);
                        impl.updateRememberedValue(updateAction);
                    }
                    impl.endReplaceableGroup();
                    ProfileComposable.ProfileContent(menuState1, R.drawable.ic_fluent_new_24_regular, R.string.profiles_update, (Function0) updateAction, impl, 0);
                    MutableStateValue menuState2 = (MutableStateValue) this.fifth;
                    ProfilesViewModel viewModel2 = (ProfilesViewModel) this.second;
                    ThemeProfile profile2 = (ThemeProfile) this.third;
                    // Third remembered action; the three groups share one key but stay apart
                    // because they are opened in sequence.
                    impl.startReplaceableGroup(511388516);
                    boolean invalid2 = impl.changed(viewModel2) | impl.changed(profile2);
                    Object publishAction = impl.rememberedValue();
                    if (invalid2 || publishAction == Composer.Companion.getEmpty()) {
                        publishAction = new ProfileAction(viewModel2, profile2, 2);
                        impl.updateRememberedValue(publishAction);
                    }
                    impl.endReplaceableGroup();
                    ProfileComposable.ProfileContent(menuState2, R.drawable.ic_fluent_arrow_upload_24_regular, R.string.profiles_publish, (Function0) publishAction, impl, 0);
                    // Returns directly so the card code in the default branch never runs for
                    // variant 1.
                    return;
                }
            default:
                {
                    if ((changed & 0x51) == 16) {
                        ComposerImpl impl = (ComposerImpl) composer;
                        if (impl.getSkipping()) {
                            impl.skipToGroupEnd();
                            return;
                        }
                    }
                    Modifier modifier = Modifier.Companion;
                    // The click handler covers the whole card, padding included, because clickable
                    // is applied before the padding.
                    Modifier clickableModifier = ComposeInline.clickable(modifier, new ConnectionTask((PublicProfile) first, (androidx.navigation.NavController) this.second, 0));
                    // The same 16 is used again below as the preview's first padding value.
                    float padding = 16;
                    Modifier paddedModifier = ComposeBridge.paddingAll(clickableModifier, padding);
                    // End alignment only affects children narrower than the column; the first row
                    // fills the width, so it moves just the button row to the end edge.
                    Alignment.Horizontal columnAlignment = Alignment.Companion.getEnd();
                    ThemeOptions themeOptions = (ThemeOptions) this.third;
                    PublicProfile profile = (PublicProfile) first;
                    ScreenStateHolder stateHolder = (ScreenStateHolder) fourth;
                    ProfileSchemePair schemePair = (ProfileSchemePair) this.fifth;
                    int flags = changedFlags;
                    ComposerImpl impl = (ComposerImpl) composer;
                    impl.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    // Column measure policy with top arrangement and the end alignment chosen
                    // above.
                    MeasurePolicy columnPolicy = LayoutHost.measurePolicy(arrangement.getTop(), columnAlignment, impl);
                    impl.startReplaceableGroup(-1323940314);
                    ProvidableCompositionLocal densityLocal = CompositionLocals.LocalDensity;
                    // Density, layout direction and view configuration are read from composition
                    // locals and pushed onto each node, so a change in any of them updates the
                    // node.
                    Density density = (Density) impl.consume(densityLocal);
                    ProvidableCompositionLocal directionLocal = CompositionLocals.LocalLayoutDirection;
                    LayoutDirection direction = (LayoutDirection) impl.consume(directionLocal);
                    ProvidableCompositionLocal viewConfigLocal = CompositionLocals.LocalViewConfiguration;
                    ViewConfiguration viewConfig = (ViewConfiguration) impl.consume(viewConfigLocal);
                    Objects.requireNonNull(ComposeUiNode.Companion);
                    Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
                    // Returns a function that applies the padded, clickable modifier to the node
                    // once it is invoked with the node's updater.
                    Function3 columnContent = ColorComposerKt.materializerOf(paddedModifier);
                    // The node is only emitted when the composer's applier is an Applier;
                    // otherwise invalidApplier is called and the throw ends the method.
                    if (!(impl.getApplier() instanceof Applier)) {
                        ComposableFunctions.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    // On first insertion a node is created from the factory; on later
                    // recompositions the existing node at this position is reused.
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    impl.disableReusing();
                    Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    // The setters write the measure policy and the locals into the node before its
                    // modifier content runs.
                    ComposableFunctions.set(impl, columnPolicy, setPolicy);
                    Function2 setDensity = NodeSetters.SET_DENSITY;
                    ComposableFunctions.set(impl, density, setDensity);
                    Function2 setDirection = NodeSetters.SET_LAYOUT_DIRECTION;
                    ComposableFunctions.set(impl, direction, setDirection);
                    Function2 setViewConfig = NodeSetters.SET_VIEW_CONFIGURATION;
                    SkippableUpdater updater = StringBuilders.setupNode(impl, viewConfig, setViewConfig, impl);
                    // Applies the column's modifier; the groups opened next hold the column's
                    // children.
                    columnContent.invoke(updater, impl, zero);
                    impl.startReplaceableGroup(2058660585);
                    impl.startReplaceableGroup(-1163856341);
                    // The top row fills the width and spaces its two children apart, putting the
                    // text on one side and the preview on the other, both centred vertically.
                    Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal rowArrangement = arrangement.getSpaceBetween();
                    impl.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, impl, 0);
                    impl.startReplaceableGroup(-1323940314);
                    Density density1 = (Density) impl.consume(densityLocal);
                    LayoutDirection direction1 = (LayoutDirection) impl.consume(directionLocal);
                    ViewConfiguration viewConfig1 = (ViewConfiguration) impl.consume(viewConfigLocal);
                    Function3 rowContent = ColorComposerKt.materializerOf(rowModifier);
                    if (!(impl.getApplier() instanceof Applier)) {
                        ComposableFunctions.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    impl.disableReusing();
                    SkippableUpdater updater1 = StringBuilders.applyLayoutSetters(impl, rowPolicy, setPolicy, impl, density1, setDensity, impl, direction1, setDirection, impl, viewConfig1, setViewConfig, impl);
                    rowContent.invoke(updater1, impl, zero);
                    impl.startReplaceableGroup(2058660585);
                    impl.startReplaceableGroup(-678309503);
                    // Weight 1 with fill false lets the text column take the width the preview
                    // leaves over without forcing it to stretch.
                    Modifier textModifier = RowScopeInstance.INSTANCE.weight(modifier, 1.0F, false);
                    float spacing = 4;
                    // Name and description are kept 4 apart vertically.
                    Arrangement.HorizontalOrVertical textArrangement = ComposeBridge.spacedBy(spacing);
                    impl.startReplaceableGroup(-483455358);
                    MeasurePolicy textPolicy = LayoutHost.measurePolicy(textArrangement, Alignment.Companion.getStart(), impl);
                    impl.startReplaceableGroup(-1323940314);
                    Density density2 = (Density) impl.consume(densityLocal);
                    LayoutDirection direction2 = (LayoutDirection) impl.consume(directionLocal);
                    ViewConfiguration viewConfig2 = (ViewConfiguration) impl.consume(viewConfigLocal);
                    Function3 textContent = ColorComposerKt.materializerOf(textModifier);
                    if (!(impl.getApplier() instanceof Applier)) {
                        ComposableFunctions.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    impl.disableReusing();
                    SkippableUpdater updater2 = StringBuilders.applyLayoutSetters(impl, textPolicy, setPolicy, impl, density2, setDensity, impl, direction2, setDirection, impl, viewConfig2, setViewConfig, impl);
                    textContent.invoke(updater2, impl, zero);
                    impl.startReplaceableGroup(2058660585);
                    impl.startReplaceableGroup(-1163856341);
                    String name = profile.profile.name;
                    ProvidableCompositionLocal typographyLocal = TypographyKeys.LocalTypography;
                    // The profile name is drawn in titleMedium typography.
                    LayoutHost.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, null,
                            ((Typography) impl.consume(typographyLocal)).titleMedium, impl, 0, 3120, 22526);
                    String description = profile.profile.description;
                    // The group is opened even when there is no description, so the slot layout
                    // stays the same when the description switches between null and a value.
                    impl.startReplaceableGroup(-410734892);
                    if (description != null) {
                        TextStyle descriptionStyle = ((Typography) impl.consume(typographyLocal)).bodyMedium;
                        // A non-null description is drawn in bodyMedium with the scheme's
                        // onSurfaceVariant colour.
                        LayoutHost.Text(description, null, ((ColorScheme) impl.consume(ColorSchemes.LocalColorScheme)).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 3,
                                null, descriptionStyle, impl, 0, 3120, 22522);
                    }
                    // Closes the text column's groups and node before the preview is added to the
                    // row.
                    StringBuilders.endLayout(impl, false, false, false, true);
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                    // The preview of the theme options sits after the text in the row, using 16 as
                    // its first padding value and zero for the other three.
                    LaunchHelper.showPreview(themeOptions, ComposeBridge.paddingSides(modifier, padding, 0.0F, 0.0F, 0.0F), null, 0.0F, false, true, false, impl, 1769520, 28);
                    // Closes the top row; the next row is a sibling inside the outer column.
                    StringBuilders.endLayout(impl, false, false, true, false);
                    impl.endReplaceableGroup();
                    // The button row lines up its children 4 apart and reuses the vertical
                    // centring of the top row.
                    Arrangement.HorizontalOrVertical buttonArrangement = ComposeBridge.spacedBy(spacing);
                    impl.startReplaceableGroup(693286680);
                    MeasurePolicy buttonPolicy = RowKt.rowMeasurePolicy(buttonArrangement, rowAlignment, impl, 0);
                    impl.startReplaceableGroup(-1323940314);
                    Density density3 = (Density) impl.consume(densityLocal);
                    LayoutDirection direction3 = (LayoutDirection) impl.consume(directionLocal);
                    ViewConfiguration viewConfig3 = (ViewConfiguration) impl.consume(viewConfigLocal);
                    // This row gets a bare modifier, so it only takes the width its children need.
                    Function3 buttonContent = ColorComposerKt.materializerOf(modifier);
                    if (!(impl.getApplier() instanceof Applier)) {
                        ComposableFunctions.invalidApplier();
                        throw null;
                    }
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    impl.disableReusing();
                    SkippableUpdater updater3 = StringBuilders.applyLayoutSetters(impl, buttonPolicy, setPolicy, impl, density3, setDensity, impl, direction3, setDirection, impl, viewConfig3, setViewConfig, impl);
                    buttonContent.invoke(updater3, impl, zero);
                    impl.startReplaceableGroup(2058660585);
                    impl.startReplaceableGroup(-678309503);
                    // ProfileInfo gets a LayoutWorker that captures the state holder, scheme pair
                    // and changedFlags with the fixed tag 2.
                    ProfileDetailsComposables.ProfileInfo(profile, new LayoutWorker(stateHolder, schemePair, flags, 2), impl, 0);
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                    // Ends the button row's node, and the groups and calls after it close the
                    // outer column in the reverse order they were opened.
                    impl.endNode();
                    impl.endReplaceableGroup();
                    impl.endReplaceableGroup();
                    StringBuilders.endLayout(impl, false, false, true, false);
                    impl.endReplaceableGroup();
                    return;
                }
        }
    }

    /**
     * Returns Unit for every variant; variant 0 is drawn inline here, and variants 1 and 2 go
     * through renderContent.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                {
                    BoxWithConstraintsScope constraintsScope = (BoxWithConstraintsScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = ((Number) obj3).intValue();
                    ComposerImpl skipImpl;
                    // When the scope's change bits are unset, 4 or 2 is added depending on whether
                    // the scope changed; for changed = 16 and an unchanged scope this gives 18, 18
                    // & 0x5b = 18, and the body skips if the composer is skipping.
                    if ((((changed & 0xe) == 0 ? changed | (((ComposerImpl) composer).changed(constraintsScope) ? 4 : 2) : changed) & 0x5b) == 18
                            && (skipImpl = (ComposerImpl) composer).getSkipping()) {
                        skipImpl.skipToGroupEnd();
                    } else {
                        // maxWidth is the widest the item can be, taken from the box constraints,
                        // and becomes the distance of a full swipe.
                        float maxWidth = SwipeableModifier.maxWidthPx(constraintsScope);
                        ProvidableCompositionLocal directionLocal = CompositionLocals.LocalLayoutDirection;
                        ComposerImpl impl = (ComposerImpl) composer;
                        // Right-to-left layout is detected here and handed to the swipe modifier.
                        boolean isRtl = impl.consume(directionLocal) == LayoutDirection.Rtl;
                        Pair[] anchorPairs = new Pair[1];
                        Float zeroOffset = 0.0F;
                        DismissValue defaultValue = DismissValue.Default;
                        // The resting anchor: offset 0 maps to the default, not-dismissed value.
                        anchorPairs[0] = new Pair(zeroOffset, defaultValue);
                        // A LinkedHashMap keeps insertion order, so anchors are stored as Default,
                        // then DismissedToEnd, then DismissedToStart.
                        Map anchors = new LinkedHashMap<>(MapsKt.mapCapacity(1));
                        MapsKt.putAll(anchors, anchorPairs);
                        Set directions = (Set) first;
                        TransitionDirection startToEnd = TransitionDirection.StartToEnd;
                        // With both directions allowed and maxWidth 1080, the map becomes {0:
                        // Default, 1080: DismissedToEnd, -1080: DismissedToStart}; with a maxWidth
                        // of 0 the DismissedToEnd entry replaces the Default entry at key 0.
                        if (directions.contains(startToEnd)) {
                            anchors.put(maxWidth, DismissValue.DismissedToEnd);
                        }
                        Set directions1 = (Set) first;
                        TransitionDirection endToStart = TransitionDirection.EndToStart;
                        if (directions1.contains(endToStart)) {
                            anchors.put(-maxWidth, DismissValue.DismissedToStart);
                        }
                        EventChannel thresholds = (EventChannel) this.second;
                        // The thresholds function is remembered and rebuilt only when the
                        // EventChannel instance changes.
                        impl.startReplaceableGroup(1157296644);
                        boolean thresholdsChanged = impl.changed(thresholds);
                        Object thresholdsLambda = impl.rememberedValue();
                        if (thresholdsChanged || thresholdsLambda == Composer.Companion.getEmpty()) {
                            thresholdsLambda = new ScreenContentLambda(thresholds, 3);
                            impl.updateRememberedValue(thresholdsLambda);
                        }
                        impl.endReplaceableGroup();
                        Function2 thresholdFn = (Function2) thresholdsLambda;
                        // An allowed direction gets the factor 10 and a blocked one gets 20; for
                        // example, allowing only StartToEnd gives 20 at the minimum side and 10 at
                        // the maximum side.
                        float factorAtMin = ((Set) first).contains(endToStart) ? 10.0F : 20.0F;
                        float factorAtMax = !((Set) first).contains(startToEnd) ? 20.0F : 10.0F;
                        Modifier modifier = Modifier.Companion;
                        // Compares the state's current value with Default before the modifier is
                        // built, so the result reflects the state at this composition.
                        boolean isDefault = ((SwipeDismissState) this.third).current() == defaultValue;
                        ResistanceConfig resistance = new ResistanceConfig(maxWidth, factorAtMin, factorAtMax);
                        SwipeDismissState dismissState = (SwipeDismissState) this.third;
                        float velocityThreshold = SwipeableModifier.VELOCITY_THRESHOLD;
                        Orientation orientation = Orientation.Horizontal;
                        Function1 horizontal = InspectableValueKt.getNoInspectorInfo();
                        // Builds the swipe behaviour as a composed modifier from the anchors,
                        // state, RTL flag, resistance, thresholds and velocity threshold.
                        Modifier swipeModifier = ComposedModifierKt.composed(modifier, horizontal, new SwipeableModifier(anchors, dismissState, isDefault, null, isRtl, resistance, thresholdFn, velocityThreshold));
                        Function3 background = (Function3) fourth;
                        int flags = changedFlags;
                        SwipeDismissState state = (SwipeDismissState) this.third;
                        Function3 dismissContent = (Function3) this.fifth;
                        impl.startReplaceableGroup(733328855);
                        // The outer box aligns children to the top start and, with false, does not
                        // pass minimum constraints down to them.
                        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                        impl.startReplaceableGroup(-1323940314);
                        ProvidableCompositionLocal densityLocal = CompositionLocals.LocalDensity;
                        Density density = (Density) impl.consume(densityLocal);
                        LayoutDirection direction = (LayoutDirection) impl.consume(directionLocal);
                        ProvidableCompositionLocal viewConfigLocal = CompositionLocals.LocalViewConfiguration;
                        ViewConfiguration viewConfig = (ViewConfiguration) impl.consume(viewConfigLocal);
                        Objects.requireNonNull(ComposeUiNode.Companion);
                        Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
                        Function3 boxContent = ColorComposerKt.materializerOf(swipeModifier);
                        if (!(impl.getApplier() instanceof Applier)) {
                            ComposableFunctions.invalidApplier();
                            throw null;
                        }
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        impl.disableReusing();
                        Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        ComposableFunctions.set(composer, boxPolicy, setPolicy);
                        Function2 setDensity = NodeSetters.SET_DENSITY;
                        ComposableFunctions.set(composer, density, setDensity);
                        Function2 setDirection = NodeSetters.SET_LAYOUT_DIRECTION;
                        ComposableFunctions.set(composer, direction, setDirection);
                        Function2 setViewConfig = NodeSetters.SET_VIEW_CONFIGURATION;
                        SkippableUpdater updater = StringBuilders.finishUpdates(composer, viewConfig, setViewConfig, impl, composer);
                        Integer zero = 0;
                        boxContent.invoke(updater, composer, zero);
                        impl.startReplaceableGroup(2058660585);
                        impl.startReplaceableGroup(-2137368960);
                        impl.startReplaceableGroup(981834387);
                        // The background row matches the box's size, so it fills the area behind
                        // the moving content.
                        Modifier backgroundModifier = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
                        // Moves the caller's flags into place for the background, e.g. flags
                        // 0x4000 >> 3 = 0x800, then 0x800 & 0x1c00 = 0x800.
                        int backgroundFlags = flags >> 3 & 0x1c00;
                        impl.startReplaceableGroup(693286680);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        Arrangement.Horizontal rowArrangement = arrangement.getStart();
                        Alignment.Vertical rowAlignment = Alignment.Companion.getTop();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0);
                        impl.startReplaceableGroup(-1323940314);
                        Density density1 = (Density) impl.consume(densityLocal);
                        LayoutDirection direction1 = (LayoutDirection) impl.consume(directionLocal);
                        ViewConfiguration viewConfig1 = (ViewConfiguration) impl.consume(viewConfigLocal);
                        Function3 rowContent = ColorComposerKt.materializerOf(backgroundModifier);
                        // backgroundFlags only holds bits 10 to 12, so shifting by 3 and masking
                        // with 0x70 clears them, and rowFlags comes out as 6 for any input.
                        int rowFlags = (backgroundFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
                        if (!(impl.getApplier() instanceof Applier)) {
                            ComposableFunctions.invalidApplier();
                            throw null;
                        }
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        impl.disableReusing();
                        ComposableFunctions.set(composer, rowPolicy, setPolicy);
                        ComposableFunctions.set(composer, density1, setDensity);
                        ComposableFunctions.set(composer, direction1, setDirection);
                        ComposableFunctions.set(composer, viewConfig1, setViewConfig);
                        impl.enableReusing();
                        SkippableUpdater updater1 = ComposeBridge.skippableUpdater(composer);
                        // With rowFlags at 6 this is 0, the change value passed to the row's
                        // modifier materializer.
                        Integer rowChanged = rowFlags >> 3 & 0x70;
                        rowContent.invoke(updater1, composer, rowChanged);
                        impl.startReplaceableGroup(2058660585);
                        impl.startReplaceableGroup(-678309503);
                        // Because rowFlags is 6, shifting by 9 gives 0, so this test fails and the
                        // background is drawn on every pass.
                        if ((rowFlags >> 9 & 0xe & 0xb) == 2 && impl.getSkipping()) {
                            impl.skipToGroupEnd();
                        } else {
                            // From backgroundFlags 0x800: 0x800 >> 6 = 0x20, 0x20 & 0x70 = 0x20,
                            // and | 6 gives 0x26 as the background's flags.
                            background.invoke(RowScopeInstance.INSTANCE, composer, backgroundFlags >> 6 & 0x70 | 6);
                        }
                        StringBuilders.endLayout(impl, false, false, true, false);
                        impl.endReplaceableGroup();
                        // The offset lambda is remembered per dismiss state and rebuilt only when
                        // the state instance changes.
                        impl.startReplaceableGroup(1157296644);
                        boolean stateChanged = impl.changed(state);
                        Object offsetLambda = impl.rememberedValue();
                        if (stateChanged || offsetLambda == Composer.Companion.getEmpty()) {
                            offsetLambda = new OffsetLambda(state, 20);
                            impl.updateRememberedValue(offsetLambda);
                        }
                        impl.endReplaceableGroup();
                        Function1 offset = (Function1) offsetLambda;
                        // Offsetting through a lambda lets the content follow the swipe position
                        // held in the state.
                        Modifier contentModifier = OffsetKt.offset(Modifier.Companion, offset);
                        // Same derivation as for the background but shifted by 6, taking the
                        // content's flags from higher bits of changedFlags.
                        int contentFlags = flags >> 6 & 0x1c00;
                        impl.startReplaceableGroup(693286680);
                        MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composer, 0);
                        impl.startReplaceableGroup(-1323940314);
                        Density density2 = (Density) impl.consume(densityLocal);
                        LayoutDirection direction2 = (LayoutDirection) impl.consume(directionLocal);
                        ViewConfiguration viewConfig2 = (ViewConfiguration) impl.consume(viewConfigLocal);
                        Function3 rowContent2 = ColorComposerKt.materializerOf(contentModifier);
                        // As with rowFlags, this is 6 for any input, so the skip test below always
                        // falls through to the content.
                        int rowFlags2 = (contentFlags << 3 & 0x70) << 9 & 0x1c00 | 6;
                        if (!(impl.getApplier() instanceof Applier)) {
                            ComposableFunctions.invalidApplier();
                            throw null;
                        }
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        impl.disableReusing();
                        ComposableFunctions.set(composer, rowPolicy2, setPolicy);
                        ComposableFunctions.set(composer, density2, setDensity);
                        ComposableFunctions.set(composer, direction2, setDirection);
                        ComposableFunctions.set(composer, viewConfig2, setViewConfig);
                        impl.enableReusing();
                        SkippableUpdater updater2 = ComposeBridge.skippableUpdater(composer);
                        Integer rowChanged2 = rowFlags2 >> 3 & 0x70;
                        rowContent2.invoke(updater2, composer, rowChanged2);
                        impl.startReplaceableGroup(2058660585);
                        impl.startReplaceableGroup(-678309503);
                        if ((rowFlags2 >> 9 & 0xe & 0xb) == 2 && impl.getSkipping()) {
                            impl.skipToGroupEnd();
                        } else {
                            // The content row is the box's second child, so Compose draws it above
                            // the background.
                            dismissContent.invoke(RowScopeInstance.INSTANCE, composer, contentFlags >> 6 & 0x70 | 6);
                        }
                        // Closes the content row, then the box's inner groups, and endNode
                        // finishes the box node.
                        StringBuilders.endLayout(impl, false, false, true, false);
                        StringBuilders.endLayout(impl, false, false, false, false);
                        impl.endNode();
                        impl.endReplaceableGroup();
                        impl.endReplaceableGroup();
                    }
                    // Returned both after a skip and after drawing, as the Function3 contract
                    // expects a value.
                    return Unit.INSTANCE;
                }
            case 1:
                // Variants 1 and 2 take the same path; renderContent decides between the menu
                // entries and the card.
                renderContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((ColumnScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 2 constructor for the public-profile card; flags comes last here.
     */
    public ProfileItemContent(PublicProfile publicProfile, androidx.navigation.NavController navController, ThemeOptions themeOptions, ScreenStateHolder screenStateHolder, ProfileSchemePair profileSchemePair, int flags) {
        super(3);
        variant = 2;
        first = publicProfile;
        second = navController;
        third = themeOptions;
        fourth = screenStateHolder;
        fifth = profileSchemePair;
        changedFlags = flags;
    }

    /**
     * Variant 0 constructor for the swipe-to-dismiss box; the set holds the swipe directions that
     * are allowed.
     */
    public ProfileItemContent(Set set, EventChannel thresholds, int flags, SwipeDismissState dismissState, Function3 background, Function3 dismissContent) {
        super(3);
        variant = 0;
        first = set;
        second = thresholds;
        changedFlags = flags;
        third = dismissState;
        fourth = background;
        fifth = dismissContent;
    }
}
