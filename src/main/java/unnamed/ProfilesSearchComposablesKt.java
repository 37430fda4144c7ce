/*
 * Builds the profile search overlay in Jetpack Compose by calling the Composer directly. Each
 * composable function opens a restart group, emits its layout nodes itself and, on exit, registers
 * a lambda that calls it again with the same arguments. showSearchScreen derives the recycler's
 * top padding from the toolbar and status-bar heights, then places a clickable dimmed scrim and
 * the search container inside a box and a column. showSearchContainer collects the view model's
 * query and result flows, animates shadow and tonal elevation, and draws a shaped Surface whose
 * content lambda receives the text state and focus manager. showSearchTextField lays out the input
 * row, showColorSection renders a colour picker, and the two empty-state functions show a
 * not-found message only for a query that returned nothing.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.recyclerview.widget.RecyclerView;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchViewModel;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.graphics.ColorUtils;

/**
 * Holds only static members: shared constants and composable functions that take the Composer and
 * a changed bit mask as their last two parameters.
 */
public abstract class ProfilesSearchComposablesKt {
   /**
    * showSearchContainer uses this one shape for both the container's shadow and its Surface, so
    * the shadow outline follows the same 24-unit rounded corners.
    */
   public static final Shape SearchShape = RoundedCornerShapeKt.RoundedCornerShape(ComposeInline.cornerSize(24));
   /**
    * Assigned once in the static initializer at the end of the class and reused by the text field
    * built in showSearchTextField.
    */
   public static final KeyboardOptions DefaultKeyboardOptions;

   /**
    * The changed mask packs three bits per parameter: model in mask 14, then 112 and 896, up to
    * scrollState in mask 7168. That is why later calls mask and shift it.
    */
   public static final void showSearchScreen(ProfilesSearchViewModel model, androidx.navigation.NavController navigation, RecyclerView recyclerView, ScrollTracker scrollState, Composer composer, int changed) {
      // The cast assumes the runtime's own Composer implementation; any other one fails here with
      // a ClassCastException.
      ComposerImpl active = (ComposerImpl)composer;
      active.startRestartGroup(-1855019033);
      int statusBarHeight = ((Number)model.statusBarHeight.getValue()).intValue();
      // Example: a toolbar height of 56 plus a status bar of 24 gives a topPadding of 80.
      int topPadding = ((Number)model.toolbarHeight.getValue()).intValue() + statusBarHeight;
      // Because the effect is keyed on topPadding, the coroutine is cancelled and restarted with
      // the recycler view and the new value only when the summed height changes, not on every
      // recomposition.
      EffectsKt.LaunchedEffect(topPadding, new RecyclerPaddingCoroutine(recyclerView, topPadding, null), active, 0);
      active.startReplaceableGroup(733328855);
      Modifier.Companion modifier = Modifier.Companion;
      Alignment topStart = Alignment.Companion.getTopStart();
      // Boxed once and passed as the changed mask to each materialized modifier content below.
      Integer zero = 0;
      MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, active, 0);
      active.startReplaceableGroup(-1323940314);
      CompositionLocal densityKey = CompositionLocals.LOCAL_DENSITY;
      Density density = (Density)active.consume(densityKey);
      CompositionLocal directionKey = CompositionLocals.LOCAL_LAYOUT_DIRECTION;
      LayoutDirection direction = (LayoutDirection)active.consume(directionKey);
      CompositionLocal viewSettingsKey = CompositionLocals.LOCAL_VIEW_CONFIGURATION;
      androidx.compose.ui.platform.ViewConfiguration viewSettings = (androidx.compose.ui.platform.ViewConfiguration)active.consume(viewSettingsKey);
      Objects.requireNonNull(ComposeUiNode.Companion);
      Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
      // This content function from the modifier is invoked only after the node exists and all of
      // its setters have been applied.
      Function3 boxContent = ColorComposerKt.materializerOf(modifier);
      // The node can only be emitted into an Applier parent; any other parent ends here with
      // an exception and nothing is emitted.
      if (!(active.getApplier() instanceof Applier)) {
         ComposableFunctions.invalidApplier();
         // If invalidApplier returns instead of throwing, throw null still ends the branch by
         // raising a NullPointerException.
         throw null;
      } else {
         active.startReusableNode();
         // On first composition the node is created through the factory. On recomposition the node
         // already at this position is reused.
         if (active.getInserting()) {
            active.createNode(nodeFactory);
         } else {
            active.useNode();
         }

         active.disableReusing();
         Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         // Each updateNode pushes one value into the node through its setter. The measure policy,
         // density and layout direction are all set before the content function runs.
         ComposableFunctions.updateNode(active, boxPolicy, setMeasurePolicy);
         Function2 setDensity = NodeSetters.SET_DENSITY;
         ComposableFunctions.updateNode(active, density, setDensity);
         Function2 setDirection = NodeSetters.SET_LAYOUT_DIRECTION;
         ComposableFunctions.updateNode(active, direction, setDirection);
         Function2 setViewSettings = NodeSetters.SET_VIEW_CONFIGURATION;
         SkippableUpdater boxScope = StringBuilders.finishNodeSetup(active, viewSettings, setViewSettings, active);
         ((Function3)boxContent).invoke(boxScope, active, zero);
         StringBuilders.startGroups(active, 2058660585, -2137368960, -483455358);
         Arrangement arrangements = Arrangement.INSTANCE;
         // With top arrangement and start alignment, the children stack from the top edge and
         // align to the start side.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), active, 0);
         active.startReplaceableGroup(-1323940314);
         // The same three composition locals are read again for the column node, which receives
         // them through its own setter calls.
         Density columnDensity = (Density)active.consume(densityKey);
         LayoutDirection columnDirection = (LayoutDirection)active.consume(directionKey);
         androidx.compose.ui.platform.ViewConfiguration columnViewSettings = (androidx.compose.ui.platform.ViewConfiguration)active.consume(viewSettingsKey);
         Function3 columnContent = ColorComposerKt.materializerOf(modifier);
         if (!(active.getApplier() instanceof Applier)) {
            ComposableFunctions.invalidApplier();
            throw null;
         } else {
            active.startReusableNode();
            if (active.getInserting()) {
               active.createNode(nodeFactory);
            } else {
               active.useNode();
            }

            active.disableReusing();
            // Applies all four setters to the column node in one call and returns the updater for
            // its content.
            SkippableUpdater columnScope = StringBuilders.setAllAndWrap(active, columnPolicy, setMeasurePolicy, active, columnDensity, setDensity, active, columnDirection, setDirection, active, columnViewSettings, setViewSettings, active);
            ((Function3)columnContent).invoke(columnScope, active, zero);
            active.startReplaceableGroup(2058660585);
            active.startReplaceableGroup(-1163856341);
            // Keeps only the model's three flag bits so they can be forwarded to
            // showSearchContainer, whose first parameter is also the model.
            int modelChangedBits = changed & 14;
            active.startReplaceableGroup(1157296644);
            boolean modelChanged = active.changed(model);
            // rememberedValue returns the Empty sentinel on first composition. The callback is
            // built then, and rebuilt only when changed reports a different model instance.
            Object onScrimClick = active.rememberedValue();
            if (modelChanged || onScrimClick == Composer.Companion.getEmpty()) {
               onScrimClick = new SearchCallback(model, 1);
               active.updateRememberedValue(onScrimClick);
            }

            active.endReplaceableGroup();
            // Dimmed full-size layer behind the search container
            BoxKt.Box(WindowInsetsPadding_androidKt.systemBarsPadding(ColorMathKt.background(SizeKt.fillMaxSize(ComposeInline.clickable(modifier, (Function0)onScrimClick), 1.0F), Longs.withAlpha(((ColorScheme)active.consume(ColorSchemes.LocalColorScheme)).getSurface(), 0.9F), RectangleShapeKt.getRectangleShape())), active, 0);
            active.startReplaceableGroup(1157296644);
            boolean modelChangedAgain = active.changed(model);
            Object onClose = active.rememberedValue();
            if (modelChangedAgain || onClose == Composer.Companion.getEmpty()) {
               onClose = new SearchCallback(model, 2);
               active.updateRememberedValue(onClose);
            }

            active.endReplaceableGroup();
            // Flags for showSearchContainer: the model's bits stay in mask 14, and scrollState's
            // bits shift right by 3 from mask 7168 into mask 896, its third slot. The constants 64
            // and 512 set fixed bits in the navigation and scrollState slots.
            showSearchContainer(model, navigation, scrollState, (EventChannel)onClose, active, modelChangedBits | 64 | 512 | changed >> 3 & 896);
            StringBuilders.endLayoutGroups(active, false, false, true, false);
            StringBuilders.endLayoutGroups(active, false, false, false, true);
            active.endReplaceableGroup();
            active.endReplaceableGroup();
            // endRestartGroup returns null when nothing here can be invalidated. Otherwise the
            // scope gets a lambda that calls this function again with the same four arguments and
            // flags.
            ScopeUpdateScope recomposeScope = active.endRestartGroup();
            if (recomposeScope != null) {
               recomposeScope.updateScope(new ScreenContentLambda2(model, navigation, recyclerView, scrollState, changed, 10));
            }

         }
      }
   }

   /**
    * Shows a divider, a label and a 256-sized colour picker in a centred column. color is an ARGB
    * int, and picker updates reach onColorChanged through a remembered wrapper.
    */
   public static final void showColorSection(int color, EventChannel onColorChanged, Composer composer, int changed) {
      ComposerImpl active = (ComposerImpl)composer;
      active.startRestartGroup(-790770521);
      int unchangedFlag = 2;
      int dirty;
      // A zero slot means the caller left color's status open, so it is compared with the last
      // composition: 4 marks it changed and 2 unchanged.
      if ((changed & 14) == 0) {
         dirty = (active.changed(color) ? 4 : unchangedFlag) | changed;
      } else {
         dirty = changed;
      }

      // Runs the same check for onColorChanged in the second slot, where 32 marks it changed and
      // 16 unchanged.
      if ((changed & 112) == 0) {
         dirty |= active.changed(onColorChanged) ? 32 : 16;
      }

      // The body is skipped only when both parameters are unchanged. Example: 2 | 16 = 18 passes
      // the 91 mask, but a changed color gives 4 | 16 = 20, and 20 & 91 = 16, so it composes.
      if ((dirty & 91) == 18 && active.getSkipping()) {
         active.skipToGroupEnd();
      } else {
         CompositionLocal colorsKey = ColorSchemes.LocalColorScheme;
         // The divider uses the scheme's outline colour at half alpha.
         ComposableFunctions.divider(null, Longs.withAlpha(((ColorScheme)active.consume(colorsKey)).getOutline(), 0.5F), 0.0F, 0.0F, active, 0, 13);
         Modifier.Companion modifier = Modifier.Companion;
         float spacing = 8;
         // The column fills the available size and is padded by 8 and 16 on two of its sides. Its
         // children are spaced 8 apart and centred horizontally.
         Modifier columnModifier = SizeKt.fillMaxSize(ComposeBridge.paddingSides(modifier, 0.0F, spacing, 0.0F, 16), 1.0F);
         Arrangement.HorizontalOrVertical arrangement = ComposeBridge.spacedBy(spacing);
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         active.startReplaceableGroup(-483455358);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, centerHorizontally, active, 0);
         active.startReplaceableGroup(-1323940314);
         Density density = (Density)active.consume(CompositionLocals.LOCAL_DENSITY);
         LayoutDirection direction = (LayoutDirection)active.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
         androidx.compose.ui.platform.ViewConfiguration viewSettings = (androidx.compose.ui.platform.ViewConfiguration)active.consume(CompositionLocals.LOCAL_VIEW_CONFIGURATION);
         Objects.requireNonNull(ComposeUiNode.Companion);
         Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
         Function3 columnContent = ColorComposerKt.materializerOf(columnModifier);
         if (!(active.getApplier() instanceof Applier)) {
            ComposableFunctions.invalidApplier();
            throw null;
         } else {
            active.startReusableNode();
            if (active.getInserting()) {
               active.createNode(nodeFactory);
            } else {
               active.useNode();
            }

            active.disableReusing();
            ComposableFunctions.updateNode(active, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposableFunctions.updateNode(active, density, NodeSetters.SET_DENSITY);
            ComposableFunctions.updateNode(active, direction, NodeSetters.SET_LAYOUT_DIRECTION);
            SkippableUpdater columnScope = StringBuilders.finishNodeSetup(active, viewSettings, NodeSetters.SET_VIEW_CONFIGURATION, active);
            Integer zero = 0;
            ((Function3)columnContent).invoke(columnScope, active, zero);
            active.startReplaceableGroup(2058660585);
            active.startReplaceableGroup(-1163856341);
            // The label comes from a string resource and is coloured onSurfaceVariant from the
            // current scheme.
            String label = AnimationUtils.stringResource(R.string.profiles_index_search_color, active);
            long labelColor = ((ColorScheme)active.consume(colorsKey)).getOnSurfaceVariant();
            LayoutHost.Text(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, active, 0, 0, 65530);
            Modifier pickerModifier = ComposeBridge.size(modifier, 256);
            // Converts the ARGB int into the colour value the picker takes.
            long pickerColor = ColorMathKt.colorFromArgb(color);
            active.startReplaceableGroup(1157296644);
            boolean callbackChanged = active.changed(onColorChanged);
            Object callback = active.rememberedValue();
            // The wrapper is rebuilt only when onColorChanged differs from the last composition,
            // so otherwise the picker keeps the same callback object.
            if (callbackChanged || callback == Composer.Companion.getEmpty()) {
               callback = new ColorPickerCallback(onColorChanged, 24);
               active.updateRememberedValue(callback);
            }

            active.endReplaceableGroup();
            DbUtil.colorPicker(pickerModifier, pickerColor, false, (EventChannel)callback, active, 390, 0);
            StringBuilders.endLayoutGroups(active, false, false, true, false);
            active.endReplaceableGroup();
         }
      }

      // Reached on both the skipped and the composed path, so the restart group is closed and the
      // re-run lambda captures color, callback and flags.
      ScopeUpdateScope recomposeScope = active.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new ColorSectionUpdate(color, onColorChanged, changed, 2));
      }

   }

   /**
    * Draws the raised search surface: it reads the query, result and loading state, animates
    * elevation, and hands the content lambda what the field needs.
    */
   public static final void showSearchContainer(ProfilesSearchViewModel model, androidx.navigation.NavController navigation, ScrollTracker scrollState, EventChannel onClose, Composer composer, int changed) {
      ComposerImpl active = (ComposerImpl)composer;
      active.startRestartGroup(2031091660);
      // collectAsState turns each flow into State. Reading a value below subscribes this restart
      // scope, so new emissions recompose it.
      State query = DbUtil.collectAsState(model.queryFlow, active);
      State selectedColor = DbUtil.collectAsState(model.queryFlow, active);
      State results = DbUtil.collectAsState(model.resultsFlow, active);
      boolean loading = (Boolean)model.loading.getValue();
      boolean raised = false;
      // Raised when loading, or when search is active and results exist. Example: loading alone is
      // enough, while an empty list with no loading leaves the surface flat.
      if (loading || model.getSearchActive() && !((List)results.getValue()).isEmpty()) {
         raised = true;
      }

      // Shadow and tonal elevation move in opposite directions: raised targets 0 shadow and 4
      // tonal, flat targets 3 shadow and 0 tonal. Each animates from its current value.
      State shadowElevation = ComposeInline.animateDp(raised ? (float)0 : 3, active);
      State tonalElevation = ComposeInline.animateDp(raised ? (float)4 : 0, active);
      Density density = (Density)active.consume(CompositionLocals.LOCAL_DENSITY);
      float verticalPadding = 8;
      float horizontalPadding = 16;
      // Pixel size of 8 + 16 = 24 density-independent units. Example: at density 2.75 this is
      // Math.round(66.0) = 66.
      int offsetPx = Math.round(density.getDensity() * (verticalPadding + horizontalPadding));
      FocusManager focusManager = (FocusManager)active.consume(CompositionLocals.LOCAL_FOCUS_MANAGER);
      // Keyed on Unit, this coroutine starts once when the container enters composition, with the
      // scroll tracker and focus manager. It is cancelled only when the container leaves.
      EffectsKt.LaunchedEffect(Unit.INSTANCE, new SubscribeLambda(scrollState, focusManager, null), active, 0);
      Modifier containerModifier = ComposeBridge.paddingSides(Modifier.Companion, horizontalPadding, verticalPadding, horizontalPadding, horizontalPadding);
      ColorScheme scheme = (ColorScheme)active.consume(ColorSchemes.LocalColorScheme);
      // Example: at tonal 4, 4.5 × ln 5 + 2 ≈ 9.24, so blendARGB takes about 9.24 percent of the
      // tint. At 0 the surface colour is used unchanged.
      float tonal = ((Dp)tonalElevation.getValue()).getValue();
      // Tonal elevation as Material's surface does it: the surface tint laid over the surface colour, more opaque the higher.
      long surfaceColor = ColorMathKt.colorFromArgb(ColorUtils.blendARGB(ComposeInline.toArgb(scheme.getSurface()), ComposeInline.toArgb(scheme.getSurfaceTint()), tonal > 0 ? (float)(4.5 * Math.log(tonal + 1) + 2) / 100 : 0));
      // Both shadow colour arguments are opaque black. The content lambda receives the model,
      // flags, navigation, close callback, pixel offset, selected colour, query and focus manager.
      ComposableFunctions.Surface(ComposeInline.shadow(containerModifier, ((Dp)shadowElevation.getValue()).getValue(), SearchShape, false, ColorMathKt.colorFromArgb(0xFF000000), ColorMathKt.colorFromArgb(0xFF000000)), SearchShape, null, null, surfaceColor, ColorMathKt.composableLambda(active, -44262127, new SearchContent(model, changed, navigation, onClose, offsetPx, selectedColor, query, focusManager)), active, 0, 0);
      ScopeUpdateScope recomposeScope = active.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new ScreenContentLambda2(model, navigation, scrollState, onClose, changed, 9));
      }

   }

   /**
    * Lays out one row: back button, optional colour swatch, a weighted text field and a clear
    * button shown only while the query is non-empty. locked disables the field.
    */
   public static final void showSearchTextField(ProfilesSearchViewModel model, androidx.navigation.NavController navigation, String query, Integer color, boolean locked, Modifier modifier, EventChannel onFieldEvent, Composer composer, int changed) {
      ComposerImpl active = (ComposerImpl)composer;
      active.startRestartGroup(1060011166);
      // This remember has no keys, so the FocusRequester is created on first composition and the
      // same instance is kept while this call stays composed.
      active.startReplaceableGroup(-492369756);
      Object remembered = active.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (remembered == empty) {
         remembered = new FocusRequester();
         active.updateRememberedValue(remembered);
      }

      active.endReplaceableGroup();
      FocusRequester focusTarget = (FocusRequester)remembered;
      // With a Unit key, this effect runs once with the query and focus requester captured at
      // first composition. Later query values do not restart it.
      EffectsKt.LaunchedEffect(Unit.INSTANCE, new SearchTextEffect(query, focusTarget, null), active, 0);
      FocusManager focusManager = (FocusManager)active.consume(CompositionLocals.LOCAL_FOCUS_MANAGER);
      Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
      // Moves modifier's flags from its sixth slot (bits 16 to 18) into the first slot for the row
      // layout and adds the fixed bits 384.
      int rowChanged = changed >> 15 & 14 | 384;
      active.startReplaceableGroup(693286680);
      Arrangement arrangements = Arrangement.INSTANCE;
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, active, 0);
      active.startReplaceableGroup(-1323940314);
      Density density = (Density)active.consume(CompositionLocals.LOCAL_DENSITY);
      LayoutDirection direction = (LayoutDirection)active.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
      androidx.compose.ui.platform.ViewConfiguration viewSettings = (androidx.compose.ui.platform.ViewConfiguration)active.consume(CompositionLocals.LOCAL_VIEW_CONFIGURATION);
      Objects.requireNonNull(ComposeUiNode.Companion);
      Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
      Function3 rowContent = ColorComposerKt.materializerOf(modifier);
      int contentChanged = (rowChanged << 3 & 112) << 9 & 7168 | 6;
      if (!(active.getApplier() instanceof Applier)) {
         ComposableFunctions.invalidApplier();
         throw null;
      }

      active.startReusableNode();
      if (active.getInserting()) {
         active.createNode(nodeFactory);
      } else {
         active.useNode();
      }

      active.disableReusing();
      ComposableFunctions.updateNode(active, rowPolicy, NodeSetters.SET_MEASURE_POLICY);
      ComposableFunctions.updateNode(active, density, NodeSetters.SET_DENSITY);
      ComposableFunctions.updateNode(active, direction, NodeSetters.SET_LAYOUT_DIRECTION);
      SkippableUpdater rowScope = StringBuilders.finishNodeSetup(active, viewSettings, NodeSetters.SET_VIEW_CONFIGURATION, active);
      Integer scopeChanged = contentChanged >> 3 & 112;
      ((Function3)rowContent).invoke(rowScope, active, scopeChanged);
      active.startReplaceableGroup(2058660585);
      active.startReplaceableGroup(-678309503);
      if ((contentChanged >> 9 & 14 & 11) == 2 && active.getSkipping()) {
         active.skipToGroupEnd();
      } else {
         RowScopeInstance row = RowScopeInstance.INSTANCE;
         int rowScopeChanged = rowChanged >> 6 & 112 | 6;
         int dirty = (rowScopeChanged & 14) == 0 ? rowScopeChanged | (active.changed(row) ? 4 : 2) : rowScopeChanged;
         if ((dirty & 91) == 18 && active.getSkipping()) {
            active.skipToGroupEnd();
         } else {
            Modifier.Companion baseModifier = Modifier.Companion;
            float spacing = 8;
            Modifier backModifier = ComposeBridge.paddingSymmetric(baseModifier, spacing, 0.0F);
            // The back button is built from the navigation controller; its modifier applies
            // symmetric padding of 8 and 0.
            BackClickAction backAction = new BackClickAction(navigation, 2);
            IconContents icons = IconContents.INSTANCE;
            ComposableFunctions.iconButton(backAction, backModifier, false, null, null, IconContents.BACK_ICON, active, 196656, 28);
            active.startReplaceableGroup(-1786272443);
            // The swatch appears only when a colour is set. OR-ing with 0xFF000000 forces full
            // alpha, so 0x00336699 is drawn as 0xFF336699.
            if (color != null) {
               int colorValue = color.intValue();
               // Opaque color swatch next to the field
               BoxKt.Box(ColorMathKt.backgroundWithShape(ComposeBridge.size(ComposeBridge.paddingSides(baseModifier, 0.0F, 0.0F, spacing, 0.0F), 20), ColorMathKt.colorFromArgb(0xff000000 | colorValue), RoundedCornerShapeKt.getCircleShape()), active, 0);
            }

            active.endReplaceableGroup();
            int hasColor;
            if (color != null) {
               hasColor = 1;
            } else {
               hasColor = 0;
            }

            // Key events go to onFieldEvent, focus follows the remembered requester, and weight 1
            // with fill gives the field the width left by the other row items.
            Modifier fieldModifier = row.weight(FocusRequesterModifierKt.focusRequester(ComposableFunctions.withKeyHandler(baseModifier, onFieldEvent), focusTarget), 1.0F, true);
            // A null query is shown as an empty field.
            String text = query == null ? "" : query;
            boolean enabled = !locked;
            CompositionLocal typographyKey = TypographyKeys.LocalTypography;
            TextStyle inputStyle = ((Typography)active.consume(typographyKey)).bodyLarge;
            CompositionLocal colorsKey = ColorSchemes.LocalColorScheme;
            long textColor = ((ColorScheme)active.consume(colorsKey)).getOnSurface();
            active.startReplaceableGroup(-1786271385);
            // This is null exactly when a colour is set, so the flag passed to textStyle below is
            // true only while a swatch is shown.
            TextStyle textDirection = hasColor != 0 ? null : ((Typography)active.consume(typographyKey)).bodyLarge;
            active.endReplaceableGroup();
            TextStyle textStyle = ComposeInline.textStyle(inputStyle, textColor, textDirection == null);
            KeyboardOptions keyboardOptions = DefaultKeyboardOptions;
            // The fifth KeyboardActions slot is the Search action, handled with the focus manager;
            // every other action stays null.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, new SearchFocusHandler(focusManager, 24), null);
            Brush cursorBrush = ComposeInline.solidColor(((ColorScheme)active.consume(colorsKey)).getPrimary());
            // onValueChange is remembered against the model like the screen's callbacks and
            // rebuilt only when the model changes.
            active.startReplaceableGroup(1157296644);
            boolean modelChanged = active.changed(model);
            Object onValueChange = active.rememberedValue();
            if (modelChanged || onValueChange == empty) {
               onValueChange = new SearchCallback(model, 3);
               active.updateRememberedValue(onValueChange);
            }

            active.endReplaceableGroup();
            EventChannel onQueryChange = (EventChannel)onValueChange;
            // The placeholder is built from the query and passed to the field as its decoration
            // box.
            ComposableLambda placeholder = ColorMathKt.composableLambda(active, 550933515, new LambdaContent(query, 18));
            KeyboardActions defaultActions = KeyboardActions.Companion.getDefault();
            BasicTextFieldKt.BasicTextField(text, onQueryChange, fieldModifier, enabled, false, textStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, (Function3)placeholder, active, 0, 0, 15888);
            boolean hasQuery;
            // Controls the clear button's visibility: a null or empty query hides it, so typing
            // the first character fades it in and deleting the last fades it out.
            if (query != null) {
               hasQuery = query.length() > 0;
            } else {
               hasQuery = false;
            }

            AnimatedVisibilityKt.AnimatedVisibility(row, hasQuery, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null, (Function3)ColorMathKt.composableLambda(active, 1304810458, new ClearButtonContent(model, focusTarget, 12)), active, dirty & 14 | 1600512, 18);
         }
      }

      // Closes the row layout groups on both the skipped and the composed path before the restart
      // group ends.
      StringBuilders.endLayoutGroups(active, false, false, true, false);
      active.endReplaceableGroup();
      ScopeUpdateScope recomposeScope = active.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new ShowSearchTextFieldUpdate(model, navigation, query, color, locked, modifier, onFieldEvent, changed));
      }

   }

   /**
    * Returns the State's current value cast to Integer: a null value comes back as null, and a
    * non-Integer value throws ClassCastException.
    */
   public static final Integer unwrapInteger(State state) {
      return (Integer)state.getValue();
   }

   /**
    * There are no parameters besides the flags, so with changed equal to 0 a skipping composer
    * reuses the last output entirely.
    */
   public static final void showEmptyState(Composer composer, int changed) {
      ComposerImpl active = (ComposerImpl)composer;
      active.startRestartGroup(161611663);
      if (changed == 0 && active.getSkipping()) {
         active.skipToGroupEnd();
      } else {
         Modifier.Companion modifier = Modifier.Companion;
         // The column spans the full width with 64 of padding on one side; its children are spaced
         // 24 apart and centred horizontally.
         Modifier columnModifier = ComposeBridge.paddingSides(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 64, 0.0F, 0.0F);
         Arrangement.HorizontalOrVertical arrangement = ComposeBridge.spacedBy(24);
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         active.startReplaceableGroup(-483455358);
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, centerHorizontally, active, 0);
         active.startReplaceableGroup(-1323940314);
         Density density = (Density)active.consume(CompositionLocals.LOCAL_DENSITY);
         LayoutDirection direction = (LayoutDirection)active.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
         androidx.compose.ui.platform.ViewConfiguration viewSettings = (androidx.compose.ui.platform.ViewConfiguration)active.consume(CompositionLocals.LOCAL_VIEW_CONFIGURATION);
         Objects.requireNonNull(ComposeUiNode.Companion);
         Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
         Function3 columnContent = ColorComposerKt.materializerOf(columnModifier);
         if (!(active.getApplier() instanceof Applier)) {
            ComposableFunctions.invalidApplier();
            throw null;
         }

         active.startReusableNode();
         if (active.getInserting()) {
            active.createNode(nodeFactory);
         } else {
            active.useNode();
         }

         active.disableReusing();
         ComposableFunctions.updateNode(active, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
         ComposableFunctions.updateNode(active, density, NodeSetters.SET_DENSITY);
         ComposableFunctions.updateNode(active, direction, NodeSetters.SET_LAYOUT_DIRECTION);
         SkippableUpdater columnScope = StringBuilders.finishNodeSetup(active, viewSettings, NodeSetters.SET_VIEW_CONFIGURATION, active);
         Integer zero = 0;
         ((Function3)columnContent).invoke(columnScope, active, zero);
         active.startReplaceableGroup(2058660585);
         active.startReplaceableGroup(-1163856341);
         Modifier imageModifier = ComposeInline.width(modifier, 256);
         // The not-found illustration is 256 wide and has a null content description.
         ColorComposerKt.image(ColorComposerKt.painterResource(R.drawable.illust_not_found, active), null, imageModifier, null, null, 0.0F, null, active, 440, 120);
         // The empty-search message is drawn in the titleLarge style from the current typography.
         LayoutHost.Text(AnimationUtils.stringResource(R.string.profiles_index_search_empty, active), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((Typography)active.consume(TypographyKeys.LocalTypography)).titleLarge, active, 0, 0, 32766);
         StringBuilders.endLayoutGroups(active, false, false, true, false);
         active.endReplaceableGroup();
      }

      ScopeUpdateScope recomposeScope = active.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new EmptyStateUpdate(changed, 4));
      }

   }

   /**
    * Decides whether showEmptyState appears by reading only the view model's flows and flags.
    */
   public static final void showEmptyStateIfNeeded(ProfilesSearchViewModel model, Composer composer, int changed) {
      ComposerImpl active = (ComposerImpl)composer;
      active.startRestartGroup(1337859738);
      int dirty = changed;
      if ((changed & 14) == 0) {
         dirty = (active.changed(model) ? 4 : 2) | changed;
      }

      // Mask 11 leaves 2 only when the model was judged unchanged (a changed model sets 4, which
      // the mask drops), and the body is then skipped if the composer is skipping.
      if ((dirty & 11) == 2 && active.getSkipping()) {
         active.skipToGroupEnd();
      } else {
         State results = DbUtil.collectAsState(model.resultsFlow, active);
         State query = DbUtil.collectAsState(model.queryFlow, active);
         State searchInProgress = DbUtil.collectAsState(model.pageLoading, active);
         State noProducts = DbUtil.collectAsState(((ScreenStateHolder)model).failed, active);
         // Any one of four conditions hides the empty state: a page still loading, results
         // present, the holder's dirty flag, or its failed flag.
         if ((Boolean)searchInProgress.getValue() || !((List)results.getValue()).isEmpty() || ((ScreenStateHolder)model).dirty || (Boolean)noProducts.getValue()) {
            // The early return still closes the restart group and registers a re-run, so every
            // started group is paired with an end.
            ScopeUpdateScope earlyScope = active.endRestartGroup();
            if (earlyScope != null) {
               earlyScope.updateScope(new ShowEmptyStateIfNeededUpdate(model, changed, 0));
            }

            return;
         }

         // Only an entered query with no results shows the empty state
         String value = (String)query.getValue();
         if (value != null && value.length() != 0) {
            showEmptyState(active, 0);
         }
      }

      // Normal exit, reached after a skip or after the query check.
      ScopeUpdateScope recomposeScope = active.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new ShowEmptyStateIfNeededUpdate(model, changed, 1));
      }

   }

   static {
      // Built once when the class is initialized, before any composable here can read
      // DefaultKeyboardOptions.
      DefaultKeyboardOptions = ComposeInline.keyboardOptions(3);
   }
}
