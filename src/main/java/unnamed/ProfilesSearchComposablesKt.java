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
import androidx.compose.animation.core.Animations;

public abstract class ProfilesSearchComposablesKt {
   public static final ShapeAppearance SearchShape = RoundedShapes.fromSize(24);
   public static final SearchKeyboardOptions DefaultKeyboardOptions;

   public static final void showSearchScreen(ProfilesSearchViewModel model, androidx.navigation.NavController navigation, RecyclerView recyclerView, ListScrollState scrollState, Composer composer, int changed) {
      ComposerImpl active = (ComposerImpl)composer;
      active.startRestartGroup(-1855019033);
      int statusBarHeight = ((Number)model.statusBarHeight.getValue()).intValue();
      // The list is padded by the status bar plus toolbar height, so search content starts below
      // both bars; for example 24 + 56 gives a top padding of 80.
      int topPadding = ((Number)model.toolbarHeight.getValue()).intValue() + statusBarHeight;
      // Keyed on topPadding, so the padding coroutine is relaunched only when the combined height
      // changes, not on every recomposition.
      Effects.launchedEffect(topPadding, new RecyclerPaddingCoroutine(recyclerView, topPadding, null), active);
      active.startReplaceableGroup(733328855);
      Modifier.Companion modifier = Modifier.Companion;
      BoxAlignment topStart = Alignments.TOP_START;
      Integer zero = 0;
      LayoutMeasurePolicy boxPolicy = BoxLayouts.boxMeasurePolicy(topStart, false, active);
      active.startReplaceableGroup(-1323940314);
      CompositionLocalKey densityKey = CompositionLocals.LOCAL_DENSITY;
      UnitConverter density = (UnitConverter)active.consume(densityKey);
      CompositionLocalKey directionKey = CompositionLocals.LOCAL_LAYOUT_DIRECTION;
      LayoutDirectionValue direction = (LayoutDirectionValue)active.consume(directionKey);
      CompositionLocalKey viewSettingsKey = CompositionLocals.LOCAL_VIEW_CONFIGURATION;
      androidx.compose.ui.platform.ViewConfiguration viewSettings = (androidx.compose.ui.platform.ViewConfiguration)active.consume(viewSettingsKey);
      Objects.requireNonNull(ComposeUiNode.Companion);
      Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
      Function3 boxContent = ColorComposerKt.materializerOf(modifier);
      // The node can only be emitted into an Applier parent; any other parent ends here with
      // an exception and nothing is emitted.
      if (!(active.getApplier() instanceof Applier)) {
         ComposableFunctions.invalidApplier();
         throw null;
      } else {
         active.startReusableNode();
         // A new node is created only while inserting; on recomposition the existing node is
         // reused and only its setters run again.
         if (active.getInserting()) {
            active.createNode(nodeFactory);
         } else {
            active.useNode();
         }

         // Measure policy, density, layout direction and view settings are applied in that order
         // before the content is invoked, so children see the current values.
         active.disableReusing();
         Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         ComposableFunctions.updateNode(active, boxPolicy, setMeasurePolicy);
         Function2 setDensity = NodeSetters.SET_DENSITY;
         ComposableFunctions.updateNode(active, density, setDensity);
         Function2 setDirection = NodeSetters.SET_LAYOUT_DIRECTION;
         ComposableFunctions.updateNode(active, direction, setDirection);
         Function2 setViewSettings = NodeSetters.SET_VIEW_CONFIGURATION;
         ComposeScope boxScope = StringBuilders.finishNodeSetup(active, viewSettings, setViewSettings, active);
         ((Math11)boxContent).invoke(boxScope, active, zero);
         StringBuilders.startGroups(active, 2058660585, -2137368960, -483455358);
         ShapeProvider arrangements = ShapeProvider.INSTANCE;
         LayoutMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ShapeProvider.TOP, Alignments.START, active);
         active.startReplaceableGroup(-1323940314);
         // The column reads density, direction and view settings again instead of reusing the
         // box's values, keeping each node's setters tied to its own reads.
         UnitConverter columnDensity = (UnitConverter)active.consume(densityKey);
         LayoutDirectionValue columnDirection = (LayoutDirectionValue)active.consume(directionKey);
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
            ComposeScope columnScope = StringBuilders.setAllAndWrap(active, columnPolicy, setMeasurePolicy, active, columnDensity, setDensity, active, columnDirection, setDirection, active, columnViewSettings, setViewSettings, active);
            ((Math11)columnContent).invoke(columnScope, active, zero);
            active.startReplaceableGroup(2058660585);
            active.startReplaceableGroup(-1163856341);
            // Only the model's change flag is forwarded to the container; it is masked to its own
            // bits and combined with the scroll state's flags shifted into place.
            int modelChangedBits = changed & 14;
            active.startReplaceableGroup(1157296644);
            boolean modelChanged = active.changed(model);
            Object onScrimClick = active.rememberedValue();
            // The callback is rebuilt when the model changes or nothing was remembered yet, so it
            // never keeps a reference to an older model.
            if (modelChanged || onScrimClick == Composer.Companion.getEmpty()) {
               onScrimClick = new SearchCallback(model, 1);
               active.updateRememberedValue(onScrimClick);
            }

            active.endReplaceableGroup();
            // Dimmed full-size layer behind the search container
            BoxLayouts.box(Paddings.insetsPadding(ColorMathKt.background(SizeModifiers.fillMax(ClickModifiers.clickable(modifier, (EventChannel)onScrimClick)), Longs.withAlpha(((ColorSelectionState)active.consume(ColorSelectionKt.LOCAL_COLORS)).scrimColor(), 0.9F))), active, 0);
            active.startReplaceableGroup(1157296644);
            boolean modelChangedAgain = active.changed(model);
            Object onClose = active.rememberedValue();
            if (modelChangedAgain || onClose == Composer.Companion.getEmpty()) {
               onClose = new SearchCallback(model, 2);
               active.updateRememberedValue(onClose);
            }

            active.endReplaceableGroup();
            // The container is composed after the scrim so that it is layered above it inside the
            // same box.
            showSearchContainer(model, navigation, scrollState, (EventChannel)onClose, active, modelChangedBits | 64 | 512 | changed >> 3 & 896);
            StringBuilders.endLayoutGroups(active, false, false, true, false);
            StringBuilders.endLayoutGroups(active, false, false, false, true);
            active.endReplaceableGroup();
            active.endReplaceableGroup();
            ScopeUpdateScope recomposeScope = active.endRestartGroup();
            if (recomposeScope != null) {
               // On a restart the whole screen is composed again with the same arguments and the
               // original change flags.
               recomposeScope.updateScope(new ScreenContentLambda2(model, navigation, recyclerView, scrollState, changed, 10));
            }

         }
      }
   }

   public static final void showColorSection(int color, EventChannel onColorChanged, Composer composer, int changed) {
      ComposerImpl active = (ComposerImpl)composer;
      active.startRestartGroup(-790770521);
      int unchangedFlag = 2;
      int dirty;
      // A parameter's state is checked only when the caller left its flag bits at zero; otherwise
      // the caller's flags are kept as they are.
      if ((changed & 14) == 0) {
         dirty = (active.changed(color) ? 4 : unchangedFlag) | changed;
      } else {
         dirty = changed;
      }

      // The callback is compared by identity, so a new callback instance counts as a change even
      // if it behaves the same.
      if ((changed & 112) == 0) {
         dirty |= active.changed(onColorChanged) ? 32 : 16;
      }

      // The section is skipped only when neither the color nor the callback changed and the
      // composer allows skipping.
      if ((dirty & 91) == 18 && active.getSkipping()) {
         active.skipToGroupEnd();
      } else {
         CompositionLocalKey colorsKey = ColorSelectionKt.LOCAL_COLORS;
         // The divider uses the theme's divider color at half alpha, so it follows the active
         // theme.
         ComposableFunctions.divider(null, Longs.withAlpha(((ColorSelectionState)active.consume(colorsKey)).dividerColor(), 0.5F), 0.0F, 0.0F, active, 0, 13);
         Modifier.Companion modifier = Modifier.Companion;
         float spacing = 8;
         // The column gets 8 units of top and 16 of bottom padding and fills the available size;
         // the same 8 is used as the gap between its children.
         Config columnModifier = SizeModifiers.fillMax(Paddings.paddingDefault(modifier, 0.0F, spacing, 0.0F, 16, 5));
         SocketPolicy arrangement = ShapeProvider.INSTANCE.spacedBy(spacing);
         HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
         active.startReplaceableGroup(-483455358);
         LayoutMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, centerHorizontally, active);
         active.startReplaceableGroup(-1323940314);
         UnitConverter density = (UnitConverter)active.consume(CompositionLocals.LOCAL_DENSITY);
         LayoutDirectionValue direction = (LayoutDirectionValue)active.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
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
            ComposeScope columnScope = StringBuilders.finishNodeSetup(active, viewSettings, NodeSetters.SET_VIEW_CONFIGURATION, active);
            Integer zero = 0;
            ((Math11)columnContent).invoke(columnScope, active, zero);
            active.startReplaceableGroup(2058660585);
            active.startReplaceableGroup(-1163856341);
            String label = AnimationUtils.stringResource(R.string.profiles_index_search_color, active);
            long labelColor = ((ColorSelectionState)active.consume(colorsKey)).secondaryTextColor();
            ScreenStateHolder.text(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, active, 0, 0, 65530);
            Config pickerModifier = SizeModifiers.size(modifier, 256);
            // The picker receives the int color converted to a packed color value; the int is
            // passed as given, with no alpha forced here.
            long pickerColor = ColorMathKt.colorFromArgb(color);
            active.startReplaceableGroup(1157296644);
            boolean callbackChanged = active.changed(onColorChanged);
            Object callback = active.rememberedValue();
            if (callbackChanged || callback == Composer.Companion.getEmpty()) {
               // Rebuilt only when onColorChanged changes, so the picker keeps the same callback
               // instance across recompositions.
               callback = new ColorPickerCallback(onColorChanged, 24);
               active.updateRememberedValue(callback);
            }

            active.endReplaceableGroup();
            DbUtil.colorPicker(pickerModifier, pickerColor, false, (EventChannel)callback, active, 390, 0);
            StringBuilders.endLayoutGroups(active, false, false, true, false);
            active.endReplaceableGroup();
         }
      }

      ScopeUpdateScope recomposeScope = active.endRestartGroup();
      if (recomposeScope != null) {
         // The restart repeats this section with the same color, callback and flags.
         recomposeScope.updateScope(new ColorSectionUpdate(color, onColorChanged, changed, 2));
      }

   }

   public static final void showSearchContainer(ProfilesSearchViewModel model, androidx.navigation.NavController navigation, ListScrollState scrollState, EventChannel onClose, Composer composer, int changed) {
      ComposerImpl active = (ComposerImpl)composer;
      active.startRestartGroup(2031091660);
      // Query, selected color and results are collected as state, so any change to them recomposes
      // this container.
      StateHolder query = DbUtil.collectAsState(model.query, active);
      StateHolder selectedColor = DbUtil.collectAsState(model.selectedColor, active);
      StateHolder results = DbUtil.collectAsState(model.results, active);
      // Loading is read directly instead of collected, so a change to it alone does not recompose
      // this container.
      boolean loading = (Boolean)model.loading.getValue();
      boolean raised = false;
      // The container is raised while loading, or while a search is active and has at least one
      // result; an active search with an empty result list stays flat.
      if (loading || model.isSearchActive() && !((List)results.getValue()).isEmpty()) {
         raised = true;
      }

      // Shadow and tonal elevation animate in opposite directions: flat uses a shadow of 3 and no
      // tonal lift, raised drops the shadow to 0 and uses a tonal lift of 4.
      StateHolder shadowElevation = Animations.animateDp(raised ? (float)0 : 3, null, active, 0, 6);
      StateHolder tonalElevation = Animations.animateDp(raised ? (float)4 : 0, null, active, 0, 6);
      UnitConverter density = (UnitConverter)active.consume(CompositionLocals.LOCAL_DENSITY);
      float verticalPadding = 8;
      float horizontalPadding = 16;
      // The vertical and horizontal padding are added before converting, so the offset is 8 + 16 =
      // 24 units rounded once to pixels; at a density of 2.75 that is 66 px.
      int offsetPx = density.roundToPx(verticalPadding + horizontalPadding);
      UnitConverterScope focusManager = (UnitConverterScope)active.consume(CompositionLocals.LOCAL_FOCUS_MANAGER);
      // Keyed on a constant, so this coroutine starts once while the container stays in
      // composition and is not relaunched on recomposition.
      Effects.launchedEffect(Unit.INSTANCE, new SubscribeLambda(scrollState, focusManager, null), active);
      // Top padding is the vertical 8 and the other three sides use 16, so the bottom gap is
      // larger than the top one.
      Config containerModifier = Paddings.padding(Modifier.Companion, horizontalPadding, verticalPadding, horizontalPadding, horizontalPadding);
      // SearchContent captures the collected states, so the content inside the surface recomposes
      // with them without rebuilding the surface.
      Surfaces.surface(containerModifier, SearchShape, 0L, 0L, ((FloatMath)((AnimatedState)shadowElevation).getValue()).value, ((FloatMath)((AnimatedState)tonalElevation).getValue()).value, null, ColorMathKt.composableLambda(active, -44262127, new SearchContent(model, changed, navigation, onClose, offsetPx, selectedColor, query, focusManager)), active, 12582960, 76);
      ScopeUpdateScope recomposeScope = active.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new ScreenContentLambda2(model, navigation, scrollState, onClose, changed, 9));
      }

   }

   public static final void showSearchTextField(ProfilesSearchViewModel model, androidx.navigation.NavController navigation, String query, Integer color, boolean locked, Config modifier, EventChannel onFieldEvent, Composer composer, int changed) {
      ComposerImpl active = (ComposerImpl)composer;
      active.startRestartGroup(1060011166);
      active.startReplaceableGroup(-492369756);
      // The focus target is created once and remembered, so focus requests from the effect and the
      // clear button reach the same field.
      Object remembered = active.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (remembered == empty) {
         remembered = new FocusTarget();
         active.updateRememberedValue(remembered);
      }

      active.endReplaceableGroup();
      FocusTarget focusTarget = (FocusTarget)remembered;
      // Keyed on a constant, so the effect runs once with the query from the first composition,
      // not with later queries.
      Effects.launchedEffect(Unit.INSTANCE, new SearchTextEffect(query, focusTarget, null), active);
      UnitConverterScope focusManager = (UnitConverterScope)active.consume(CompositionLocals.LOCAL_FOCUS_MANAGER);
      VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
      int rowChanged = changed >> 15 & 14 | 384;
      active.startReplaceableGroup(693286680);
      ShapeProvider arrangements = ShapeProvider.INSTANCE;
      LayoutMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(ShapeProvider.START, centerVertically, active);
      active.startReplaceableGroup(-1323940314);
      UnitConverter density = (UnitConverter)active.consume(CompositionLocals.LOCAL_DENSITY);
      LayoutDirectionValue direction = (LayoutDirectionValue)active.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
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
      ComposeScope rowScope = StringBuilders.finishNodeSetup(active, viewSettings, NodeSetters.SET_VIEW_CONFIGURATION, active);
      Integer scopeChanged = contentChanged >> 3 & 112;
      ((Math11)rowContent).invoke(rowScope, active, scopeChanged);
      active.startReplaceableGroup(2058660585);
      active.startReplaceableGroup(-678309503);
      // The row content is skipped only when the composer allows it and none of the row's inputs
      // changed.
      if ((contentChanged >> 9 & 14 & 11) == 2 && active.getSkipping()) {
         active.skipToGroupEnd();
      } else {
         RowContext row = RowContext.INSTANCE;
         int rowScopeChanged = rowChanged >> 6 & 112 | 6;
         int dirty = (rowScopeChanged & 14) == 0 ? rowScopeChanged | (active.changed(row) ? 4 : 2) : rowScopeChanged;
         if ((dirty & 91) == 18 && active.getSkipping()) {
            active.skipToGroupEnd();
         } else {
            Modifier.Companion baseModifier = Modifier.Companion;
            float spacing = 8;
            Config backModifier = Paddings.symmetricPadding(baseModifier, spacing, 0.0F, 2);
            BackClickAction backAction = new BackClickAction(navigation, 2);
            IconContents icons = IconContents.INSTANCE;
            ComposableFunctions.iconButton(backAction, backModifier, false, null, null, IconContents.BACK_ICON, active, 196656, 28);
            active.startReplaceableGroup(-1786272443);
            // The swatch and the fixed text direction appear only when a color is set; a null
            // color shows the field alone.
            if (color != null) {
               int colorValue = color.intValue();
               // Opaque color swatch next to the field
               BoxLayouts.box(ColorMathKt.backgroundWithShape(SizeModifiers.size(Paddings.paddingDefault(baseModifier, 0.0F, 0.0F, spacing, 0.0F, 11), 20), ColorMathKt.colorFromArgb(0xff000000 | colorValue), RoundedShapes.CIRCLE), active, 0);
            }

            active.endReplaceableGroup();
            int hasColor;
            if (color != null) {
               hasColor = 1;
            } else {
               hasColor = 0;
            }

            // The field takes all leftover width in the row after the back button and swatch, and
            // key events go to onFieldEvent before it.
            Config fieldModifier = WeightModifiers.weight(row, FocusModifiers.focusRequester(ComposableFunctions.withKeyHandler(baseModifier, onFieldEvent), focusTarget), 1.0F, false, 2, null);
            // A null query is shown as an empty field, but the placeholder still receives the null
            // value.
            String text = query == null ? "" : query;
            // A locked field is shown but cannot be edited.
            boolean enabled = !locked;
            CompositionLocalKey typographyKey = CredentialKeys.LOCAL_TYPOGRAPHY;
            TextStyleHolder inputStyle = ((TypographySet)active.consume(typographyKey)).inputStyle;
            CompositionLocalKey colorsKey = ColorSelectionKt.LOCAL_COLORS;
            long textColor = ((ColorSelectionState)active.consume(colorsKey)).textColor();
            active.startReplaceableGroup(-1786271385);
            // With a color selected the text is always laid out left to right; otherwise the
            // typography's own direction is used.
            TextDirectionValue textDirection = hasColor != 0 ? TextDirectionValue.LTR : ((TypographySet)active.consume(typographyKey)).inputStyle.paragraph.textDirection;
            active.endReplaceableGroup();
            TextStyleHolder textStyle = TextStyleHolder.copyOf(inputStyle, textColor, 0L, null, textDirection, null, 262110);
            SearchKeyboardOptions keyboardOptions = DefaultKeyboardOptions;
            // The keyboard action hands off to the focus manager rather than changing the query.
            SearchKeyboardActions keyboardActions = new SearchKeyboardActions(new SearchFocusHandler(focusManager, 24), 47);
            CursorBrush cursorBrush = new CursorBrush(((ColorSelectionState)active.consume(colorsKey)).cursorColor());
            active.startReplaceableGroup(1157296644);
            boolean modelChanged = active.changed(model);
            Object onValueChange = active.rememberedValue();
            if (modelChanged || onValueChange == empty) {
               // The query change callback is rebuilt only when the model changes, so typing does
               // not create new callbacks.
               onValueChange = new SearchCallback(model, 3);
               active.updateRememberedValue(onValueChange);
            }

            active.endReplaceableGroup();
            EventChannel onQueryChange = (EventChannel)onValueChange;
            SearchTextLambda placeholder = ColorMathKt.composableLambda(active, 550933515, new LambdaContent(query, 18));
            SentinelValue defaultActions = SearchKeyboardActions.DEFAULT;
            AnimationUtils.textField(text, onQueryChange, fieldModifier, enabled, false, textStyle, keyboardOptions, keyboardActions, true, 0, null, null, null, cursorBrush, placeholder, active, 102236160, 24576, 7696);
            boolean hasQuery;
            if (query != null) {
               // The clear button fades in only for a non-empty query; a null or empty query hides
               // it.
               hasQuery = query.length() > 0;
            } else {
               hasQuery = false;
            }

            AnimationUtils.animatedVisibility(row, hasQuery, null, Transitions.fadeIn(null, 3), Transitions.fadeOut(null, 3), null, ColorMathKt.composableLambda(active, 1304810458, new ClearButtonContent(model, focusTarget, 12)), active, dirty & 14 | 1600512, 18);
         }
      }

      StringBuilders.endLayoutGroups(active, false, false, true, false);
      active.endReplaceableGroup();
      ScopeUpdateScope recomposeScope = active.endRestartGroup();
      if (recomposeScope != null) {
         // A restart recomposes the field with every original argument, including the modifier and
         // the key handler.
         recomposeScope.updateScope(new ShowSearchTextFieldUpdate(model, navigation, query, color, locked, modifier, onFieldEvent, changed));
      }

   }

   /**
    * The cast fails if the state holds a value that is not an Integer; a null value is returned as
    * null.
    */
   public static final Integer unwrapInteger(StateHolder state) {
      return (Integer)state.getValue();
   }

   public static final void showEmptyState(Composer composer, int changed) {
      ComposerImpl active = (ComposerImpl)composer;
      active.startRestartGroup(161611663);
      // Without any change flags this screen has no inputs that can differ, so it is skipped
      // whenever skipping is allowed.
      if (changed == 0 && active.getSkipping()) {
         active.skipToGroupEnd();
      } else {
         Modifier.Companion modifier = Modifier.Companion;
         // The column fills the width with 64 units of top padding, and its items are spaced 24
         // apart.
         Config columnModifier = Paddings.paddingDefault(SizeModifiers.FILL_WIDTH, 0.0F, 64, 0.0F, 0.0F, 13);
         SocketPolicy arrangement = ShapeProvider.INSTANCE.spacedBy(24);
         HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
         active.startReplaceableGroup(-483455358);
         LayoutMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(arrangement, centerHorizontally, active);
         active.startReplaceableGroup(-1323940314);
         UnitConverter density = (UnitConverter)active.consume(CompositionLocals.LOCAL_DENSITY);
         LayoutDirectionValue direction = (LayoutDirectionValue)active.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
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
         ComposeScope columnScope = StringBuilders.finishNodeSetup(active, viewSettings, NodeSetters.SET_VIEW_CONFIGURATION, active);
         Integer zero = 0;
         ((Math11)columnContent).invoke(columnScope, active, zero);
         active.startReplaceableGroup(2058660585);
         active.startReplaceableGroup(-1163856341);
         Config imageModifier = SizeModifiers.width(modifier, 256);
         ColorComposerKt.image(ColorComposerKt.painterResource(R.drawable.illust_not_found, active), null, imageModifier, null, null, 0.0F, null, active, 440, 120);
         ScreenStateHolder.text(AnimationUtils.stringResource(R.string.profiles_index_search_empty, active), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((TypographySet)active.consume(CredentialKeys.LOCAL_TYPOGRAPHY)).titleStyle, active, 0, 0, 32766);
         StringBuilders.endLayoutGroups(active, false, false, true, false);
         active.endReplaceableGroup();
      }

      ScopeUpdateScope recomposeScope = active.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new EmptyStateUpdate(changed, 4));
      }

   }

   public static final void showEmptyStateIfNeeded(ProfilesSearchViewModel model, Composer composer, int changed) {
      ComposerImpl active = (ComposerImpl)composer;
      active.startRestartGroup(1337859738);
      int dirty = changed;
      if ((changed & 14) == 0) {
         dirty = (active.changed(model) ? 4 : 2) | changed;
      }

      // Skipped only when the model is unchanged and the composer allows it; the states read below
      // then keep their last values.
      if ((dirty & 11) == 2 && active.getSkipping()) {
         active.skipToGroupEnd();
      } else {
         StateHolder results = DbUtil.collectAsState(model.results, active);
         StateHolder query = DbUtil.collectAsState(model.query, active);
         StateHolder searchInProgress = DbUtil.collectAsState(model.searchInProgress, active);
         StateHolder noProducts = DbUtil.collectAsState(((SearchViewModelBase)model).noProducts, active);
         // The empty state is withheld while a search runs, while results exist, while a load is
         // pending, or while there are no products.
         if ((Boolean)searchInProgress.getValue() || !((List)results.getValue()).isEmpty() || ((SearchViewModelBase)model).pendingLoad || (Boolean)noProducts.getValue()) {
            // This early exit closes the restart group itself, because the closing code at the end
            // of the method is not reached.
            ScopeUpdateScope earlyScope = active.endRestartGroup();
            if (earlyScope != null) {
               earlyScope.updateScope(new ShowEmptyStateIfNeededUpdate(model, changed, 0));
            }

            return;
         }

         // Only an entered query with no results shows the empty state
         String value = (String)query.getValue();
         // A null or empty query also shows nothing, so the screen stays blank before the first
         // search.
         if (value != null && value.length() != 0) {
            showEmptyState(active, 0);
         }
      }

      ScopeUpdateScope recomposeScope = active.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope(new ShowEmptyStateIfNeededUpdate(model, changed, 1));
      }

   }

   static {
      // Built once when the class loads and shared by every search field.
      DefaultKeyboardOptions = new SearchKeyboardOptions(0, 3, 5);
   }
}
