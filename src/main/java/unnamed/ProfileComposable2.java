/*
 * Four-argument lambda whose id selects one of three jobs: draw a LabelSpec's text, resolve a
 * Typeface for a StyledText, or lay out the profile editing screen. The editing branch reads a
 * KeyValuePair of ThemeProfile and ThemeOptions and emits a Box layout node by hand through
 * ComposerImpl. It shows a loading indicator while the profile is null and the edit content
 * otherwise. owner is cast to a different type for each id, so each instance must be built with an
 * owner that matches its id.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.compose.runtime.Applier;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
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

public final class ProfileComposable2 extends TaggedValue implements QuadFunction {
    public final Object owner;
    /**
     * Chooses the branch in apply: 0 draws text, 1 resolves a typeface, and any other value builds
     * the profile screen.
     */
    public final int id;

    public ProfileComposable2(Object obj, int i) {
        super(4);
        this.id = i;
        this.owner = obj;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        int id = this.id;
        // Passed as the changed flags to the modifier materializer in both layout branches.
        Integer integer = 0;
        switch (id) {
            case 0: {
                Composer colorSelection = (Composer) obj3;
                ComposerImpl composerImpl;
                // Here obj3 is the Composer and obj4 the changed mask; the text is skipped only
                // when the flags masked by 0xb equal 2 and the composer is skipping.
                if ((((Number) obj4).intValue() & 0xb) == 2 && (composerImpl = (ComposerImpl) colorSelection).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ColorMathKt.Text(((LabelSpec) this.owner).text, null, colorSelection, 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FontFamily fontFamily = (FontFamily) obj;
                FontWeight fontWeight = (FontWeight) obj2;
                int style = ((FontStyle) obj3).value;
                int synthesis = ((FontSynthesisValue) obj4).value;
                // Resolves the typeface from the owner's paragraphStyle and the four arguments.
                // The returned State is wrapped and added to the owner's spans, so the StyledText
                // keeps a reference to it, and the wrapper's value is returned as the Typeface.
                State typefaceState = TextBridge.resolve(((StyledText) this.owner).paragraphStyle, fontFamily, fontWeight, style, synthesis);
                ValueHolder3 tracker = new ValueHolder3(typefaceState);
                ((StyledText) this.owner).spans.add(tracker);
                return (Typeface) tracker.value;
            }
            default: {
                // obj2 carries the profile and its edit state and obj3 is the Composer; obj and
                // obj4 are not read in this branch.
                KeyValuePair pair = (KeyValuePair) obj2;
                Composer colorSelection = (Composer) obj3;
                ThemeProfile profile = (ThemeProfile) pair.key;
                ThemeOptions editState = (ThemeOptions) pair.value;
                // A null profile shows a centered LoadingIndicator. The two branches open
                // different outer group keys, so switching between them replaces the group instead
                // of reusing it.
                if (profile == null) {
                    ComposerImpl composerImpl = (ComposerImpl) colorSelection;
                    composerImpl.startReplaceableGroup(771917667);
                    Alignment alignment = Alignment.Companion.getCenter();
                    composerImpl.startReplaceableGroup(733328855);
                    Modifier modifier = Modifier.Companion;
                    MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    Density density = (Density) composerImpl.consume(CompositionLocals.density);
                    LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.layoutDirection);
                    ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocals.viewConfiguration);
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    Function3 content = ComposeRuntimeKt.materializerOf(modifier);
                    // Layout nodes can only be emitted into a Applier. With any other applier,
                    // composition stops here.
                    if (!(composerImpl.getApplier() instanceof Applier)) {
                        ComposableFunctions.invalidApplier();
                        throw null;
                    }
                    // Node emission order: start a reusable node, create it when inserting or
                    // reuse the existing one otherwise, then stop reuse before the setters run.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    composerImpl.disableReusing();
                    // Measure policy, density, layout direction and view configuration are applied
                    // to the node in this order. setupNode handles the last of these and returns
                    // the updater that the modifier materializer needs.
                    ComposableFunctions.set(composerImpl, policy, NodeSetters.SET_MEASURE_POLICY);
                    ComposableFunctions.set(composerImpl, density, NodeSetters.SET_DENSITY);
                    ComposableFunctions.set(composerImpl, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION);
                    SkippableUpdater updater = StringBuilders.setupNode(composerImpl, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl);
                    // Runs the modifier materializer on the node before the children are emitted
                    // inside the two groups that follow.
                    content.invoke(updater, composerImpl, integer);
                    composerImpl.startReplaceableGroup(2058660585);
                    composerImpl.startReplaceableGroup(-2137368960);
                    LoadingIndicatorKt.LoadingIndicator(null, 0L, 0.0F, composerImpl, 0, 7);
                    // The end calls must mirror the starts above in reverse order; adding or
                    // dropping one leaves the composer's group structure out of step.
                    StringBuilders.endNodeGroups(composerImpl, false, false, true, false);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) colorSelection;
                    composerImpl.startReplaceableGroup(771917829);
                    // The edit branch scrolls vertically, with the scroll state remembered across
                    // recompositions, and aligns its content to the top start.
                    Modifier modifier = ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
                    ProfileEditFragment fragment = (ProfileEditFragment) this.owner;
                    composerImpl.startReplaceableGroup(733328855);
                    MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
                    composerImpl.startReplaceableGroup(-1323940314);
                    Density density = (Density) composerImpl.consume(CompositionLocals.density);
                    LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.layoutDirection);
                    ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocals.viewConfiguration);
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    Function3 content = ComposeRuntimeKt.materializerOf(modifier);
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
                    SkippableUpdater updater = StringBuilders.setupNode(composerImpl, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl);
                    content.invoke(updater, composerImpl, integer);
                    composerImpl.startReplaceableGroup(2058660585);
                    composerImpl.startReplaceableGroup(-2137368960);
                    // The view model is read from the fragment's delegate each time this branch
                    // composes, and the fragment also backs the ProfileEditCallback.
                    ProfilesViewModel value = (ProfilesViewModel) fragment.viewModelDelegate.getValue();
                    EditHost editHost = fragment.editHost;
                    // editHost may be null and is passed through unchanged.
                    ComposeSupport.profileEditContent(value, editHost == null ? null : editHost, profile, editState, new ProfileEditCallback(fragment, 3), composerImpl, 64);
                    StringBuilders.endNodeGroups(composerImpl, false, false, true, false);
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
