package unnamed;

import android.graphics.Typeface;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.profiles.ProfilesViewModel;
import dev.meldabex.dyntheme.ui.profiles.edit.ProfileEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.text.ParagraphIntrinsics;

/**
 * One class serves three lambdas, selected by id. The type of owner depends on id: LabelSpec for
 * 0, ParagraphIntrinsics for 1, and ProfileEditFragment otherwise.
 */
public final class ProfileComposable2 extends TaggedValue implements QuadFunction {
    public final Object owner;
    public final int id;

    public ProfileComposable2(Object obj, int i) {
        super(4);
        this.id = i;
        this.owner = obj;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        int id = this.id;
        Integer integer = 0;
        switch (id) {
            case 0: {
                Composer colorSelection = (Composer) obj3;
                ComposerImpl composerImpl;
                // When the change flags report no change and the composer can skip, the group is
                // skipped instead of composing the label again.
                if ((((Number) obj4).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) colorSelection).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    TextComposables.label(((LabelSpec) this.owner).text, null, colorSelection, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FontFamilySpec fontFamily = (FontFamilySpec) obj;
                FontWeightSpec fontWeight = (FontWeightSpec) obj2;
                int style = ((FontStyleValue) obj3).value;
                int synthesis = ((FontSynthesisValue) obj4).value;
                // The resolved typeface state is tracked in the owner's resolvedTypefaces so it
                // can observe later changes to it.
                State typefaceState = ((FontResolver) ((ParagraphIntrinsics) this.owner).fontResolver).resolve(fontFamily, fontWeight, style, synthesis);
                TypefaceTracker tracker = new TypefaceTracker(typefaceState);
                ((ParagraphIntrinsics) this.owner).resolvedTypefaces.add(tracker);
                return (Typeface) tracker.typeface;
            }
            default: {
                ValuePair pair = (ValuePair) obj2;
                Composer colorSelection = (Composer) obj3;
                ThemeProfile profile = (ThemeProfile) pair.first;
                ProfileEditState editState = (ProfileEditState) pair.second;
                // Without a profile, this shows a centered progress spinner. With one, it shows
                // the vertically scrolling edit content. The two branches use different group keys
                // so their slots are never mixed.
                if (profile == null) {
                    ComposerImpl composerImpl = (ComposerImpl) colorSelection;
                    composerImpl.startReplaceableGroup(771917667);
                    BoxAlignment alignment = ColorComposerKt.centerAlignment;
                    composerImpl.startReplaceableGroup(733328855);
                    Modifiers modifier = Modifiers.EMPTY;
                    MeasurePolicy policy = BoxLayouts.rememberBoxPolicy(alignment, false, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    DensityInfo density = (DensityInfo) composerImpl.consume(CompositionLocals.density);
                    LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composerImpl.consume(CompositionLocals.layoutDirection);
                    ViewConfigurationInfo viewConfiguration = (ViewConfigurationInfo) composerImpl.consume(CompositionLocals.viewConfiguration);
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    Function3 content = ComposeSupport.materialize(modifier);
                    // Layout nodes can only be emitted into a Applier. With any other applier,
                    // composition stops here.
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposableFunctions.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    // The node is created on first insertion and reused on later compositions.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    composerImpl.disableReusing();
                    // Node properties are set in this order: measure policy, density, layout
                    // direction, then view configuration through the skippable updater.
                    ComposableFunctions.set(composerImpl, policy, NodeSetters.SET_MEASURE_POLICY);
                    ComposableFunctions.set(composerImpl, density, NodeSetters.SET_DENSITY);
                    ComposableFunctions.set(composerImpl, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION);
                    SkippableUpdater updater = ComposeUtils.updateSkippable(composerImpl, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl);
                    ((MaterializedContent) content).invoke(updater, composerImpl, integer);
                    composerImpl.startReplaceableGroup(2058660585);
                    composerImpl.startReplaceableGroup(-2137368960);
                    ProgressIndicators.spinner(null, 0L, 0.0F, composerImpl, 0, 7);
                    // This closes the node and groups opened above. The order of ends must mirror
                    // the order of starts.
                    ComposeUtils.endNodeGroups(composerImpl, false, false, true, false);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) colorSelection;
                    composerImpl.startReplaceableGroup(771917829);
                    Modifier modifier = ScrollModifiers.verticalScroll(Modifiers.EMPTY, InteractionsSurfer.rememberScroll(composerImpl), null);
                    ProfileEditFragment fragment = (ProfileEditFragment) this.owner;
                    composerImpl.startReplaceableGroup(733328855);
                    MeasurePolicy policy = BoxLayouts.rememberBoxPolicy(ColorComposerKt.topStartAlignment, false, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    DensityInfo density = (DensityInfo) composerImpl.consume(CompositionLocals.density);
                    LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composerImpl.consume(CompositionLocals.layoutDirection);
                    ViewConfigurationInfo viewConfiguration = (ViewConfigurationInfo) composerImpl.consume(CompositionLocals.viewConfiguration);
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    Function3 content = ComposeSupport.materialize(modifier);
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposableFunctions.invalidApplier();
                        throw null;
                    }
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    composerImpl.disableReusing();
                    ComposableFunctions.set(composerImpl, policy, NodeSetters.SET_MEASURE_POLICY);
                    ComposableFunctions.set(composerImpl, density, NodeSetters.SET_DENSITY);
                    ComposableFunctions.set(composerImpl, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION);
                    SkippableUpdater updater = ComposeUtils.updateSkippable(composerImpl, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl);
                    ((MaterializedContent) content).invoke(updater, composerImpl, integer);
                    composerImpl.startReplaceableGroup(2058660585);
                    composerImpl.startReplaceableGroup(-2137368960);
                    // The view model is read from the fragment's lazy holder on each composition
                    // of this branch.
                    ProfilesViewModel value = (ProfilesViewModel) fragment.viewModelLazy.getValue();
                    EditHost editHost = fragment.editHost;
                    ComposeSupport.profileEditContent(value, editHost == null ? null : editHost, profile, editState, new ProfileEditCallback(fragment, 3), composerImpl, 64);
                    ComposeUtils.endNodeGroups(composerImpl, false, false, true, false);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
