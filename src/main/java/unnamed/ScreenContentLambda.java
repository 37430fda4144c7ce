package unnamed;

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

/* Two-argument lambda shared by several screens; screenIndex selects the body. */
public final class ScreenContentLambda extends TaggedValue implements Function2 {
    /**
     * Screen object read by the selected branch; each branch casts it to its own type, so it must
     * match screenIndex.
     */
    public final Object target;
    public final int screenIndex;

    /**
     * i picks the branch in invoke and renderContent; values 8 and 10 to 28 and any other value
     * not 0 to 7 go through renderContent.
     */
    public ScreenContentLambda(Object obj, int i) {
        // The 2 matches the two arguments taken by invoke.
        super(2);
        this.screenIndex = i;
        this.target = obj;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 7 returns this flag and clears it only when the event is not consumed.
        boolean z = true;
        Object result = null;
        // Case 5 reuses i as a "some observer matched" flag, so it must start at 0.
        int i = 0;
        switch (this.screenIndex) {
            case 0:
                ColorSelection colorSelection = (ColorSelection) obj;
                ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) colorSelection;
                composerImpl.Bn(498671830);
                ComposableValue composableValue = (ComposableValue) target;
                composerImpl.t(false);
                return composableValue;
            case 1:
                long size = ((PackedSize) obj).packedValue;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                // The alignment is taken against a zero size, and the packed long result is
                // wrapped before it is returned.
                long offset = ((AlignmentImpl) ((AlignmentSpec) target)).align(0L, size, layoutDirection);
                return new PackedOffset(offset);
            case 2:
                Holder2 holder2 = (Holder2) obj;
                long key = ((Number) obj2).longValue();
                // The key is returned boxed only when the table holds it; otherwise the result is
                // null.
                if (CacheLookup.contains((LookupTable) target, key)) {
                    return Long.valueOf(key);
                }
                return null;
            case 3:
                SwipeState from = (SwipeState) obj;
                SwipeState to = (SwipeState) obj2;
                EventChannel eventChannel = (EventChannel) target;
                float threshold = SwipeDefaults.threshold;
                SwipeState defaultState = SwipeState.Default;
                TransitionDirection endToStart = TransitionDirection.EndToStart;
                TransitionDirection startToEnd = TransitionDirection.StartToEnd;
                SwipeState dismissedToStart = SwipeState.DismissedToStart;
                SwipeState dismissedToEnd = SwipeState.DismissedToEnd;
                // Direction of the swipe that leads from one state to the other, or null if none
                if (from != to || from != defaultState) {
                    if (from != to || from != dismissedToEnd) {
                        if (from != to || from != dismissedToStart) {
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
                return (SwipeThreshold) eventChannel.thresholdFor(result);
            case 4:
                Bounds first = (Bounds) obj;
                Bounds second = (Bounds) obj2;
                OriginState originState = (OriginState) target;
                float defaultValue = DropDownMenuDefaults.defaultValue;
                int secondLeft = second.left;
                int firstRight = first.right;
                float fractionY = 1.0f;
                float fractionX;
                // Position of the overlap's midpoint as a fraction of the second bounds
                if (secondLeft < firstRight) {
                    int secondRight = second.right;
                    int firstLeft = first.left;
                    // When second lies wholly left of first, the origin snaps to the far edge,
                    // 1.0.
                    if (secondRight <= firstLeft) {
                        fractionX = 1.0f;
                    } else if (secondRight - secondLeft != 0) {
                        int max = Math.max(firstLeft, secondLeft);
                        int mid = (Math.min(first.right, second.right) + max) / 2;
                        int left = second.left;
                        fractionX = (float) (mid - left) / (second.right - left);
                    } else {
                        fractionX = 0.0f;
                    }
                } else {
                    fractionX = 0.0f;
                }
                int secondTop = second.top;
                // fractionY keeps its 1.0 start when second ends at or above first's top. No
                // overlap on the other side, or a zero height, gives 0.
                if (secondTop < first.bottom) {
                    int secondBottom = second.bottom;
                    int firstTop = first.top;
                    if (secondBottom > firstTop) {
                        if (secondBottom - secondTop != 0) {
                            int maxY = Math.max(firstTop, secondTop);
                            int midY = (Math.min(first.bottom, second.bottom) + maxY) / 2;
                            int top = second.top;
                            fractionY = (float) (midY - top) / (second.bottom - top);
                        } else {
                            fractionY = 0.0f;
                        }
                    }
                } else {
                    fractionY = 0.0f;
                }
                // Both fractions are packed into one long that the origin state stores.
                long packed = FloatPacking.pack(fractionX, fractionY);
                originState.setValue(new PackedOrigin(packed));
                return Unit.C;
            case 5:
                Set set = (Set) obj;
                ChangeSource source = (ChangeSource) obj2;
                ItemCache cache = (ItemCache) target;
                // The lock covers only the scan. The post happens after it is released, so the
                // dirty handler never runs while entries are held.
                synchronized (cache.entries) {
                    NodeArray array = cache.entries;
                    int count = array.size;
                    if (count > 0) {
                        Object[] items = array.content;
                        int index = 0;
                        i = 0;
                        do {
                            // Once one observer matches, i stays 1 for the rest of the loop. The
                            // loop runs to the end without breaking.
                            if (!((SetObserver) items[index]).matches(set) && i == 0) {
                                i = 0;
                            } else {
                                i = 1;
                            }
                        } while (++index < count);
                    }
                }
                // One post per change, no matter how many observers matched.
                if (i != 0) {
                    ItemCache cache2 = (ItemCache) target;
                    cache2.dirty.post(new ActionRunner(cache2, 5));
                }
                return Unit.C;
            case 6:
                ComposeStateB modifier = (ComposeStateB) obj;
                ComposeStateB modifier2 = (StateElement) obj2;
                // A ComposedElement is expanded through its three-argument factory before it is
                // combined; other elements are combined as they are.
                if (modifier2 instanceof ComposedElement) {
                    ComposeContent2 factory = ((ComposedElement) modifier2).factory;
                    // The arity check comes before the cast factory is called with three
                    // arguments.
                    CollectionArrays.checkArity(factory, 3);
                    ComposeStateB composed = (ComposeStateB) factory.invoke(BaseConfig.INSTANCE, (ColorSelection) target, 0);
                    modifier2 = ElementMaterializer.materialize((ColorSelection) target, composed);
                }
                return modifier.combine(modifier2);
            case 7:
                StateElement element = (StateElement) obj;
                boolean consumed = ((Boolean) obj2).booleanValue();
                // Returns false when the event is not consumed and either the element is not an
                // EventHandler2 or an entry with the same element is found. A null node array
                // leaves the result true.
                if (!consumed) {
                    if (element instanceof EventHandler2) {
                        NodeArray nodes = (NodeArray) target;
                        if (nodes != null) {
                            int nodeCount = nodes.size;
                            if (nodeCount > 0) {
                                Object[] nodeItems = nodes.content;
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
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 9:
                LoadStateHolder prependHolder = (LoadStateHolder) obj;
                LoadStateHolder appendHolder = (LoadStateHolder) obj2;
                LoadEntry entry = (LoadEntry) target;
                // Prepend and append are checked on their own, so one entry can update both
                // holders, one of them, or neither.
                if (DbUtil.shouldUpdate(entry, prependHolder.state, LoadDirection.PREPEND)) {
                    prependHolder.update(entry);
                }
                if (DbUtil.shouldUpdate(entry, appendHolder.state, LoadDirection.APPEND)) {
                    appendHolder.update(entry);
                }
                return Unit.C;
            case 10:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 11:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 12:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 13:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 14:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 15:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 16:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 17:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 18:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 19:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 20:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 21:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 22:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 23:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 24:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 25:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 26:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 27:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            case 28:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
            default:
                renderContent((ColorSelection) obj, ((Number) obj2).intValue());
                return Unit.C;
        }
    }

    /**
     * The meaning of i follows screenIndex the same way invoke does. Every branch first tests the
     * masked bits.
     */
    public final void renderContent(ColorSelection colorSelection, int i) {
        switch (this.screenIndex) {
            case 8:
                // When (i & 11) is exactly 2 and I() reports true, h() is called and nothing is
                // drawn. In every other case the content is emitted again.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) colorSelection;
                    if (composerImpl.I()) {
                        composerImpl.h();
                        return;
                    }
                }
                ((AttachableView) this.target).Content(colorSelection, 8);
                return;
            case 10:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) colorSelection;
                    if (composerImpl2.I()) {
                        composerImpl2.h();
                        return;
                    }
                }
                // Box layout. Each Bn group opened from here on must be closed by the five t calls
                // at the end, in this order. Dropping or adding a group unbalances the composer.
                ComposeStateB modifier = ClampUtils.decorate(BaseConfig.INSTANCE, AnimationUtils.rememberState(colorSelection), null);
                LicensesFragment licensesFragment = (LicensesFragment) this.target;
                ComposerImpl composerImpl3 = (ComposerImpl) colorSelection;
                composerImpl3.Bn(733328855);
                MeasurePolicy measurePolicy = ComposeUtils2.boxMeasurePolicy(DisplayHelper.boxAlignment, false, composerImpl3);
                composerImpl3.Bn(-1323940314);
                UnitConverter unitConverter = (UnitConverter) composerImpl3.v(FieldKey.density);
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl3.v(FieldKey.layoutDirection);
                ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl3.v(FieldKey.viewConfiguration);
                Objects.requireNonNull(CompositionRoot.Companion);
                NodeFactory nodeFactory = CompositionKeys.nodeFactory;
                ComposeContent2 content = ColorComposerKt.materializerOf(modifier);
                // The box can only be emitted under a MeasureContext applier; any other applier
                // throws.
                if (!(composerImpl3.C_6 instanceof MeasureContext)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                composerImpl3.r5();
                // s_2 decides between creating a node with the factory (K) and taking the Nh path.
                // Both paths must come before the update calls.
                if (composerImpl3.s_2) {
                    composerImpl3.K(nodeFactory);
                } else {
                    composerImpl3.Nh();
                }
                // The four updates set the measure policy, density, layout direction and view
                // configuration in that order before the child content runs.
                composerImpl3.D_2 = false;
                ComposableFunctions.update(composerImpl3, measurePolicy, CompositionKeys.setMeasurePolicy);
                ComposableFunctions.update(composerImpl3, unitConverter, CompositionKeys.setDensity);
                ComposableFunctions.update(composerImpl3, layoutDirection, CompositionKeys.setLayoutDirection);
                CompositionScope scope = StringBuilders.updateViewConfiguration(composerImpl3, viewConfiguration, CompositionKeys.setViewConfiguration, composerImpl3);
                ((ComposeNodeFactory) content).invoke(scope, composerImpl3, 0);
                composerImpl3.Bn(2058660585);
                composerImpl3.Bn(-2137368960);
                BindingState bindingState = licensesFragment.binding;
                if (bindingState == null) {
                    bindingState = null;
                }
                // The list value is read during composition, so a change to it recomposes this
                // box.
                DbUtil.licensesList((List) bindingState.licenses.getValue(), composerImpl3, 8);
                composerImpl3.t(false);
                composerImpl3.t(false);
                composerImpl3.t(true);
                composerImpl3.t(false);
                composerImpl3.t(false);
                return;
            case 11:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) colorSelection;
                    if (composerImpl4.I()) {
                        composerImpl4.h();
                        return;
                    }
                }
                ComposableUtils.hostContent((LayoutHolder) this.target, null, null, 0L, colorSelection, 56, 12);
                return;
            case 12:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) colorSelection;
                    if (composerImpl5.I()) {
                        composerImpl5.h();
                        return;
                    }
                }
                LicenseChecker checker = ((LicenseInvalidActivity) this.target).getLicenseChecker();
                LicenseInvalidActivity licenseInvalidActivity = (LicenseInvalidActivity) this.target;
                SettingsStore settingsStore = licenseInvalidActivity.licenseChecker;
                if (settingsStore == null) {
                    settingsStore = null;
                }
                // The checker is read twice, once through the getter and once from the field; both
                // go to the screen.
                ColorMathKt.licenseInvalidScreen(checker, settingsStore, (LicenseInvalidViewModel) licenseInvalidActivity.viewModel.getValue(), colorSelection, 584);
                return;
            case 13:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) colorSelection;
                    if (composerImpl6.I()) {
                        composerImpl6.h();
                        return;
                    }
                }
                QuantizerFragment quantizerFragment = (QuantizerFragment) this.target;
                PropertyKey[] properties = QuantizerFragment.bindingProperties;
                QuantizerViewModel quantizerViewModel = quantizerFragment.getViewModel();
                QuantizerFragment quantizerFragment2 = (QuantizerFragment) this.target;
                // Actions 0 and 1 are two separate callbacks bound to the same fragment.
                ColorComposerKt.quantizerScreen(quantizerViewModel, new QuantizerAction(quantizerFragment2, 0), new QuantizerAction(quantizerFragment2, 1), colorSelection, 8);
                return;
            case 14:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) colorSelection;
                    if (composerImpl7.I()) {
                        composerImpl7.h();
                        return;
                    }
                }
                CoroutineUtils.stylesScreen((StylesViewModel) ((StylesFragment) this.target).stylesViewModel.getValue(),
                        (MainViewModel) ((StylesFragment) this.target).mainViewModel.getValue(), colorSelection, 72);
                return;
            case 15:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) colorSelection;
                    if (composerImpl9.I()) {
                        composerImpl9.h();
                        return;
                    }
                }
                PaywallActivity paywallActivity = (PaywallActivity) this.target;
                int i2 = PaywallActivity.DEFAULT_STATE;
                PaywallScreens.paywallScreen(paywallActivity.getViewModel(), (PaywallActivity) this.target, colorSelection, 72);
                return;
            case 16:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl10 = (ComposerImpl) colorSelection;
                    if (composerImpl10.I()) {
                        composerImpl10.h();
                        return;
                    }
                }
                // Button action 1 of the main view model. The label is resolved in composition, so
                // it follows the locale.
                ColorMathKt.dialogButton(null, AnimationUtils.getString(R.string.main_dialog_beta_optout_button_dismiss, colorSelection), new MainViewModelAction((MainViewModel) this.target, 1), colorSelection, 0, 1);
                return;
            case 17:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl11 = (ComposerImpl) colorSelection;
                    if (composerImpl11.I()) {
                        composerImpl11.h();
                        return;
                    }
                }
                AdbPairFragment adbPairFragment = (AdbPairFragment) this.target;
                int i3 = AdbPairFragment.DEFAULT_ARG;
                AdbPairViewModel adbPairViewModel = adbPairFragment.getPairViewModel();
                AdbPairFragment adbPairFragment2 = (AdbPairFragment) this.target;
                AnimationUtils.adbPairScreen(adbPairViewModel, new AdbPairAction(adbPairFragment2, 0), new AdbPairAction(adbPairFragment2, 1), new AdbPairAction(adbPairFragment2, 2), colorSelection, 8);
                return;
            case 18:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl12 = (ComposerImpl) colorSelection;
                    if (composerImpl12.I()) {
                        composerImpl12.h();
                        return;
                    }
                }
                OnboardingBackendFragment onboardingBackendFragment = (OnboardingBackendFragment) this.target;
                PropertyKey[] properties2 = OnboardingBackendFragment.bindingProperties;
                CoroutineUtils.backendScreen(onboardingBackendFragment.getPrivViewModel(), colorSelection, 8);
                return;
            case 19:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) colorSelection;
                    if (composerImpl13.I()) {
                        composerImpl13.h();
                        return;
                    }
                }
                // Action 2 of the backend view model runs when the cancel button is pressed.
                ColorMathKt.dialogButton(null, AnimationUtils.getString(R.string.cancel, colorSelection), new BackendAction((PrivBackendViewModel) this.target, 2), colorSelection, 0, 1);
                return;
            case 20:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl14 = (ComposerImpl) colorSelection;
                    if (composerImpl14.I()) {
                        composerImpl14.h();
                        return;
                    }
                }
                // Same box sequence as case 10, with the fragment's Content as the child.
                ComposeStateB modifier2 = ClampUtils.decorate(BaseConfig.INSTANCE, AnimationUtils.rememberState(colorSelection), null);
                ColorFragment colorFragment = (ColorFragment) this.target;
                ComposerImpl composerImpl15 = (ComposerImpl) colorSelection;
                composerImpl15.Bn(733328855);
                MeasurePolicy measurePolicy2 = ComposeUtils2.boxMeasurePolicy(DisplayHelper.boxAlignment, false, composerImpl15);
                composerImpl15.Bn(-1323940314);
                UnitConverter unitConverter2 = (UnitConverter) composerImpl15.v(FieldKey.density);
                LayoutDirection layoutDirection2 = (LayoutDirection) composerImpl15.v(FieldKey.layoutDirection);
                ViewConfiguration viewConfiguration2 = (ViewConfiguration) composerImpl15.v(FieldKey.viewConfiguration);
                Objects.requireNonNull(CompositionRoot.Companion);
                NodeFactory nodeFactory2 = CompositionKeys.nodeFactory;
                ComposeContent2 content2 = ColorComposerKt.materializerOf(modifier2);
                if (!(composerImpl15.C_6 instanceof MeasureContext)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                composerImpl15.r5();
                if (composerImpl15.s_2) {
                    composerImpl15.K(nodeFactory2);
                } else {
                    composerImpl15.Nh();
                }
                composerImpl15.D_2 = false;
                ComposableFunctions.update(composerImpl15, measurePolicy2, CompositionKeys.setMeasurePolicy);
                ComposableFunctions.update(composerImpl15, unitConverter2, CompositionKeys.setDensity);
                ComposableFunctions.update(composerImpl15, layoutDirection2, CompositionKeys.setLayoutDirection);
                CompositionScope scope2 = StringBuilders.updateViewConfiguration(composerImpl15, viewConfiguration2, CompositionKeys.setViewConfiguration, composerImpl15);
                ((ComposeNodeFactory) content2).invoke(scope2, composerImpl15, 0);
                composerImpl15.Bn(2058660585);
                composerImpl15.Bn(-2137368960);
                colorFragment.Content(composerImpl15, 8);
                composerImpl15.t(false);
                composerImpl15.t(false);
                composerImpl15.t(true);
                composerImpl15.t(false);
                composerImpl15.t(false);
                return;
            case 21:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl16 = (ComposerImpl) colorSelection;
                    if (composerImpl16.I()) {
                        composerImpl16.h();
                        return;
                    }
                }
                DynThemeSupport dynThemeSupport = ((DynamicColorWarningFragment) this.target).support;
                CoroutineUtils.dynamicColorWarningScreen(dynThemeSupport == null ? null : dynThemeSupport, colorSelection, 8);
                return;
            case 22:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl17 = (ComposerImpl) colorSelection;
                    if (composerImpl17.I()) {
                        composerImpl17.h();
                        return;
                    }
                }
                OverviewScreen.overviewScreen((OverviewViewModel) ((OverviewFragment) this.target).overviewViewModel.getValue(), ((OverviewFragment) this.target).getSharedViewModel(),
                        NavHostFragment.findNavController((OverviewFragment) this.target), colorSelection, 584);
                return;
            case 23:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl18 = (ComposerImpl) colorSelection;
                    if (composerImpl18.I()) {
                        composerImpl18.h();
                        return;
                    }
                }
                ProfilesFragment profilesFragment = (ProfilesFragment) this.target;
                int i4 = ProfilesFragment.NO_VALUE;
                // The banner enters and exits with the given transitions whenever bannerVisible
                // changes.
                AnimationUtils.animatedVisibility(((Boolean) profilesFragment.getViewModel().bannerVisible.getValue()).booleanValue(), null, TransitionFactory.enter(null, 3), TransitionFactory.exit(null, 3), null, ComposeTransitions.enterTransition, colorSelection, 200064, 18);
                return;
            case 24:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl19 = (ComposerImpl) colorSelection;
                    if (composerImpl19.I()) {
                        composerImpl19.h();
                        return;
                    }
                }
                // A column with 24 padding and 24 spacing. Its groups are closed by endGroups plus
                // the last t call, in place of the five-call run.
                ComposeStateB paddedModifier = ClampUtils.pad(BaseConfig.INSTANCE, 24);
                SocketPolicy socketPolicy = ArrangementHelper.INSTANCE.spaced(24);
                LimitedWarningFragment limitedWarningFragment = (LimitedWarningFragment) this.target;
                ComposerImpl composerImpl20 = (ComposerImpl) colorSelection;
                composerImpl20.Bn(-483455358);
                MeasurePolicy measurePolicy3 = ColumnLayout.columnMeasurePolicy(socketPolicy, DisplayHelper.columnAlignment, composerImpl20);
                composerImpl20.Bn(-1323940314);
                UnitConverter unitConverter3 = (UnitConverter) composerImpl20.v(FieldKey.density);
                LayoutDirection layoutDirection3 = (LayoutDirection) composerImpl20.v(FieldKey.layoutDirection);
                ViewConfiguration viewConfiguration3 = (ViewConfiguration) composerImpl20.v(FieldKey.viewConfiguration);
                Objects.requireNonNull(CompositionRoot.Companion);
                NodeFactory nodeFactory3 = CompositionKeys.nodeFactory;
                ComposeContent2 content3 = ColorComposerKt.materializerOf(paddedModifier);
                if (!(composerImpl20.C_6 instanceof MeasureContext)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                composerImpl20.r5();
                if (composerImpl20.s_2) {
                    composerImpl20.K(nodeFactory3);
                } else {
                    composerImpl20.Nh();
                }
                composerImpl20.D_2 = false;
                ComposableFunctions.update(composerImpl20, measurePolicy3, CompositionKeys.setMeasurePolicy);
                ComposableFunctions.update(composerImpl20, unitConverter3, CompositionKeys.setDensity);
                ComposableFunctions.update(composerImpl20, layoutDirection3, CompositionKeys.setLayoutDirection);
                CompositionScope scope3 = StringBuilders.updateViewConfiguration(composerImpl20, viewConfiguration3, CompositionKeys.setViewConfiguration, composerImpl20);
                ((ComposeNodeFactory) content3).invoke(scope3, composerImpl20, 0);
                composerImpl20.Bn(2058660585);
                composerImpl20.Bn(-1163856341);
                LayoutSpec layoutSpec = ComposeUtils.defaultSpec;
                ItemRef iconRef = new ItemRef(DisplayHelper.iconAlignment, layoutSpec);
                long color = ((Provider3) composerImpl20.v(PaddingCompat.local)).color();
                // Icon, text and OK button are emitted in this order, top to bottom in the column.
                IconHost.render(iconRef, ShapeDefaults.defaultShape, color, 0L, 0.0f, 0.0f, null, ComposableContents.content, composerImpl20, 12582912, 120);
                LayoutHost.text(AnimationUtils.getString(R.string.profiles_limited_warning_desc, composerImpl20), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl20, 0, 0, 65534);
                // ThemeTask 12 on the fragment runs when OK is pressed.
                ColorMathKt.textButton(new ItemRef(DisplayHelper.buttonAlignment, layoutSpec), AnimationUtils.getString(android.R.string.ok, composerImpl20), null, null, new ThemeTask(limitedWarningFragment, 12), composerImpl20, 0, 12);
                StringBuilders.endGroups(composerImpl20, false, false, true, false);
                composerImpl20.t(false);
                return;
            case 25:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl21 = (ComposerImpl) colorSelection;
                    if (composerImpl21.I()) {
                        composerImpl21.h();
                        return;
                    }
                }
                ProfileDetailsViewModel profileDetailsViewModel = (ProfileDetailsViewModel) ((ProfileDetailsFragment) this.target).viewModelDelegate.getValue();
                ProfileDetailsFragment profileDetailsFragment = (ProfileDetailsFragment) this.target;
                DetailsBinding detailsBinding = profileDetailsFragment.binding;
                if (detailsBinding == null) {
                    detailsBinding = null;
                }
                // ThemeTask 13 is the callback handed to the details screen.
                ProfileDetailsComposables.detailsScreen(profileDetailsViewModel, detailsBinding, new ThemeTask(profileDetailsFragment, 13), colorSelection, 72);
                return;
            case 26:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl22 = (ComposerImpl) colorSelection;
                    if (composerImpl22.I()) {
                        composerImpl22.h();
                        return;
                    }
                }
                LayoutHost.text((String) this.target, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, colorSelection, 0, 0, 65534);
                return;
            case 27:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl23 = (ComposerImpl) colorSelection;
                    if (composerImpl23.I()) {
                        composerImpl23.h();
                        return;
                    }
                }
                // Two columns are emitted one after the other in one composer. Each must be fully
                // closed before the next opens. The node factory from the first column is reused
                // for the second.
                SocketPolicy socketPolicy2 = ArrangementHelper.INSTANCE.spaced(4);
                ThemeOptions themeOptions = (ThemeOptions) this.target;
                ComposerImpl composerImpl24 = (ComposerImpl) colorSelection;
                composerImpl24.Bn(-483455358);
                MeasurePolicy measurePolicy4 = ColumnLayout.columnMeasurePolicy(socketPolicy2, DisplayHelper.columnAlignment, composerImpl24);
                composerImpl24.Bn(-1323940314);
                UnitConverter unitConverter4 = (UnitConverter) composerImpl24.v(FieldKey.density);
                LayoutDirection layoutDirection4 = (LayoutDirection) composerImpl24.v(FieldKey.layoutDirection);
                ViewConfiguration viewConfiguration4 = (ViewConfiguration) composerImpl24.v(FieldKey.viewConfiguration);
                Objects.requireNonNull(CompositionRoot.Companion);
                NodeFactory nodeFactory4 = CompositionKeys.nodeFactory;
                ComposeContent2 content4 = ColorComposerKt.materializerOf(BaseConfig.INSTANCE);
                if (!(composerImpl24.C_6 instanceof MeasureContext)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                composerImpl24.r5();
                if (composerImpl24.s_2) {
                    composerImpl24.K(nodeFactory4);
                } else {
                    composerImpl24.Nh();
                }
                composerImpl24.D_2 = false;
                ComposableFunctions.update(composerImpl24, measurePolicy4, CompositionKeys.setMeasurePolicy);
                ComposableFunctions.update(composerImpl24, unitConverter4, CompositionKeys.setDensity);
                ComposableFunctions.update(composerImpl24, layoutDirection4, CompositionKeys.setLayoutDirection);
                CompositionScope scope4 = StringBuilders.updateViewConfiguration(composerImpl24, viewConfiguration4, CompositionKeys.setViewConfiguration, composerImpl24);
                ((ComposeNodeFactory) content4).invoke(scope4, composerImpl24, 0);
                composerImpl24.Bn(2058660585);
                composerImpl24.Bn(-1163856341);
                ProfileDetailsComposables.optionRow(themeOptions.firstColumnTop, composerImpl24, 8);
                ProfileDetailsComposables.optionRow(themeOptions.firstColumnMiddle, composerImpl24, 8);
                ProfileDetailsComposables.optionRow(themeOptions.firstColumnBottom, composerImpl24, 8);
                composerImpl24.t(false);
                composerImpl24.t(false);
                composerImpl24.t(true);
                composerImpl24.t(false);
                composerImpl24.t(false);
                SocketPolicy socketPolicy3 = ArrangementHelper.INSTANCE.spaced(4);
                ThemeOptions themeOptions2 = (ThemeOptions) this.target;
                composerImpl24.Bn(-483455358);
                MeasurePolicy measurePolicy5 = ColumnLayout.columnMeasurePolicy(socketPolicy3, DisplayHelper.columnAlignment, composerImpl24);
                composerImpl24.Bn(-1323940314);
                UnitConverter unitConverter5 = (UnitConverter) composerImpl24.v(FieldKey.density);
                LayoutDirection layoutDirection5 = (LayoutDirection) composerImpl24.v(FieldKey.layoutDirection);
                ViewConfiguration viewConfiguration5 = (ViewConfiguration) composerImpl24.v(FieldKey.viewConfiguration);
                ComposeContent2 content5 = ColorComposerKt.materializerOf(BaseConfig.INSTANCE);
                if (!(composerImpl24.C_6 instanceof MeasureContext)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                composerImpl24.r5();
                if (composerImpl24.s_2) {
                    composerImpl24.K(nodeFactory4);
                } else {
                    composerImpl24.Nh();
                }
                composerImpl24.D_2 = false;
                // updateAll applies the same four updates in the same order as the separate calls
                // above.
                CompositionScope scope5 = StringBuilders.updateAll(composerImpl24, measurePolicy5, CompositionKeys.setMeasurePolicy, composerImpl24, unitConverter5, CompositionKeys.setDensity, composerImpl24, layoutDirection5, CompositionKeys.setLayoutDirection, composerImpl24, viewConfiguration5, CompositionKeys.setViewConfiguration, composerImpl24);
                ((ComposeNodeFactory) content5).invoke(scope5, composerImpl24, 0);
                composerImpl24.Bn(2058660585);
                composerImpl24.Bn(-1163856341);
                ProfileDetailsComposables.optionRow(themeOptions2.secondColumnTop, composerImpl24, 8);
                ProfileDetailsComposables.optionRow(themeOptions2.secondColumnBottom, composerImpl24, 8);
                composerImpl24.t(false);
                composerImpl24.t(false);
                composerImpl24.t(true);
                composerImpl24.t(false);
                composerImpl24.t(false);
                return;
            case 28:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl25 = (ComposerImpl) colorSelection;
                    if (composerImpl25.I()) {
                        composerImpl25.h();
                        return;
                    }
                }
                ProfilesIndexFragment profilesIndexFragment = (ProfilesIndexFragment) this.target;
                CompanionConfig companion = ProfilesIndexFragment.Companion;
                CoroutineUtils.profilesIndexScreen(profilesIndexFragment.getProfilesIndexViewModel(), 0.0f, colorSelection, 8, 2);
                return;
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl26 = (ComposerImpl) colorSelection;
                    if (composerImpl26.I()) {
                        composerImpl26.h();
                        return;
                    }
                }
                // No selection draws nothing. The group is keyed by the scheme id, so a different
                // profile composes in its own group. That group is closed by the t call after
                // profileScreen.
                ProfileSchemePair profileSchemePair = (ProfileSchemePair) ((ComposeNavHost) this.target).selectedItem.getValue();
                if (profileSchemePair != null) {
                    ComposeNavHost navHost = (ComposeNavHost) this.target;
                    String str = profileSchemePair.profile.scheme.id;
                    ComposerImpl composerImpl27 = (ComposerImpl) colorSelection;
                    composerImpl27.Z(-447102979, str);
                    CoroutineUtils.profileScreen(navHost.screenState, profileSchemePair, navHost.currentState(), navHost.navController, composerImpl27, 4104);
                    composerImpl27.t(false);
                    return;
                }
                return;
        }
    }
}
