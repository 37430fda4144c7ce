/*
 * Packs many unrelated two-argument callbacks into one Function2 class. The constructor stores a
 * target object and a screenIndex, and invoke switches on screenIndex to decide how to read its
 * two arguments and what type to cast target to. Indexes 0 to 7 and 9 do small jobs inline:
 * returning target inside a group, aligning, filtering a key, turning a dismiss transition into a
 * threshold, computing a transform origin, forwarding snapshot changes, folding modifiers,
 * searching node entries and updating paging holders. Index 8 and every other index hand the
 * composer and flag word to renderContent, which switches on the same screenIndex and emits
 * composable content, so the two switches must stay in step.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.fragment.NavHostFragment;

import dev.meldabex.app.ui.about.LicensesFragment;
import dev.meldabex.app.ui.drm.LicenseInvalidActivity;
import dev.meldabex.app.ui.drm.LicenseInvalidViewModel;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerFragment;
import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerViewModel;
import dev.meldabex.dyntheme.ui.colors.styles.StylesFragment;
import dev.meldabex.dyntheme.ui.colors.styles.StylesViewModel;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;
import dev.meldabex.dyntheme.ui.main.MainViewModel;
import dev.meldabex.dyntheme.ui.onboarding.adb.pair.AdbPairFragment;
import dev.meldabex.dyntheme.ui.onboarding.adb.pair.AdbPairViewModel;
import dev.meldabex.dyntheme.ui.onboarding.backend.OnboardingBackendFragment;
import dev.meldabex.dyntheme.ui.onboarding.backend.PrivBackendViewModel;
import dev.meldabex.dyntheme.ui.onboarding.color.ColorFragment;
import dev.meldabex.dyntheme.ui.onboarding.warning.DynamicColorWarningFragment;
import dev.meldabex.dyntheme.ui.overview.OverviewFragment;
import dev.meldabex.dyntheme.ui.overview.OverviewViewModel;
import dev.meldabex.dyntheme.ui.profiles.ProfilesFragment;
import dev.meldabex.dyntheme.ui.profiles.web.LimitedWarningFragment;
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsFragment;
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsViewModel;
import dev.meldabex.dyntheme.ui.profiles.web.index.ProfilesIndexFragment;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.window.core.Bounds;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function2;

/* Two-argument lambda shared by several screens; screenIndex selects the body. */
public final class ScreenContentLambda extends TaggedValue implements Function2 {
    /**
     * Receiver for the selected case. Each case casts it to its own type, such as an Alignment, a
     * MutableState, a fragment, an activity, a view model or a String. Nothing checks it before
     * the cast, so a target of the wrong type fails with ClassCastException on first use.
     */
    public final Object target;
    /**
     * Selects the case in both invoke and renderContent. It is fixed when the object is built, so
     * one instance always takes the same branch.
     */
    public final int screenIndex;

    /**
     * Stores the receiver and the case index without validating them, so a mismatched pair is only
     * detected when invoke first runs the cast.
     */
    public ScreenContentLambda(Object obj, int i) {
        super(2);
        this.screenIndex = i;
        this.target = obj;
    }


    /**
     * Dispatches on screenIndex. Cases that compute a value return it: target itself, a boxed
     * offset, a boxed Long or null, a ThresholdConfig, or a Boolean. The rest return Unit. Index
     * 8, indexes 10 to 28 and any index not listed take the composable path through renderContent.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // z is the Boolean answer of case 7 and starts true. result is the shared slot written by
        // cases 3 and 7, and it stays null when no branch matches.
        boolean z = true;
        Object result = null;
        int i = 0;
        switch (this.screenIndex) {
            case 0:
                // The second argument is cast to Number and read, but its value takes no part in
                // the result.
                Composer colorSelection = (Composer) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) colorSelection;
                // An empty replaceable group is opened and closed before target is returned
                // unchanged, so each composition records the same group structure at this point.
                composerImpl.startReplaceableGroup(498671830);
                Object composableValue = target;
                composerImpl.endReplaceableGroup();
                return composableValue;
            case 1:
                // The first argument is a packed size and target is the Alignment. A zero packed
                // value, the unboxed size and the layout direction go to ComposeBridge.align,
                // which returns a packed offset.
                long size = PackedSize.unbox(obj);
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                long offset = ComposeBridge.align((Alignment) target, 0L, size, layoutDirection);
                // The packed offset is boxed so it can travel back through the Object-typed return
                // of invoke.
                return ComposeBridge.boxIntOffset(offset);
            case 2:
                // Works as a filter. The key comes back boxed when the selections map of the
                // CacheManager target contains it, and null comes back otherwise, so a caller can
                // drop unselected keys.
                Holder2 holder2 = (Holder2) obj;
                long key = ((Number) obj2).longValue();
                if (((CacheManager) target).getSelections().containsKey(key)) {
                    return Long.valueOf(key);
                }
                return null;
            case 3:
                // Maps a pair of dismiss states to the swipe direction between them, then asks the
                // EventChannel in target for the threshold that belongs to that direction.
                DismissValue from = (DismissValue) obj;
                DismissValue to = (DismissValue) obj2;
                EventChannel eventChannel = (EventChannel) target;
                float threshold = 56.0f; // the dismiss threshold, 56 dp
                DismissValue defaultState = DismissValue.Default;
                TransitionDirection endToStart = TransitionDirection.EndToStart;
                TransitionDirection startToEnd = TransitionDirection.StartToEnd;
                DismissValue dismissedToStart = DismissValue.DismissedToStart;
                DismissValue dismissedToEnd = DismissValue.DismissedToEnd;
                // Direction of the swipe that leads from one state to the other, or null if none
                if (from != to || from != defaultState) {
                    // This branch is reached unless both states are Default; that one case skips
                    // every branch and leaves result null.
                    if (from != to || from != dismissedToEnd) {
                        if (from != to || from != dismissedToStart) {
                            // Worked cases: Default to DismissedToEnd, DismissedToEnd to Default
                            // and DismissedToEnd to itself give StartToEnd. Default to
                            // DismissedToStart, DismissedToStart to Default and DismissedToStart
                            // to itself give EndToStart. A jump straight between the two dismissed
                            // states matches no branch and leaves null.
                            if (from == defaultState && to == dismissedToEnd) {
                                result = startToEnd;
                            } else if (from != defaultState || to != dismissedToStart) {
                                if (from == dismissedToEnd && to == defaultState) {
                                    result = startToEnd;
                                } else if (from == dismissedToStart && to == defaultState) {
                                    result = endToStart;
                                }
                            } else {
                                result = endToStart;
                            }
                        } else {
                            result = endToStart;
                        }
                    } else {
                        result = startToEnd;
                    }
                }
                // The direction goes to target even when it is null, and target's answer is cast
                // to ThresholdConfig.
                return (ThresholdConfig) eventChannel.invoke(result);
            case 4:
                // Computes a transform origin from two bounds and writes it into the MutableState
                // held in target. The caller gets only Unit back; the origin is delivered through
                // the state.
                Bounds first = (Bounds) obj;
                Bounds second = (Bounds) obj2;
                MutableState originState = (MutableState) target;
                float defaultValue = 48.0f; // the menu's vertical margin, 48 dp
                int secondLeft = second.getLeft();
                int firstRight = first.getRight();
                float fractionY = 1.0f;
                float fractionX;
                // Position of the overlap's midpoint as a fraction of the second bounds
                if (secondLeft < firstRight) {
                    int secondRight = second.getRight();
                    int firstLeft = first.getLeft();
                    // Horizontal edge cases: when second lies wholly to the right of first (its
                    // left at or past first's right) the fraction is 0, and when it lies wholly to
                    // the left the fraction is 1. When second has zero width the fraction is also
                    // 0, which avoids dividing by zero.
                    if (secondRight <= firstLeft) {
                        fractionX = 1.0f;
                    } else if (secondRight - secondLeft != 0) {
                        int max = Math.max(firstLeft, secondLeft);
                        int mid = (Math.min(first.getRight(), second.getRight()) + max) / 2;
                        int left = second.getLeft();
                        // Example: first spans 0 to 100 and second spans 50 to 150. The overlap is
                        // 50 to 100, its midpoint is (50 + 100) / 2 = 75, and (75 - 50) / 100
                        // gives 0.25. The midpoint uses integer division, so it is rounded down
                        // before the float division.
                        fractionX = (float) (mid - left) / (second.getRight() - left);
                    } else {
                        fractionX = 0.0f;
                    }
                } else {
                    fractionX = 0.0f;
                }
                // The vertical fraction follows the same rule. It is 0 when second starts at or
                // below first's bottom and 0 for zero height. The starting value of 1 is kept when
                // second ends at or above first's top.
                int secondTop = second.getTop();
                if (secondTop < first.getBottom()) {
                    int secondBottom = second.getBottom();
                    int firstTop = first.getTop();
                    if (secondBottom > firstTop) {
                        if (secondBottom - secondTop != 0) {
                            int maxY = Math.max(firstTop, secondTop);
                            int midY = (Math.min(first.getBottom(), second.getBottom()) + maxY) / 2;
                            int top = second.getTop();
                            fractionY = (float) (midY - top) / (second.getBottom() - top);
                        } else {
                            fractionY = 0.0f;
                        }
                    }
                } else {
                    fractionY = 0.0f;
                }
                // The two fractions are packed into one long and boxed as a transform origin, so
                // the example above stores (0.25, 0.25) in the state.
                long packed = ColorComposerKt.pack(fractionX, fractionY);
                originState.setValue(ComposeBridge.boxTransformOrigin(packed));
                return Unit.INSTANCE;
            case 5:
                // Handles a snapshot apply event: the set of changed objects and the source
                // snapshot are passed to the observer owned by the ItemCache target.
                Set set = (Set) obj;
                Snapshot source = (Snapshot) obj2;
                ItemCache cache = (ItemCache) target;
                // The observer records which scopes the change touches and posts one notification
                // through the owner, no matter how many observers matched.
                cache.observer.notifyChanges(set, source);
                return Unit.INSTANCE;
            case 6:
                // One step of a fold over modifier elements. obj is the chain built so far and
                // obj2 is the next element. The element is appended on the right of the chain,
                // which keeps the elements in their original order.
                Modifier modifier = (Modifier) obj;
                Modifier modifier2 = (Modifier.Element) obj2;
                // A composed element is expanded before it is appended. Its three-argument factory
                // is checked for arity, then run with the empty Modifier, the Composer held in
                // target and 0. The modifier it builds goes through materializeModifier with the
                // same composer.
                if (modifier2 instanceof ComposedElement) {
                    Function3 factory = ((ComposedElement) modifier2).factory;
                    CollectionArrays.checkArity(factory, 3);
                    Modifier composed = (Modifier) factory.invoke(Modifier.Companion, (Composer) target, 0);
                    modifier2 = ComposedModifierKt.materializeModifier((Composer) target, composed);
                }
                return modifier.then(modifier2);
            case 7:
                // Returns true when obj2 says the element was already consumed. It also returns
                // true when the element is an EventHandler2 and target's NodeArray is null or has
                // no matching entry. It returns false when the element is not an EventHandler2, or
                // when a matching entry is found.
                Modifier.Element element = (Modifier.Element) obj;
                boolean consumed = ((Boolean) obj2).booleanValue();
                if (!consumed) {
                    if (element instanceof EventHandler2) {
                        NodeArray nodes = (NodeArray) target;
                        if (nodes != null) {
                            // Scans the first size slots of items in order and stops at the first
                            // entry whose element matches under isSameElement. An empty array
                            // skips the loop entirely.
                            int nodeCount = nodes.size;
                            if (nodeCount > 0) {
                                Object[] nodeItems = nodes.items;
                                int nodeIndex = 0;
                                do {
                                    Object candidate = nodeItems[nodeIndex];
                                    if (CoroutineUtils.isSameElement(element, ((NodeEntry) candidate).element)) {
                                        result = candidate;
                                        break;
                                    }
                                } while (++nodeIndex < nodeCount);
                            }
                            result = (NodeEntry) result;
                        }
                        if (result != null) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                }
                return z;
            case 8:
                // Every composable case has the same shape: the first argument is the Composer and
                // the second is the flag word, and both are passed to renderContent, which
                // switches on screenIndex again.
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 9:
                // Applies the hint in target to both load-state holders, prepend first and then
                // append. Each holder is updated only when DbUtil.shouldUpdate approves the hint
                // against that holder's current state, so one, both or neither may change.
                LoadStateHolder prependHolder = (LoadStateHolder) obj;
                LoadStateHolder appendHolder = (LoadStateHolder) obj2;
                ViewportHint entry = (ViewportHint) target;
                if (DbUtil.shouldUpdate(entry, prependHolder.state, LoadType.PREPEND)) {
                    prependHolder.update(entry);
                }
                if (DbUtil.shouldUpdate(entry, appendHolder.state, LoadType.APPEND)) {
                    appendHolder.update(entry);
                }
                return Unit.INSTANCE;
            case 10:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 11:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 12:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 13:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 14:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 15:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 16:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 17:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 18:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 19:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 20:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 21:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 22:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 23:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 24:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 25:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 26:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 27:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 28:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                // Any index not listed above, including values above 28 and negative values,
                // reaches renderContent's default branch.
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Emits the composable body for screenIndex. Each case first decides whether it may skip. When
     * i masked with 11 equals 2 and the composer reports it is skipping, skipToGroupEnd is called
     * and nothing is emitted, so the previous output stays in place.
     */
    public final void renderContent(Composer colorSelection, int i) {
        switch (this.screenIndex) {
            case 8:
                // Trace of the skip test: i equal to 2 or 6 gives 2 after the mask and may skip,
                // while i equal to 0, 3 or 8 gives 0, 3 or 8 and always emits the body.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) colorSelection;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                ((AbstractComposeView) this.target).Content(colorSelection, 8);
                return;
            case 10:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) colorSelection;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                // Index 10 builds a vertically scrolling Box step by step from four parts: a
                // remembered scroll state, a box measure policy aligned top-start, and the
                // density, layout direction and view configuration read from composition locals.
                Modifier modifier = ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, colorSelection, 0, 1), true, null, false);
                LicensesFragment licensesFragment = (LicensesFragment) this.target;
                ComposerImpl composerImpl3 = (ComposerImpl) colorSelection;
                composerImpl3.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl3, 0);
                composerImpl3.startReplaceableGroup(-1323940314);
                // These locals are read while composing this group, so the values applied to the
                // node below are the current ones.
                Density unitConverter = (Density) composerImpl3.consume(CompositionLocals.density);
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl3.consume(CompositionLocals.layoutDirection);
                ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl3.consume(CompositionLocals.viewConfiguration);
                Objects.requireNonNull(ComposeUiNode.Companion);
                Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
                Function3 content = ColorComposerKt.materializerOf(modifier);
                // The box can only be emitted under an Applier; any other applier
                // throws.
                if (!(composerImpl3.getApplier() instanceof Applier)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                // Node step: when the composer is inserting, a new layout node is created from the
                // constructor factory. Otherwise the node already at this position is reused.
                composerImpl3.startReusableNode();
                if (composerImpl3.getInserting()) {
                    composerImpl3.createNode(nodeFactory);
                } else {
                    composerImpl3.useNode();
                }
                composerImpl3.disableReusing();
                // The measure policy, density and layout direction are applied only after the node
                // is created or reused. The view-configuration update also returns the
                // SkippableUpdater scope that the modifier materializer receives next.
                ComposableFunctions.update(composerImpl3, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
                ComposableFunctions.update(composerImpl3, unitConverter, NodeSetters.SET_DENSITY);
                ComposableFunctions.update(composerImpl3, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION);
                SkippableUpdater scope = StringBuilders.updateViewConfiguration(composerImpl3, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl3);
                // Runs the materializer for the scroll modifier before any children are emitted.
                content.invoke(scope, composerImpl3, 0);
                composerImpl3.startReplaceableGroup(2058660585);
                composerImpl3.startReplaceableGroup(-2137368960);
                ContextBundle bindingState = licensesFragment.binding;
                if (bindingState == null) {
                    bindingState = null;
                }
                // The license list is read from the licenses value in the fragment's binding and
                // shown inside the box.
                PlainScreens.licensesList((List) bindingState.licenses.getValue(), composerImpl3, 8);
                // Closing order is two inner groups, then the node, then the two outer groups,
                // which is the reverse of the order they were opened. Adding a start without its
                // end leaves the composer's group stack unbalanced.
                composerImpl3.endReplaceableGroup();
                composerImpl3.endReplaceableGroup();
                composerImpl3.endNode();
                composerImpl3.endReplaceableGroup();
                composerImpl3.endReplaceableGroup();
                return;
            case 11:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) colorSelection;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return;
                    }
                }
                // Index 11 draws the Painter held in target through ComposableUtils.Icon, passing
                // null, null and 0L for the next three arguments.
                ComposableUtils.Icon((androidx.compose.ui.graphics.painter.Painter) this.target, null, null, 0L, colorSelection, 56, 12);
                return;
            case 12:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) colorSelection;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return;
                    }
                }
                // Index 12 gives the license-invalid screen three inputs: the activity's settings,
                // its licenseChecker field and the current value of its view model.
                LicenseChecker checker = ((LicenseInvalidActivity) this.target).getSettings();
                LicenseInvalidActivity licenseInvalidActivity = (LicenseInvalidActivity) this.target;
                SettingsStore settingsStore = licenseInvalidActivity.licenseChecker;
                if (settingsStore == null) {
                    settingsStore = null;
                }
                LicenseInvalidScreen.licenseInvalidScreen(checker, settingsStore, (LicenseInvalidViewModel) licenseInvalidActivity.viewModel.getValue(), colorSelection, 584);
                return;
            case 13:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) colorSelection;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return;
                    }
                }
                // Index 13 wires two QuantizerAction callbacks on the same fragment, told apart by
                // the index 0 or 1, alongside the fragment's view model.
                QuantizerFragment quantizerFragment = (QuantizerFragment) this.target;
                FieldKey[] properties = QuantizerFragment.bindingProperties;
                QuantizerViewModel quantizerViewModel = quantizerFragment.getViewModel();
                QuantizerFragment quantizerFragment2 = (QuantizerFragment) this.target;
                ColorComposerKt.quantizerScreen(quantizerViewModel, new QuantizerAction(quantizerFragment2, 0), new QuantizerAction(quantizerFragment2, 1), colorSelection, 8);
                return;
            case 14:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) colorSelection;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return;
                    }
                }
                // Index 14 passes both the styles view model and the main view model, each read
                // from the fragment through getValue.
                StylesScreen.stylesScreen((StylesViewModel) ((StylesFragment) this.target).stylesViewModel.getValue(),
                        (MainViewModel) ((StylesFragment) this.target).mainViewModel.getValue(), colorSelection, 72);
                return;
            case 15:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) colorSelection;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return;
                    }
                }
                // Index 15 passes the activity's view model and the activity itself to the paywall
                // content.
                PaywallActivity paywallActivity = (PaywallActivity) this.target;
                int i2 = PaywallActivity.DEFAULT_STATE;
                PaywallScreens.PaywallContent(paywallActivity.getViewModel(), (PaywallActivity) this.target, colorSelection, 72);
                return;
            case 16:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl10 = (ComposerImpl) colorSelection;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return;
                    }
                }
                // Index 16 emits one dialog button labelled with the dismiss string. Its click
                // runs MainViewModelAction with index 1 on the MainViewModel held in target.
                ColorMathKt.dialogButton(null, AnimationUtils.getString(R.string.main_dialog_beta_optout_button_dismiss, colorSelection), new MainViewModelAction((MainViewModel) this.target, 1), colorSelection, 0, 1);
                return;
            case 17:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl11 = (ComposerImpl) colorSelection;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return;
                    }
                }
                AdbPairFragment adbPairFragment = (AdbPairFragment) this.target;
                int i3 = AdbPairFragment.DEFAULT_ARG;
                AdbPairViewModel adbPairViewModel = adbPairFragment.getPairViewModel();
                AdbPairFragment adbPairFragment2 = (AdbPairFragment) this.target;
                // Index 17 gives the pairing screen three AdbPairAction callbacks on the same
                // fragment, selected by 0, 1 and 2, together with the pairing view model.
                PlainScreens.adbPairScreen(adbPairViewModel, new AdbPairAction(adbPairFragment2, 0), new AdbPairAction(adbPairFragment2, 1), new AdbPairAction(adbPairFragment2, 2), colorSelection, 8);
                return;
            case 18:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl12 = (ComposerImpl) colorSelection;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return;
                    }
                }
                OnboardingBackendFragment onboardingBackendFragment = (OnboardingBackendFragment) this.target;
                FieldKey[] properties2 = OnboardingBackendFragment.bindingProperties;
                // Index 18 shows the backend screen for the view model returned by the fragment's
                // getPrivViewModel.
                BackendScreen.backendScreen(onboardingBackendFragment.getPrivViewModel(), colorSelection, 8);
                return;
            case 19:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) colorSelection;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return;
                    }
                }
                // Index 19 emits a cancel dialog button whose click runs BackendAction with index
                // 2 on the PrivBackendViewModel held in target.
                ColorMathKt.dialogButton(null, AnimationUtils.getString(R.string.cancel, colorSelection), new BackendAction((PrivBackendViewModel) this.target, 2), colorSelection, 0, 1);
                return;
            case 20:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl14 = (ComposerImpl) colorSelection;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return;
                    }
                }
                // Index 20 repeats the scrolling Box of index 10, but with the ColorFragment's own
                // Content as the child. A change to the layout steps has to be made in both places
                // to keep them alike.
                Modifier modifier2 = ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, colorSelection, 0, 1), true, null, false);
                ColorFragment colorFragment = (ColorFragment) this.target;
                ComposerImpl composerImpl15 = (ComposerImpl) colorSelection;
                composerImpl15.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy2 = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl15, 0);
                composerImpl15.startReplaceableGroup(-1323940314);
                Density unitConverter2 = (Density) composerImpl15.consume(CompositionLocals.density);
                LayoutDirection layoutDirection2 = (LayoutDirection) composerImpl15.consume(CompositionLocals.layoutDirection);
                ViewConfiguration viewConfiguration2 = (ViewConfiguration) composerImpl15.consume(CompositionLocals.viewConfiguration);
                Objects.requireNonNull(ComposeUiNode.Companion);
                Function0 nodeFactory2 = NodeSetters.CONSTRUCTOR;
                Function3 content2 = ColorComposerKt.materializerOf(modifier2);
                if (!(composerImpl15.getApplier() instanceof Applier)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                composerImpl15.startReusableNode();
                if (composerImpl15.getInserting()) {
                    composerImpl15.createNode(nodeFactory2);
                } else {
                    composerImpl15.useNode();
                }
                composerImpl15.disableReusing();
                ComposableFunctions.update(composerImpl15, measurePolicy2, NodeSetters.SET_MEASURE_POLICY);
                ComposableFunctions.update(composerImpl15, unitConverter2, NodeSetters.SET_DENSITY);
                ComposableFunctions.update(composerImpl15, layoutDirection2, NodeSetters.SET_LAYOUT_DIRECTION);
                SkippableUpdater scope2 = StringBuilders.updateViewConfiguration(composerImpl15, viewConfiguration2, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl15);
                content2.invoke(scope2, composerImpl15, 0);
                composerImpl15.startReplaceableGroup(2058660585);
                composerImpl15.startReplaceableGroup(-2137368960);
                // The child content runs inside the box's inner groups, before the node is ended.
                colorFragment.Content(composerImpl15, 8);
                composerImpl15.endReplaceableGroup();
                composerImpl15.endReplaceableGroup();
                composerImpl15.endNode();
                composerImpl15.endReplaceableGroup();
                composerImpl15.endReplaceableGroup();
                return;
            case 21:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl16 = (ComposerImpl) colorSelection;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return;
                    }
                }
                DynThemeSupport dynThemeSupport = ((DynamicColorWarningFragment) this.target).support;
                // The fragment's support object is passed to the warning screen as it stands,
                // including when it is null.
                PlainScreens.dynamicColorWarningScreen(dynThemeSupport == null ? null : dynThemeSupport, colorSelection, 8);
                return;
            case 22:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl17 = (ComposerImpl) colorSelection;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return;
                    }
                }
                // Index 22 gives the overview screen its own view model, the shared view model and
                // the navigation controller found from the fragment.
                OverviewComposables.OverviewScreen((OverviewViewModel) ((OverviewFragment) this.target).overviewViewModel$delegate.getValue(), ((OverviewFragment) this.target).getSharedViewModel(),
                        NavHostFragment.findNavController((OverviewFragment) this.target), colorSelection, 584);
                return;
            case 23:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl18 = (ComposerImpl) colorSelection;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return;
                    }
                }
                ProfilesFragment profilesFragment = (ProfilesFragment) this.target;
                int i4 = ProfilesFragment.NO_VALUE;
                // Index 23 shows or hides content with fade in and fade out, driven by the current
                // loading flag of the fragment's view model.
                AnimationUtils.animatedVisibility(((Boolean) profilesFragment.getViewModel().isLoadingState().getValue()).booleanValue(), null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null, ComposeTransitions.enterTransition, colorSelection, 200064, 18);
                return;
            case 24:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl19 = (ComposerImpl) colorSelection;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return;
                    }
                }
                // Index 24 builds a start-aligned Column padded by 24 with 24 between children.
                // The children are a circular Surface centred horizontally, the warning text, and
                // an OK button aligned to the end that runs ThemeTask 12 on the fragment.
                Modifier paddedModifier = ClampUtils.pad(Modifier.Companion, 24);
                Arrangement.Vertical socketPolicy = ComposeBridge.spacedBy(24);
                LimitedWarningFragment limitedWarningFragment = (LimitedWarningFragment) this.target;
                ComposerImpl composerImpl20 = (ComposerImpl) colorSelection;
                composerImpl20.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy3 = ColumnKt.columnMeasurePolicy(socketPolicy, Alignment.Companion.getStart(), composerImpl20, 0);
                composerImpl20.startReplaceableGroup(-1323940314);
                Density unitConverter3 = (Density) composerImpl20.consume(CompositionLocals.density);
                LayoutDirection layoutDirection3 = (LayoutDirection) composerImpl20.consume(CompositionLocals.layoutDirection);
                ViewConfiguration viewConfiguration3 = (ViewConfiguration) composerImpl20.consume(CompositionLocals.viewConfiguration);
                Objects.requireNonNull(ComposeUiNode.Companion);
                Function0 nodeFactory3 = NodeSetters.CONSTRUCTOR;
                Function3 content3 = ColorComposerKt.materializerOf(paddedModifier);
                if (!(composerImpl20.getApplier() instanceof Applier)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                composerImpl20.startReusableNode();
                if (composerImpl20.getInserting()) {
                    composerImpl20.createNode(nodeFactory3);
                } else {
                    composerImpl20.useNode();
                }
                composerImpl20.disableReusing();
                ComposableFunctions.update(composerImpl20, measurePolicy3, NodeSetters.SET_MEASURE_POLICY);
                ComposableFunctions.update(composerImpl20, unitConverter3, NodeSetters.SET_DENSITY);
                ComposableFunctions.update(composerImpl20, layoutDirection3, NodeSetters.SET_LAYOUT_DIRECTION);
                SkippableUpdater scope3 = StringBuilders.updateViewConfiguration(composerImpl20, viewConfiguration3, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl20);
                content3.invoke(scope3, composerImpl20, 0);
                composerImpl20.startReplaceableGroup(2058660585);
                composerImpl20.startReplaceableGroup(-1163856341);
                Object layoutSpec = Marker.DEFAULT;
                Modifier iconRef = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterHorizontally());
                // The circle takes the current content colour read from composition locals.
                long color = ((Longs) composerImpl20.consume(CompositionLocals.LocalContentColor)).value;
                ComposableFunctions.Surface(iconRef, RoundedCornerShapeKt.getCircleShape(), null, null, color, ComposableContents.content, composerImpl20, 0, 12);
                LayoutHost.text(AnimationUtils.getString(R.string.profiles_limited_warning_desc, composerImpl20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl20, 0, 0, 65534);
                ColorMathKt.textButton(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getEnd()), AnimationUtils.getString(android.R.string.ok, composerImpl20), null, null, new ThemeTask(limitedWarningFragment, 12), composerImpl20, 0, 12);
                // endGroups is called with four flags instead of the separate end calls used by
                // the other layouts, followed by one last endReplaceableGroup. Any group added
                // above must be closed in step with these calls.
                StringBuilders.endGroups(composerImpl20, false, false, true, false);
                composerImpl20.endReplaceableGroup();
                return;
            case 25:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl21 = (ComposerImpl) colorSelection;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return;
                    }
                }
                // Index 25 gives the details loader the fragment's view model, its profileService
                // field and ThemeTask 13 on the fragment as a callback.
                ProfileDetailsViewModel profileDetailsViewModel = (ProfileDetailsViewModel) ((ProfileDetailsFragment) this.target).viewModelDelegate.getValue();
                ProfileDetailsFragment profileDetailsFragment = (ProfileDetailsFragment) this.target;
                PrettyTimeFormatter detailsBinding = profileDetailsFragment.profileService;
                if (detailsBinding == null) {
                    detailsBinding = null;
                }
                ProfileDetailsComposables.ProfileDetailsLoader(profileDetailsViewModel, detailsBinding, new ThemeTask(profileDetailsFragment, 13), colorSelection, 72);
                return;
            case 26:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl22 = (ComposerImpl) colorSelection;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return;
                    }
                }
                // Index 26 renders the String in target as text, passing null or zero for every
                // other argument.
                LayoutHost.text((String) this.target, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, colorSelection, 0, 0, 65534);
                return;
            case 27:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl23 = (ComposerImpl) colorSelection;
                    if (composerImpl23.getSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        return;
                    }
                }
                // Index 27 emits two Columns one after the other, each start-aligned with 4
                // between children. The first shows the accent1, accent2 and accent3 swatches of
                // the ThemeOptions target, and the second shows neutral1 and neutral2.
                Arrangement.Vertical socketPolicy2 = ComposeBridge.spacedBy(4);
                ThemeOptions themeOptions = (ThemeOptions) this.target;
                ComposerImpl composerImpl24 = (ComposerImpl) colorSelection;
                composerImpl24.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy4 = ColumnKt.columnMeasurePolicy(socketPolicy2, Alignment.Companion.getStart(), composerImpl24, 0);
                composerImpl24.startReplaceableGroup(-1323940314);
                Density unitConverter4 = (Density) composerImpl24.consume(CompositionLocals.density);
                LayoutDirection layoutDirection4 = (LayoutDirection) composerImpl24.consume(CompositionLocals.layoutDirection);
                ViewConfiguration viewConfiguration4 = (ViewConfiguration) composerImpl24.consume(CompositionLocals.viewConfiguration);
                Objects.requireNonNull(ComposeUiNode.Companion);
                Function0 nodeFactory4 = NodeSetters.CONSTRUCTOR;
                Function3 content4 = ColorComposerKt.materializerOf(Modifier.Companion);
                if (!(composerImpl24.getApplier() instanceof Applier)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                composerImpl24.startReusableNode();
                if (composerImpl24.getInserting()) {
                    composerImpl24.createNode(nodeFactory4);
                } else {
                    composerImpl24.useNode();
                }
                composerImpl24.disableReusing();
                ComposableFunctions.update(composerImpl24, measurePolicy4, NodeSetters.SET_MEASURE_POLICY);
                ComposableFunctions.update(composerImpl24, unitConverter4, NodeSetters.SET_DENSITY);
                ComposableFunctions.update(composerImpl24, layoutDirection4, NodeSetters.SET_LAYOUT_DIRECTION);
                SkippableUpdater scope4 = StringBuilders.updateViewConfiguration(composerImpl24, viewConfiguration4, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl24);
                content4.invoke(scope4, composerImpl24, 0);
                composerImpl24.startReplaceableGroup(2058660585);
                composerImpl24.startReplaceableGroup(-1163856341);
                ProfileDetailsComposables.ColorSwatches(themeOptions.accent1, composerImpl24, 8);
                ProfileDetailsComposables.ColorSwatches(themeOptions.accent2, composerImpl24, 8);
                ProfileDetailsComposables.ColorSwatches(themeOptions.accent3, composerImpl24, 8);
                composerImpl24.endReplaceableGroup();
                composerImpl24.endReplaceableGroup();
                composerImpl24.endNode();
                composerImpl24.endReplaceableGroup();
                composerImpl24.endReplaceableGroup();
                // The second column reuses the node factory of the first. Its groups open only
                // after the first column's node and outer groups have closed above.
                Arrangement.Vertical socketPolicy3 = ComposeBridge.spacedBy(4);
                ThemeOptions themeOptions2 = (ThemeOptions) this.target;
                composerImpl24.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy5 = ColumnKt.columnMeasurePolicy(socketPolicy3, Alignment.Companion.getStart(), composerImpl24, 0);
                composerImpl24.startReplaceableGroup(-1323940314);
                Density unitConverter5 = (Density) composerImpl24.consume(CompositionLocals.density);
                LayoutDirection layoutDirection5 = (LayoutDirection) composerImpl24.consume(CompositionLocals.layoutDirection);
                ViewConfiguration viewConfiguration5 = (ViewConfiguration) composerImpl24.consume(CompositionLocals.viewConfiguration);
                Function3 content5 = ColorComposerKt.materializerOf(Modifier.Companion);
                if (!(composerImpl24.getApplier() instanceof Applier)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                composerImpl24.startReusableNode();
                if (composerImpl24.getInserting()) {
                    composerImpl24.createNode(nodeFactory4);
                } else {
                    composerImpl24.useNode();
                }
                composerImpl24.disableReusing();
                // A single updateAll call receives all four values with their setters and returns
                // the scope, where the first column makes four separate calls.
                SkippableUpdater scope5 = StringBuilders.updateAll(composerImpl24, measurePolicy5, NodeSetters.SET_MEASURE_POLICY, composerImpl24, unitConverter5, NodeSetters.SET_DENSITY, composerImpl24, layoutDirection5, NodeSetters.SET_LAYOUT_DIRECTION, composerImpl24, viewConfiguration5, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl24);
                content5.invoke(scope5, composerImpl24, 0);
                composerImpl24.startReplaceableGroup(2058660585);
                composerImpl24.startReplaceableGroup(-1163856341);
                ProfileDetailsComposables.ColorSwatches(themeOptions2.neutral1, composerImpl24, 8);
                ProfileDetailsComposables.ColorSwatches(themeOptions2.neutral2, composerImpl24, 8);
                composerImpl24.endReplaceableGroup();
                composerImpl24.endReplaceableGroup();
                composerImpl24.endNode();
                composerImpl24.endReplaceableGroup();
                composerImpl24.endReplaceableGroup();
                return;
            case 28:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl25 = (ComposerImpl) colorSelection;
                    if (composerImpl25.getSkipping()) {
                        composerImpl25.skipToGroupEnd();
                        return;
                    }
                }
                ProfilesIndexFragment profilesIndexFragment = (ProfilesIndexFragment) this.target;
                ProfilesIndexCompanion companion = ProfilesIndexFragment.Companion;
                // Index 28 shows the profiles index screen for the fragment's view model, with
                // 0.0f as the float argument.
                ProfilesIndexScreen.profilesIndexScreen(profilesIndexFragment.getProfilesIndexViewModel(), 0.0f, colorSelection, 8, 2);
                return;
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl26 = (ComposerImpl) colorSelection;
                    if (composerImpl26.getSkipping()) {
                        composerImpl26.skipToGroupEnd();
                        return;
                    }
                }
                // Default branch: the pair currently selected in target's state drives the profile
                // screen. While nothing is selected, the case emits nothing.
                ProfileSchemePair profileSchemePair = (ProfileSchemePair) ((ComposeNavHost) this.target).selectedItem.getValue();
                if (profileSchemePair != null) {
                    ComposeNavHost navHost = (ComposeNavHost) this.target;
                    String str = profileSchemePair.profile.profile.id;
                    ComposerImpl composerImpl27 = (ComposerImpl) colorSelection;
                    // A movable group keyed by the profile id ties the screen's remembered state
                    // to that profile, so switching profiles does not carry the previous profile's
                    // state over.
                    composerImpl27.startMovableGroup(-447102979, str);
                    ProfilesIndexScreen.profileScreen(navHost.screenState, profileSchemePair, navHost.currentState(), navHost.navController, composerImpl27, 4104);
                    composerImpl27.endReplaceableGroup();
                    return;
                }
                return;
        }
    }
}
