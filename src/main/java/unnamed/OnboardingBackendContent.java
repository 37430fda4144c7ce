/*
 * Composable body, run as a three-argument lambda, that emits a 280-unit clickable box holding a
 * column padded by 16 with a title and a description, plus a full-width row padded by 8 showing a
 * status indicator. Tapping the box runs a ClickAction built from the view model and the onDismiss
 * value. Each layout node follows one sequence: open groups, read density, layout direction and
 * view configuration from composition locals, create or reuse the node, write the measure policy
 * and those values into it, run the modifier's materializer, then emit children and close groups
 * in reverse order.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import dev.meldabex.dyntheme.ui.onboarding.backend.PrivBackendViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class OnboardingBackendContent extends TaggedValue implements Function3 {
   /**
    * Passed with onDismiss into the click action, together with the constant 22.
    */
   public final PrivBackendViewModel viewModel;
   public final ModeEnum onDismiss;
   /**
    * String resource id, resolved with stringResource during composition for the title.
    */
   public final int titleRes;
   /**
    * Caller's change bits; only the slot shifted down by nine is used, for the description text.
    */
   public final int changedFlags;
   public final String description;
   /**
    * Handed straight to StatusIndicator in the row.
    */
   public final boolean showDivider;

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changed) {
      Composer composer = (Composer) composerArg;
      ComposerImpl skipComposer;
      // 81 masks bits 0, 4 and 6 of the changed value; exactly 16 with the composer skipping lets
      // the previous output stand, e.g. 16 or 18 skip, while 17 or 80 recompose.
      if ((((Number) changed).intValue() & 81) == 16 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
         skipComposer.skipToGroupEnd();
      } else {
         Modifier.Companion companion = Modifier.Companion;
         Modifier boxModifier = ClickableModifiers.clickable(SizeModifiers.size(companion, 280), new ClickAction(this.viewModel, this.onDismiss, 22));
         int titleRes = this.titleRes;
         int changedFlags = this.changedFlags;
         String description = this.description;
         boolean showDivider = this.showDivider;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         // Group keys are fixed integers; every start here must meet its matching end in the same
         // order, or the composer's group structure no longer lines up on recomposition.
         composerImpl.startReplaceableGroup(733328855);
         LayoutMeasurePolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(v4.TopStart, false, composerImpl);
         composerImpl.startReplaceableGroup(-1323940314);
         CompositionLocalKey densityLocal = CompositionLocals.LocalDensity;
         ScreenDensity density = (ScreenDensity) composerImpl.consume(densityLocal);
         CompositionLocalKey layoutDirectionLocal = CompositionLocals.LocalLayoutDirection;
         LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composerImpl.consume(layoutDirectionLocal);
         CompositionLocalKey viewConfigurationLocal = CompositionLocals.LocalViewConfiguration;
         androidx.compose.ui.platform.ViewConfiguration viewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composerImpl.consume(viewConfigurationLocal);
         Function0 constructor = NodeSetters.CONSTRUCTOR;
         Function3 boxContent = ColorComposerKt.materializerOf(boxModifier);
         // The node can only be built through an Applier; otherwise invalidApplier is called and
         // the throw ends this path.
         if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposeNodes.invalidApplier();
            throw null;
         }
         composerImpl.startReusableNode();
         // Creates the node on first insertion and reuses the existing one on recomposition.
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         composerImpl.disableReusing();
         // Measure policy, density, layout direction and view configuration are written in this
         // order, each paired with its setter.
         Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         ComposeNodes.applyUpdate(composerImpl, boxPolicy, setMeasurePolicy);
         Function2 setDensity = NodeSetters.SET_DENSITY;
         ComposeNodes.applyUpdate(composerImpl, density, setDensity);
         Function2 setLayoutDirection = NodeSetters.SET_LAYOUT_DIRECTION;
         ComposeNodes.applyUpdate(composerImpl, layoutDirection, setLayoutDirection);
         Function2 setViewConfiguration = NodeSetters.SET_VIEW_CONFIGURATION;
         NodeUpdater boxUpdater = LayoutHelpers.finishUpdate(composerImpl, viewConfiguration, setViewConfiguration, composerImpl);
         Integer boxChanged = 0;
         ((MaterializerLambda) boxContent).invoke(boxUpdater, composerImpl, boxChanged);
         composerImpl.startReplaceableGroup(2058660585);
         composerImpl.startReplaceableGroup(-2137368960);
         // The column's policy arranges children from the top and aligns them at the start; the
         // same composition locals are read again for this node.
         Modifier columnModifier = ClampUtils.padding(companion, 16);
         composerImpl.startReplaceableGroup(-483455358);
         Arrangements arrangements = Arrangements.INSTANCE;
         LayoutMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, v4.Start, composerImpl);
         composerImpl.startReplaceableGroup(-1323940314);
         ScreenDensity columnDensity = (ScreenDensity) composerImpl.consume(densityLocal);
         LayoutDirectionValue columnLayoutDirection = (LayoutDirectionValue) composerImpl.consume(layoutDirectionLocal);
         androidx.compose.ui.platform.ViewConfiguration columnViewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composerImpl.consume(viewConfigurationLocal);
         Function3 columnContent = ColorComposerKt.materializerOf(columnModifier);
         if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposeNodes.invalidApplier();
            throw null;
         }
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         composerImpl.disableReusing();
         // updateNode takes all four value and setter pairs in one call, where the box used
         // separate applyUpdate calls and finishUpdate.
         NodeUpdater columnUpdater = LayoutHelpers.updateNode(composerImpl, columnPolicy, setMeasurePolicy, composerImpl, columnDensity, setDensity, composerImpl, columnLayoutDirection, setLayoutDirection, composerImpl, columnViewConfiguration, setViewConfiguration, composerImpl);
         Integer columnChanged = 0;
         ((MaterializerLambda) columnContent).invoke(columnUpdater, composerImpl, columnChanged);
         composerImpl.startReplaceableGroup(2058660585);
         composerImpl.startReplaceableGroup(-1163856341);
         String title = AnimationUtils.stringResource(titleRes, composerImpl);
         CompositionLocalKey typographyLocal = TypographyKeys.LocalTypography;
         // The title uses the theme's title style and passes zero change flags.
         TextComponents.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((TypographySet) composerImpl.consume(typographyLocal)).titleStyle, composerImpl,
               0, 0, 32766);
         TextStyleSpec bodyStyle = ((TypographySet) composerImpl.consume(typographyLocal)).bodyStyle;
         long color = ((ColorPalette) composerImpl.consume(ColorLocals.LocalColors)).getSecondaryTextColor();
         // changedFlags >> 9 & 14 moves the caller's description bits into Text's first slot and
         // 48 sets bits in the second slot, which holds the modifier; e.g. changedFlags 1024 gives
         // 2, then 50. The description gets a top padding of 4 and the palette's secondary text
         // colour.
         TextComponents.Text(description, ClampUtils.paddingWithDefaults(companion, 0.0F, 4, 0.0F, 0.0F, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
               null, bodyStyle, composerImpl, changedFlags >> 9 & 14 | 48, 0, 32760);
         // Only the third flag is true here, unlike the all-false call that follows the row.
         LayoutHelpers.endGroups(composerImpl, false, false, true, false);
         composerImpl.endReplaceableGroup();
         // The row fills the width with padding 8, uses rowArrangement and aligns children to the
         // top.
         Modifier rowModifier = ClampUtils.padding(SizeModifiers.FILL_WIDTH, 8);
         HorizontalArrangement rowArrangement = Arrangements.rowArrangement;
         composerImpl.startReplaceableGroup(693286680);
         LayoutMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, v4.Top, composerImpl);
         composerImpl.startReplaceableGroup(-1323940314);
         ScreenDensity rowDensity = (ScreenDensity) composerImpl.consume(densityLocal);
         LayoutDirectionValue rowLayoutDirection = (LayoutDirectionValue) composerImpl.consume(layoutDirectionLocal);
         androidx.compose.ui.platform.ViewConfiguration rowViewConfiguration = (androidx.compose.ui.platform.ViewConfiguration) composerImpl.consume(viewConfigurationLocal);
         Function3 rowContent = ColorComposerKt.materializerOf(rowModifier);
         if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposeNodes.invalidApplier();
            throw null;
         }
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }
         composerImpl.disableReusing();
         NodeUpdater rowUpdater = LayoutHelpers.updateNode(composerImpl, rowPolicy, setMeasurePolicy, composerImpl, rowDensity, setDensity, composerImpl, rowLayoutDirection, setLayoutDirection, composerImpl, rowViewConfiguration, setViewConfiguration, composerImpl);
         Integer rowChanged = 0;
         ((MaterializerLambda) rowContent).invoke(rowUpdater, composerImpl, rowChanged);
         composerImpl.startReplaceableGroup(2058660585);
         composerImpl.startReplaceableGroup(-678309503);
         // showDivider is the only data the row shows; flags 0 give StatusIndicator no change
         // information.
         CoroutineUtils.StatusIndicator(showDivider, composerImpl, 0);
         composerImpl.endReplaceableGroup();
         composerImpl.endReplaceableGroup();
         // The closing calls mirror the openings in reverse together with endGroups; removing or
         // reordering any of them unbalances the structure.
         composerImpl.endNode();
         LayoutHelpers.endGroups(composerImpl, false, false, false, false);
         composerImpl.endNode();
         composerImpl.endReplaceableGroup();
         composerImpl.endReplaceableGroup();
      }
      return Unit.INSTANCE;
   }

   public OnboardingBackendContent(PrivBackendViewModel viewModel, ModeEnum onDismiss, int titleRes, int changedFlags, String description, boolean showDivider) {
      super(3);
      this.viewModel = viewModel;
      this.onDismiss = onDismiss;
      this.titleRes = titleRes;
      this.changedFlags = changedFlags;
      this.description = description;
      this.showDivider = showDivider;
   }
}
