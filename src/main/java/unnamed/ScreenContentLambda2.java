/*
 * Each instance packs one composable body from several screens into a single Function2. It
 * captures up to four arguments and an int of flags, and invoke unboxes changed and runs the body
 * chosen by caseIndex. Some cases only forward to a screen function with flags | 1. Others build
 * UI inline: a selection container under a cache local, a dropdown menu, a padded Box for a menu
 * row, and a gradient card holding purchase content. The inline bodies emit layout nodes by hand
 * through ComposerImpl, so every start-group or start-node call must be matched by its end call,
 * in reverse order.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Density;
import androidx.recyclerview.widget.RecyclerView;

import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;
import dev.meldabex.dyntheme.ui.main.MainViewModel;
import dev.meldabex.dyntheme.ui.onboarding.adb.pair.AdbPairViewModel;
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsViewModel;
import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchViewModel;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared composable lambda; caseIndex selects which content it renders.
public final class ScreenContentLambda2 extends TaggedValue implements Function2 {
    /**
     * Selects the body that renderContent runs. Case 0 is the selection container, 1 the dropdown
     * menu, 2 the padded row Box, 3 a generic five-argument call, and 4 the paywall card. Cases 5
     * to 9 are screen calls, and any other value runs the search screen.
     */
    public final int caseIndex;
    /**
     * The types depend on caseIndex, and each case casts them back. A constructor call with
     * mismatched types fails with ClassCastException only when the lambda runs.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * The inline cases mask or shift these bits before passing them to their callees. The
     * forwarding cases pass them with the lowest bit set.
     */
    public final int flags;

    /**
     * Builds case 1. The state holder, origin state, modifier and content slot are stored in the
     * slots that case 1 reads.
     */
    public ScreenContentLambda2(ThemeStateHolder2 stateHolder, MutableState originState, Modifier modifier, Function3 content, int flags) {
      super(2);
      this.caseIndex = 1;
      this.arg0 = stateHolder;
      this.arg1 = originState;
      this.arg2 = modifier;
      this.arg3 = content;
      this.flags = flags;
   }

    /**
     * The changed value matters only to the inline cases 0, 1, 2 and 4, which use it to decide
     * whether to skip. Every other case ignores it and relies on the captured flags.
     */
    public final void renderContent(Composer composer, int changed) {
      switch(this.caseIndex) {
         case 0:
            // The body is skipped only when changed & 11 equals 2 and the composer reports it may
            // skip. For example, changed 6 gives 6 & 11 = 2 and can skip, while changed 3 gives 3
            // and always renders.
            if ((changed & 11) != 2 || !((ComposerImpl)composer).getSkipping()) {
               // The cache manager in arg0 becomes the LOCAL_CACHE value for everything composed
               // inside the provided lambda. That lambda wraps the arg3 content in a
               // SelectionContainer using the modifier from arg2.
               ProvidedValue[] bindings = new ProvidedValue[]{CacheLookup.LOCAL_CACHE.provides((CacheManager)this.arg0)};
               Modifier modifier = (Modifier)this.arg2;
               Object selectionState = this.arg1;
               Function2 content = (Function2)this.arg3;
               int flagBits = this.flags;
               ComposableFunctions.provide(bindings, ColorMathKt.composableLambda(composer, 935424596, (Function2) (c, f) -> {
                  androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer(modifier, content, (Composer) c, flagBits & 14, 0);
                  return kotlin.Unit.INSTANCE;
               }), composer, 56);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }
            break;
         case 1:
            if ((changed & 11) != 2 || !((ComposerImpl)composer).getSkipping()) {
               ThemeStateHolder2 stateHolder = (ThemeStateHolder2)this.arg0;
               MutableState originState = (MutableState)this.arg1;
               Modifier modifier = (Modifier)this.arg2;
               Function3 content = (Function3)this.arg3;
               int flagBits = this.flags;
               // Java precedence groups this as (flags & 896) | 48 | ((flags >> 6) & 7168). For
               // example, flags 65536 gives 0 | 48 | 1024 = 1072.
               DropDownMenuDefaults.DropDownMenu(stateHolder, originState, modifier, content, composer, flagBits & 896 | 48 | flagBits >> 6 & 7168, 0);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }
            break;
         case 2:
            if ((changed & 11) != 2 || !((ComposerImpl)composer).getSkipping()) {
               RowScope columnScope = (RowScope)this.arg0;
               int flagBits = this.flags;
               // The slot takes all remaining row width, with fill set to true, so the label area
               // stretches between the optional side slots.
               Modifier weighted = columnScope.weight(Modifier.Companion, 1.0F, true);
               float startPadding;
               // Start padding is added only when the leading slot stored in arg3 is present. With
               // no leading slot, the label begins at the edge.
               if ((Function2)this.arg3 != null) {
                  float minHeight = 48.0F; // the menu item's minimum height, 48 dp
                  startPadding = 12.0F; // the menu item's horizontal padding, 12 dp
               } else {
                  startPadding = 0.0F;
               }

               float endPadding;
               // End padding depends on the trailing slot in arg2 in the same way. For example,
               // with only a trailing slot, the padding is 0 at the start and 12 at the end.
               if ((Function2)this.arg2 != null) {
                  float minHeight = 48.0F; // the menu item's minimum height, 48 dp
                  endPadding = 12.0F; // the menu item's horizontal padding, 12 dp
               } else {
                  endPadding = 0.0F;
               }

               // The padding is horizontal only: top and bottom stay 0, and the weight chosen
               // above is kept.
               weighted = ClampUtils.withPadding(weighted, startPadding, 0.0F, endPadding, 0.0F, 10);
               Function2 content = (Function2)this.arg1;
               ComposerImpl composerCore = (ComposerImpl)composer;
               // A hand-built Box. It opens two replaceable groups and one node, and all three are
               // closed at the end of this case.
               composerCore.startReplaceableGroup(733328855);
               MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
               composerCore.startReplaceableGroup(-1323940314);
               // Density, layout direction and view configuration are read from composition locals
               // here and written onto the node below, so the Box measures with the current
               // environment.
               Density converter = (Density)composerCore.consume(CompositionLocals.UNIT_CONVERTER);
               LayoutDirection layoutDir = (LayoutDirection)composerCore.consume(CompositionLocals.LAYOUT_DIR);
               androidx.compose.ui.platform.ViewConfiguration viewSettings = (androidx.compose.ui.platform.ViewConfiguration)composerCore.consume(CompositionLocals.VIEW_SETTINGS);
               Objects.requireNonNull(ComposeUiNode.Companion);
               Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
               Function3 nodeContent = ColorComposerKt.contentOf(weighted);
               // Emitting a node needs an Applier. If invalidApplier returns instead of throwing,
               // throw null raises a NullPointerException, and the node is never started.
               if (!(composerCore.getApplier() instanceof Applier)) {
                  ComposableFunctions.invalidApplier();
                  throw null;
               }

               composerCore.startNode();
               // On first insertion a node is created from the factory. On recomposition, the node
               // already at this position is reused instead.
               if (composerCore.getInserting()) {
                  composerCore.createNode(nodeFactory);
               } else {
                  composerCore.useNode();
               }

               composerCore.disableReusing();
               // Measure policy, density and layout direction are set directly. finishUpdates sets
               // the view configuration and returns the updater scope that applies the modifier.
               ComposableFunctions.set(composer, policy, NodeSetters.SET_MEASURE_POLICY);
               ComposableFunctions.set(composer, converter, NodeSetters.SET_DENSITY);
               ComposableFunctions.set(composer, layoutDir, NodeSetters.SET_LAYOUT_DIRECTION);
               SkippableUpdater nodeScope = StringBuilders.finishUpdates(composer, viewSettings, NodeSetters.SET_VIEW_CONFIGURATION, composerCore, composer);
               nodeContent.invoke(nodeScope, composer, 0);
               StringBuilders.startGroup(composerCore, 2058660585, -2137368960, -1301783630);
               // Draws the label content from arg1 inside the Box, passing only the flag bits
               // under mask 14.
               content.invoke(composer, flagBits & 14);
               // These end calls pair with the groups and node opened above. Adding or dropping
               // one leaves the composition groups unbalanced.
               composerCore.endReplaceableGroup();
               composerCore.endReplaceableGroup();
               StringBuilders.endGroups(composerCore, false, true, false, false);
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }
            break;
         // Calls the five-argument function in arg0 with arg2, arg1 and arg3. With the generic
         // constructor, that means second, third and fourth in the order they were passed,
         // followed by the composer and flags | 1.
         case 3:
            ((kotlin.jvm.functions.Function5)this.arg0).invoke(this.arg2, this.arg1, this.arg3, composer, this.flags | 1);
            break;
         case 4:
            if ((changed & 11) != 2 || !((ComposerImpl)composer).getSkipping()) {
               // A second skip check on flags >> 6. For instances from the paywall constructor,
               // flags is 48, and 48 >> 6 = 0, so the masked value is 0, not 2, and this check
               // never skips.
               if ((this.flags >> 6 & 14 & 11) != 2 || !((ComposerImpl)composer).getSkipping()) {
                  Modifier baseModifier = Modifier.Companion;
                  androidx.compose.ui.graphics.Brush.Companion brushFactory = androidx.compose.ui.graphics.Brush.Companion;
                  androidx.compose.ui.graphics.Color[] colors = new androidx.compose.ui.graphics.Color[2];
                  ProvidableCompositionLocal colorsLocal = ColorSchemes.LocalColorScheme;
                  ComposerImpl composerCore = (ComposerImpl)composer;
                  // The primary and secondary colors of the current color scheme become the two
                  // stops of the card's gradient background.
                  long primary = ((ColorScheme)composerCore.consume(colorsLocal)).getPrimary();
                  colors[0] = ComposeInline.boxColor(primary);
                  long secondary = ((ColorScheme)composerCore.consume(colorsLocal)).getSecondary();
                  colors[1] = ComposeInline.boxColor(secondary);
                  androidx.compose.ui.graphics.Brush brush = ComposeInline.linearGradient(ColorComposerKt.listOfColors(colors));
                  androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                  kotlin.jvm.functions.Function1 unusedSpec = androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo();
                  kotlin.jvm.functions.Function1 backgroundSpec;
                  kotlin.jvm.functions.Function1 clipSpec = backgroundSpec = androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo();
                  // Fills the width, draws the gradient in the default shape, keeps clear of the
                  // navigation bar, then pads by 20 horizontally and 8 vertically.
                  Modifier cardModifier = ClampUtils.paddingOf(androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(ClampUtils.fillMax(androidx.compose.foundation.BackgroundKt.background(baseModifier, brush, shape, 1.0F))), 20, 8);
                  // Built by hand like the Box in case 2, but measured with the card modifier. It
                  // holds a Column that is emitted the same way.
                  composerCore.startReplaceableGroup(733328855);
                  MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
                  composerCore.startReplaceableGroup(-1323940314);
                  ProvidableCompositionLocal converterLocal = CompositionLocals.UNIT_CONVERTER;
                  Density converter = (Density)composerCore.consume(converterLocal);
                  ProvidableCompositionLocal layoutDirLocal = CompositionLocals.LAYOUT_DIR;
                  LayoutDirection layoutDir = (LayoutDirection)composerCore.consume(layoutDirLocal);
                  ProvidableCompositionLocal viewSettingsLocal = CompositionLocals.VIEW_SETTINGS;
                  androidx.compose.ui.platform.ViewConfiguration viewSettings = (androidx.compose.ui.platform.ViewConfiguration)composerCore.consume(viewSettingsLocal);
                  Objects.requireNonNull(ComposeUiNode.Companion);
                  Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
                  Function3 boxContent = ColorComposerKt.contentOf(cardModifier);
                  if (!(composerCore.getApplier() instanceof Applier)) {
                     ComposableFunctions.invalidApplier();
                     throw null;
                  }

                  composerCore.startNode();
                  if (composerCore.getInserting()) {
                     composerCore.createNode(nodeFactory);
                  } else {
                     composerCore.useNode();
                  }

                  composerCore.disableReusing();
                  Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
                  ComposableFunctions.set(composer, boxPolicy, setPolicy);
                  Function2 setConverter = NodeSetters.SET_DENSITY;
                  ComposableFunctions.set(composer, converter, setConverter);
                  Function2 setLayoutDir = NodeSetters.SET_LAYOUT_DIRECTION;
                  ComposableFunctions.set(composer, layoutDir, setLayoutDir);
                  Function2 setViewSettings = NodeSetters.SET_VIEW_CONFIGURATION;
                  SkippableUpdater boxScope = StringBuilders.finishUpdates(composer, viewSettings, setViewSettings, composerCore, composer);
                  boxContent.invoke(boxScope, composer, 0);
                  composerCore.startReplaceableGroup(2058660585);
                  composerCore.startReplaceableGroup(-2137368960);
                  Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                  // The column's children are centered horizontally with 16 of spacing between
                  // them.
                  Arrangement.Vertical arrangement = ComposeBridge.spacedBy(16);
                  composerCore.startReplaceableGroup(-483455358);
                  MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
                  composerCore.startReplaceableGroup(-1323940314);
                  Density columnConverter = (Density)composerCore.consume(converterLocal);
                  LayoutDirection columnLayoutDir = (LayoutDirection)composerCore.consume(layoutDirLocal);
                  androidx.compose.ui.platform.ViewConfiguration columnViewSettings = (androidx.compose.ui.platform.ViewConfiguration)composerCore.consume(viewSettingsLocal);
                  Function3 columnContent = ColorComposerKt.contentOf(baseModifier);
                  if (!(composerCore.getApplier() instanceof Applier)) {
                     ComposableFunctions.invalidApplier();
                     throw null;
                  }

                  composerCore.startNode();
                  if (composerCore.getInserting()) {
                     composerCore.createNode(nodeFactory);
                  } else {
                     composerCore.useNode();
                  }

                  composerCore.disableReusing();
                  ComposableFunctions.set(composer, columnPolicy, setPolicy);
                  ComposableFunctions.set(composer, columnConverter, setConverter);
                  ComposableFunctions.set(composer, columnLayoutDir, setLayoutDir);
                  ComposableFunctions.set(composer, columnViewSettings, setViewSettings);
                  // Unlike the Box, the column sets its view configuration directly, then takes
                  // its updater scope from skippableUpdater.
                  composerCore.buildContext();
                  SkippableUpdater columnScope = ComposeBridge.skippableUpdater(composer);
                  columnContent.invoke(columnScope, composer, 0);
                  composerCore.startReplaceableGroup(2058660585);
                  composerCore.startReplaceableGroup(-1163856341);
                  ColumnScope paywallScope = ColumnScopeInstance.INSTANCE;
                  // The benefits section uses the view model's feature flags and the theme options
                  // currently held by the state in arg2.
                  UiFeaturesState features = ((PaywallViewModel)this.arg0).featureFlags;
                  State paywallState = (State)this.arg2;
                  PaywallScreens.PaywallBenefits(paywallScope, features, (ThemeOptions)paywallState.getValue(), composer, 6);
                  // The purchase state comes from the state in arg1. The content slot is a
                  // PurchaseActionLambda bound to the view model in arg0 and the activity in arg3.
                  PurchaseState purchaseState = (PurchaseState)((State)this.arg1).getValue();
                  PaywallViewModel viewModel = (PaywallViewModel)this.arg0;
                  PaywallActivity activity = (PaywallActivity)this.arg3;
                  ClampUtils.purchaseStateContent(purchaseState, null, null, null, ColorMathKt.composableLambda(composer, -252558546, new PurchaseActionLambda(viewModel, activity, 1)), composer, 24576, 14);
                  StringBuilders.endGroups(composerCore, false, false, true, false);
                  composerCore.endReplaceableGroup();
                  // arg1 is read again after the column is closed, so the animation layer is added
                  // beside the column, inside the Box, only while the state is Purchased.
                  if ((PurchaseState)((State)this.arg1).getValue() == PurchaseState.Purchased) {
                     composerCore.startReplaceableGroup(-492369756);
                     // The animation item is built only when the slot is empty, then stored. Later
                     // recompositions get the same item back from rememberedValue instead of
                     // rebuilding it.
                     Object remembered = composerCore.rememberedValue();
                     if (remembered == Composer.Companion.getEmpty()) {
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        AnimationCurve curve = new AnimationCurve();
                        AnimationSpecBuilder specBuilder = new AnimationSpecBuilder(curve);
                        // A time step of one thirtieth, about 0.0333.
                        specBuilder.timeStep = 1.0F / 30;
                        RelativeOffset offset = new RelativeOffset(0.0);
                        AnimationItem item = new AnimationItem(offset, specBuilder);
                        composerCore.updateRememberedValue(item);
                        remembered = item;
                     }

                     composerCore.endReplaceableGroup();
                     // The remembered item is the only entry passed to the animation layer. The
                     // list state argument is null.
                     AnimationUtils.animationLayer(baseModifier, Collections.singletonList((AnimationItem)remembered), null, composer, 70, 4);
                  }

                  // Closes the Box's groups and node that were opened at the start of this case.
                  StringBuilders.endGroups(composerCore, false, false, true, false);
                  composerCore.endReplaceableGroup();
               } else {
                  ((ComposerImpl)composer).skipToGroupEnd();
               }
            } else {
               ((ComposerImpl)composer).skipToGroupEnd();
            }
            break;
         // The forwarding cases pass arg0, arg2, arg1, arg3 in that order. Because the generic
         // constructor stores second in arg2 and third in arg1, each callee receives the arguments
         // in constructor order.
         case 5:
            PlainScreens.mainScreen((MainViewModel)this.arg0, (MainSharedViewModel)this.arg2, (Function0)this.arg1, (Function0)this.arg3, composer, this.flags | 1);
            break;
         case 6:
            PlainScreens.adbPairScreen((AdbPairViewModel)this.arg0, (Function0)this.arg2, (Function0)this.arg1, (Function0)this.arg3, composer, this.flags | 1);
            break;
         case 7:
            // For example, new ScreenContentLambda2(vm, mode, kind, nav, f, 7) reaches
            // OverviewStatusContent(vm, mode, kind, nav, composer, f | 1).
            OverviewComposables.OverviewStatusContent((MainSharedViewModel)this.arg0, (ModeEnum)this.arg2, (StatusKind)this.arg1, (androidx.navigation.NavController)this.arg3, composer, this.flags | 1);
            break;
         case 8:
            ProfileDetailsComposables.ProfileDetailsContainer((ProfileDetailsViewModel)this.arg0, (PrettyTimeFormatter)this.arg2, (Function0)this.arg1, (ProfileUiState)this.arg3, composer, this.flags | 1);
            break;
         case 9:
            ProfilesSearchComposablesKt.showSearchContainer((ProfilesSearchViewModel)this.arg0, (androidx.navigation.NavController)this.arg2, (ScrollTracker)this.arg1, (EventChannel)this.arg3, composer, this.flags | 1);
            break;
         // Every caseIndex above 9, and any negative one, lands here.
         default:
            ProfilesSearchComposablesKt.showSearchScreen((ProfilesSearchViewModel)this.arg0, (androidx.navigation.NavController)this.arg2, (RecyclerView)this.arg1, (ScrollTracker)this.arg3, composer, this.flags | 1);
      }

   }

    @Override
    public final Object invoke(Object composer, Object changed) {
      // Each branch unboxes changed from a Number, renders, and returns Unit, so the result
      // carries no value.
      switch(this.caseIndex) {
         case 0:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         case 1:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         case 2:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         case 3:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         case 4:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         case 5:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         case 6:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         case 7:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         case 8:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         case 9:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
         default:
            this.renderContent((Composer)composer, ((Number)changed).intValue());
            return Unit.INSTANCE;
      }
   }

    /**
     * Builds case 2. leading goes to arg3, trailing to arg2 and content to arg1, which are the
     * slots case 2 reads for start padding, end padding and the Box content.
     */
    public ScreenContentLambda2(RowScope columnScope, Function2 leading, Function2 trailing, Function2 content, int flags) {
      super(2);
      this.caseIndex = 2;
      this.arg0 = columnScope;
      this.arg3 = leading;
      this.arg2 = trailing;
      this.arg1 = content;
      this.flags = flags;
   }

    /**
     * Builds case 4 with flags fixed at 48. purchaseState goes to arg1 and paywallState to arg2,
     * matching what case 4 reads.
     */
    public ScreenContentLambda2(PaywallViewModel viewModel, State paywallState, State purchaseState, PaywallActivity activity) {
      super(2);
      this.caseIndex = 4;
      this.arg0 = viewModel;
      this.arg2 = paywallState;
      this.arg1 = purchaseState;
      this.arg3 = activity;
      this.flags = 48;
   }

    /**
     * second lands in arg2 and third in arg1. The forwarding cases read arg2 before arg1, which
     * restores the original order.
     */
    public ScreenContentLambda2(Object first, Object second, Object third, Object fourth, int flags, int caseIndex) {
      super(2);
      this.caseIndex = caseIndex;
      this.arg0 = first;
      this.arg2 = second;
      this.arg1 = third;
      this.arg3 = fourth;
      this.flags = flags;
   }
}
