package unnamed;

import dev.meldabex.dyntheme.ui.onboarding.backend.PrivBackendViewModel;

/**
 * Composable body for a 280-unit clickable box holding the title, the description and a row with
 * the status indicator. A click goes to the view model through ClickAction.
 */
public final class OnboardingBackendContent extends TaggedValue implements ComposeContent2 {
   public final PrivBackendViewModel viewModel;
   public final ModeEnum onDismiss;
   public final int titleRes;
   public final int changedFlags;
   public final String description;
   public final boolean showDivider;

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changed) {
      ColorSelection composer = (ColorSelection) composerArg;
      ComposerImpl skipComposer;
      // The body is skipped when the change flags report nothing changed and the composer permits
      // skipping. The previous output then stays in place.
      if ((((Number) changed).intValue() & 81) == 16 && (skipComposer = (ComposerImpl) composer).I()) {
         skipComposer.h();
      } else {
         DefaultModifier companion = DefaultModifier.INSTANCE;
         ComposeStateB boxModifier = ClickableModifiers.clickable(SizeModifiers.size(companion, 280), new ClickAction(this.viewModel, this.onDismiss, 22));
         int titleRes = this.titleRes;
         int changedFlags = this.changedFlags;
         String description = this.description;
         boolean showDivider = this.showDivider;
         ComposerImpl composerImpl = (ComposerImpl) composer;
         composerImpl.Bn(733328855);
         LayoutMeasurePolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(v4.TopStart, false, composerImpl);
         composerImpl.Bn(-1323940314);
         CompositionLocalKey densityLocal = CompositionLocals.LocalDensity;
         // The composition locals are read before the node starts, so the setters below can write
         // them onto it.
         ScreenDensity density = (ScreenDensity) composerImpl.v(densityLocal);
         CompositionLocalKey layoutDirectionLocal = CompositionLocals.LocalLayoutDirection;
         LayoutDirectionValue layoutDirection = (LayoutDirectionValue) composerImpl.v(layoutDirectionLocal);
         CompositionLocalKey viewConfigurationLocal = CompositionLocals.LocalViewConfiguration;
         ViewConfig viewConfiguration = (ViewConfig) composerImpl.v(viewConfigurationLocal);
         NodeFactory constructor = UiNodeCompanion.Constructor;
         ComposeContent2 boxContent = ColorComposerKt.materializerOf(boxModifier);
         // Every layout node here follows one fixed sequence. It checks the applier, starts the
         // node, and creates it when inserting or reuses it otherwise. It then applies the measure
         // policy, density, layout direction and view configuration before running the modifier's
         // materializer. Keep this order and count the same for the box, the column and the row.
         if (!(composerImpl.C_6 instanceof NodeApplier)) {
            ComposeNodes.invalidApplier();
            throw null;
         }
         composerImpl.r5();
         if (composerImpl.s_2) {
            composerImpl.K(constructor);
         } else {
            composerImpl.Nh();
         }
         composerImpl.D_2 = false;
         NodeSetter setMeasurePolicy = UiNodeCompanion.SetMeasurePolicy;
         ComposeNodes.applyUpdate(composerImpl, boxPolicy, setMeasurePolicy);
         NodeSetter setDensity = UiNodeCompanion.SetDensity;
         ComposeNodes.applyUpdate(composerImpl, density, setDensity);
         NodeSetter setLayoutDirection = UiNodeCompanion.SetLayoutDirection;
         ComposeNodes.applyUpdate(composerImpl, layoutDirection, setLayoutDirection);
         NodeSetter setViewConfiguration = UiNodeCompanion.SetViewConfiguration;
         NodeUpdater boxUpdater = LayoutHelpers.finishUpdate(composerImpl, viewConfiguration, setViewConfiguration, composerImpl);
         Integer boxChanged = 0;
         ((MaterializerLambda) boxContent).invoke(boxUpdater, composerImpl, boxChanged);
         composerImpl.Bn(2058660585);
         composerImpl.Bn(-2137368960);
         // Inner padding of 16 units around the text column.
         ComposeStateB columnModifier = ClampUtils.padding(companion, 16);
         composerImpl.Bn(-483455358);
         Arrangements arrangements = Arrangements.INSTANCE;
         LayoutMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.Top, v4.Start, composerImpl);
         composerImpl.Bn(-1323940314);
         ScreenDensity columnDensity = (ScreenDensity) composerImpl.v(densityLocal);
         LayoutDirectionValue columnLayoutDirection = (LayoutDirectionValue) composerImpl.v(layoutDirectionLocal);
         ViewConfig columnViewConfiguration = (ViewConfig) composerImpl.v(viewConfigurationLocal);
         ComposeContent2 columnContent = ColorComposerKt.materializerOf(columnModifier);
         if (!(composerImpl.C_6 instanceof NodeApplier)) {
            ComposeNodes.invalidApplier();
            throw null;
         }
         composerImpl.r5();
         if (composerImpl.s_2) {
            composerImpl.K(constructor);
         } else {
            composerImpl.Nh();
         }
         composerImpl.D_2 = false;
         NodeUpdater columnUpdater = LayoutHelpers.updateNode(composerImpl, columnPolicy, setMeasurePolicy, composerImpl, columnDensity, setDensity, composerImpl, columnLayoutDirection, setLayoutDirection, composerImpl, columnViewConfiguration, setViewConfiguration, composerImpl);
         Integer columnChanged = 0;
         ((MaterializerLambda) columnContent).invoke(columnUpdater, composerImpl, columnChanged);
         composerImpl.Bn(2058660585);
         composerImpl.Bn(-1163856341);
         String title = AnimationUtils.stringResource(titleRes, composerImpl);
         CompositionLocalKey typographyLocal = TypographyLocals.LocalTypography;
         TextComponents.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((TypographySet) composerImpl.v(typographyLocal)).titleStyle, composerImpl,
               0, 0, 32766);
         TextStyleSpec bodyStyle = ((TypographySet) composerImpl.v(typographyLocal)).bodyStyle;
         long color = ((ColorPalette) composerImpl.v(ColorLocals.LocalColors)).getSecondaryTextColor();
         // changedFlags >> 9 & 14 moves the caller's field for description into Text's first slot.
         // 48 fills the modifier's slot, since that modifier is built here and never comes from
         // outside.
         TextComponents.Text(description, ClampUtils.paddingWithDefaults(companion, 0.0F, 4, 0.0F, 0.0F, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
               null, bodyStyle, composerImpl, changedFlags >> 9 & 14 | 48, 0, 32760);
         LayoutHelpers.endGroups(composerImpl, false, false, true, false);
         composerImpl.t(false);
         ComposeStateB rowModifier = ClampUtils.padding(SizeModifiers.fillModifier, 8);
         HorizontalArrangement rowArrangement = Arrangements.rowArrangement;
         composerImpl.Bn(693286680);
         LayoutMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(rowArrangement, v4.Top, composerImpl);
         composerImpl.Bn(-1323940314);
         ScreenDensity rowDensity = (ScreenDensity) composerImpl.v(densityLocal);
         LayoutDirectionValue rowLayoutDirection = (LayoutDirectionValue) composerImpl.v(layoutDirectionLocal);
         ViewConfig rowViewConfiguration = (ViewConfig) composerImpl.v(viewConfigurationLocal);
         ComposeContent2 rowContent = ColorComposerKt.materializerOf(rowModifier);
         if (!(composerImpl.C_6 instanceof NodeApplier)) {
            ComposeNodes.invalidApplier();
            throw null;
         }
         composerImpl.r5();
         if (composerImpl.s_2) {
            composerImpl.K(constructor);
         } else {
            composerImpl.Nh();
         }
         composerImpl.D_2 = false;
         NodeUpdater rowUpdater = LayoutHelpers.updateNode(composerImpl, rowPolicy, setMeasurePolicy, composerImpl, rowDensity, setDensity, composerImpl, rowLayoutDirection, setLayoutDirection, composerImpl, rowViewConfiguration, setViewConfiguration, composerImpl);
         Integer rowChanged = 0;
         ((MaterializerLambda) rowContent).invoke(rowUpdater, composerImpl, rowChanged);
         composerImpl.Bn(2058660585);
         composerImpl.Bn(-678309503);
         CoroutineUtils.StatusIndicator(showDivider, composerImpl, 0);
         // These closing calls mirror the groups and nodes opened above, innermost first. Each one
         // must pair with an opening call, or the composer's group structure is left unbalanced.
         composerImpl.t(false);
         composerImpl.t(false);
         composerImpl.t(true);
         LayoutHelpers.endGroups(composerImpl, false, false, false, false);
         composerImpl.t(true);
         composerImpl.t(false);
         composerImpl.t(false);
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
