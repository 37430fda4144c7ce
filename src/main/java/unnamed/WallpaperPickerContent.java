/*
 * Compose content for one picker item, invoked with a holder, an item index, a Composer and
 * changed flags. It resolves the colour source at that index and picks the matching value source
 * from the shared view model. It builds a tap-handling modifier that reports through navigator and
 * onResult, and then renders pickerContent. customMode makes it use the view model's dark slot and
 * dark items instead of the light ones.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WallpaperPickerContent extends TaggedValue implements QuadFunction {
    public final OnboardingSharedViewModel viewModel;
    public final boolean customMode;
    public final Function0 callbacks;
    public final int changedFlags;
    public final CoroutineScope sourceFilter;
    public final ColorNavigator navigator;
    public final ResultCallback onResult;

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        NoOpHolder holder = (NoOpHolder) obj;
        int iIntValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int iIntValue2 = ((Number) obj4).intValue();
        // If the caller left the bits in 112 unset, the index's change state is recorded here: 32
        // when it changed, 16 when it did not.
        if ((iIntValue2 & 112) == 0) {
            iIntValue2 |= ((ComposerImpl) composer).changed(iIntValue) ? 32 : 16;
        }
        // The body is skipped via skipToGroupEnd only when the masked flags equal 144 and the
        // composer is skipping.
        if ((iIntValue2 & 721) != 144 || !((ComposerImpl) composer).getSkipping()) {
            ColorSource2 colorSource = ColorComposerKt.sourceAt(this.customMode, this.viewModel, iIntValue);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // This group is closed right after the branches, so every branch must either balance
            // its own nested groups or throw.
            composerImpl.startReplaceableGroup(-1968714528);
            ValueSource source;
            if (colorSource == ColorSource2.SYS_WALLPAPER) {
                source = this.viewModel.systemWallpapers;
            } else if (colorSource == ColorSource2.LOCK_WALLPAPER) {
                source = this.viewModel.lockWallpapers;
            } else if (colorSource == ColorSource2.CUSTOM) {
                source = this.customMode ? this.viewModel.darkItems : this.viewModel.lightItems;
            } else {
                // A non-null source not handled above throws NoBranchMatchedException.
                if (colorSource != null) {
                    throw new NoBranchMatchedException((StringBuilders) null);
                }
                // No source selected: remember a value collected from the light slot
                composerImpl.startReplaceableGroup(-492369756);
                Object remembered = composerImpl.rememberedValue();
                // The collected value is created only while the remembered slot is empty and is
                // reused on later recompositions.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = DbUtil.collectAsValue(this.viewModel.lightSlot, this.sourceFilter, EmptyContext.INSTANCE);
                    composerImpl.updateRememberedValue(remembered);
                }
                composerImpl.endReplaceableGroup();
                source = (ValueSource) remembered;
            }
            composerImpl.endReplaceableGroup();
            // customMode picks darkSlot, otherwise lightSlot, matching the choice made in the
            // CUSTOM branch.
            ColorSlot cte = this.customMode ? this.viewModel.darkSlot : this.viewModel.lightSlot;
            UnitConverter convertTo = (UnitConverter) composerImpl.consume(CompositionLocals.UNIT_CONVERTER);
            VerticalAlignment alignment = DisplayHelper.TOP_ALIGNMENT;
            Modifier.Companion companion = Modifier.Companion;
            CoroutineUtils.areEqual(alignment, DisplayHelper.CENTER_VERTICALLY);
            CoroutineUtils.areEqual(alignment, alignment);
            // Height wraps the content aligned to the top, with an infinite maximum height; a tap
            // reports the index together with the current unit converter.
            Modifier modifier = GestureModifiers.withTapHandler(SizeModifiers.maxHeight(SizeModifiers.wrapContentHeight(alignment, true), Float.POSITIVE_INFINITY), new ItemTapCallback(this.navigator, iIntValue, convertTo, this.onResult));
            OnboardingSharedViewModel onboardingSharedViewModel = this.viewModel;
            boolean z = this.customMode;
            Function0 composeStateA = this.callbacks;
            int i = this.changedFlags;
            // Bits 7–9 of changedFlags move to bits 16–18 and bits 10–12 move to 19–21, then are
            // combined with 36928. For example, changedFlags 128 gives 65536 | 36928 = 102464.
            ColorComposerKt.pickerContent(modifier, onboardingSharedViewModel, colorSource, cte, source, z, composeStateA, composer, ((i << 9) & 458752) | 36928 | (3670016 & (i << 9)), 0);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public WallpaperPickerContent(OnboardingSharedViewModel onboardingSharedViewModel, boolean z, Function0 composeStateA, int i, CoroutineScope scope, ColorNavigator colorNavigator, ResultCallback resultCallback) {
        // Arity 4 matches the four arguments of apply.
        super(4);
        this.viewModel = onboardingSharedViewModel;
        this.customMode = z;
        this.callbacks = composeStateA;
        this.changedFlags = i;
        this.sourceFilter = scope;
        this.navigator = colorNavigator;
        this.onResult = resultCallback;
    }
}
