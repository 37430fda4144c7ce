/*
 * One three-argument function object whose mode, fixed at construction, selects among unrelated
 * Compose tasks; state and data hold two captured values that each mode casts to its own types.
 * invoke sends modes 0, 1, 2, 6, 7 and 9 to invokeCompose, which returns a Modifier built or
 * remembered in the Composer. Modes 3 to 5 go to measureTextRuns, which edits a SlotWriter and
 * moves an Applier. Mode 11 and every value outside 0 to 11 go to renderContent, and modes 8 and
 * 10 run inline. The mode 9 path creates a mode 0 instance for its indication.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.HoverableKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.SlotWriter;
import kotlin.jvm.internal.Ref;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.geometry.Offset;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.onboarding.backend.PrivBackendViewModel;
import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.google.android.material.resources.TextAppearance;

public final class ComposeLambda4 extends TaggedValue implements Function3 {
    /**
     * Chosen once in the constructor, and every method switches on it. A mode must therefore be
     * paired with state and data of the types its branch casts to, or a ClassCastException
     * follows.
     */
    public final int mode;
    /**
     * First captured value: for example a Spannable in mode 8, the click callback in mode 10, or a
     * view model in mode 11 and above.
     */
    public final Object state;
    /**
     * Second captured value: for example the font resolver in mode 8, the palette State in mode
     * 10, or an Anchor in modes 4 and 5.
     */
    public final Object data;

    /**
     * Casts the three arguments according to mode. Modes routed to invokeCompose return its
     * Modifier; all other modes return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int s = this.mode;
        // Style value used in mode 8 when the span has no font style.
        int i = 0;
        // Boxed zero passed as the changed flags whenever mode 10 invokes materialized modifier
        // content.
        Integer integer = 0;
        switch (s) {
            case 0:
                return invokeCompose((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 1:
                return invokeCompose((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 2:
                return invokeCompose((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 3:
                measureTextRuns((Applier) obj, (SlotWriter) obj2, (RememberManager) obj3);
                return Unit.INSTANCE;
            case 4:
                measureTextRuns((Applier) obj, (SlotWriter) obj2, (RememberManager) obj3);
                return Unit.INSTANCE;
            case 5:
                measureTextRuns((Applier) obj, (SlotWriter) obj2, (RememberManager) obj3);
                return Unit.INSTANCE;
            case 6:
                return invokeCompose((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 7:
                return invokeCompose((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 8: {
                // Synthesis value used in mode 8 when the span sets none.
                int i1 = 1;
                // Mode 8 receives a span style plus its start and end offsets, and attaches a
                // typeface span over that range of the captured Spannable.
                TextSpanStyle spanStyle = (TextSpanStyle) obj;
                int intValue = ((Number) obj2).intValue();
                int intValue2 = ((Number) obj3).intValue();
                Spannable spannable = (Spannable) this.state;
                QuadFunction resolver = (QuadFunction) this.data;
                FontFamily family = spanStyle.fontFamily;
                FontWeight weight = spanStyle.fontWeight;
                // A missing weight falls back to FontWeight normal before the resolver is called.
                // The family is passed through as is, even when null.
                if (weight == null) {
                    FontWeight.Companion companion = FontWeight.Companion;
                    weight = companion.getNormal();
                }
                FontStyle style = spanStyle.fontStyle;
                int styleValue = style != null ? style.value : i;
                FontStyle resolvedStyle = new FontStyle(styleValue);
                FontSynthesisValue synthesis = spanStyle.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : i1;
                // The resolver takes family, weight, style and synthesis in that order, and must
                // return a Typeface or the cast fails. Example: a span that sets only a family
                // resolves with normal weight, style value 0 and synthesis value 1.
                Typeface typeface = (Typeface) resolver.apply(family, weight, resolvedStyle, new FontSynthesisValue(synthesisValue));
                spannable.setSpan(new TypefaceSpan(typeface), intValue, intValue2, 33);
                return Unit.INSTANCE;
            }
            case 9:
                return invokeCompose((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 10: {
                // Mode 10 emits a clickable row that holds a column with the colors_style title
                // and the current palette label, followed by a chevron icon.
                Object scope = obj;
                Composer composer = (Composer) obj2;
                ComposerImpl skipping;
                // Skip when nothing changed and the composer may skip this group
                if ((((Number) obj3).intValue() & 81) == 16 && (skipping = (ComposerImpl) composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    Modifier base = Modifier.Companion;
                    // The captured Function0 is the click handler. The row fills the width and is
                    // padded by 16 through ComposeBridge.paddingAll before it is materialized.
                    Modifier rowModifier = ComposeBridge.paddingAll(SizeKt.fillMaxWidth(ComposeInline.clickable(base, (Function0) this.state), 1.0f), 16);
                    Alignment.Vertical rowAlign = Alignment.Companion.getCenterVertically();
                    Arrangement2 arrangement = Arrangement2.INSTANCE;
                    Arrangement.Horizontal spacing = Arrangement2.SHARED_KIND_2;
                    State paletteState = (State) this.data;
                    ComposerImpl slots = (ComposerImpl) composer;
                    slots.startReplaceableGroup(693286680);
                    // Group keys such as this one identify slots across recompositions. Changing a
                    // key, or dropping its matching end, puts every later slot out of step.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, rowAlign, slots, 0);
                    slots.startReplaceableGroup(-1323940314);
                    CompositionLocal densityKey = CompositionLocals.density;
                    // Density, layout direction and view configuration come from composition
                    // locals and are set on each emitted node. They are read again for each node
                    // further down.
                    Density density = (Density) slots.consume(densityKey);
                    CompositionLocal directionKey = CompositionLocals.layoutDirection;
                    LayoutDirection direction = (LayoutDirection) slots.consume(directionKey);
                    CompositionLocal configKey = CompositionLocals.viewConfiguration;
                    ViewConfiguration config = (ViewConfiguration) slots.consume(configKey);
                    Objects.requireNonNull(ComposeUiNode.Companion);
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    Function3 rowContent = ComposeRuntimeKt.materializerOf(rowModifier);
                    // The node can only be emitted into an Applier. invalidApplier
                    // reports the mismatch, and throw null ensures this branch never continues.
                    if (!(slots.getApplier() instanceof Applier)) {
                        ComposableFunctions.invalidApplier();
                        throw null;
                    }
                    // On first composition a new node is created from the factory; on
                    // recomposition the existing node in this slot is reused instead.
                    slots.startNode();
                    if (slots.getInserting()) {
                        slots.createNode(factory);
                    } else {
                        slots.useNode();
                    }
                    slots.disableReusing();
                    Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    // Each value is paired with its node setter and handed to
                    // ComposableFunctions.update. The row's modifier content then runs against the
                    // resulting updater.
                    ComposableFunctions.update(slots, rowPolicy, setPolicy);
                    Function2 setDensity = NodeSetters.SET_DENSITY;
                    ComposableFunctions.update(slots, density, setDensity);
                    Function2 setDirection = NodeSetters.SET_LAYOUT_DIRECTION;
                    ComposableFunctions.update(slots, direction, setDirection);
                    Function2 setConfig = NodeSetters.SET_VIEW_CONFIGURATION;
                    SkippableUpdater rowUpdater = StringBuilders.setupNode(slots, config, setConfig, slots);
                    rowContent.invoke(rowUpdater, slots, integer);
                    StringBuilders.startGroups(slots, 2058660585, -678309503, -483455358);
                    // The inner column stacks the title above the label and aligns both to the
                    // start.
                    MeasurePolicy columnPolicy = LayoutHost.measurePolicy(Arrangement2.VERTICAL_KIND_1, Alignment.Companion.getStart(), slots);
                    slots.startReplaceableGroup(-1323940314);
                    Density columnDensity = (Density) slots.consume(densityKey);
                    LayoutDirection columnDirection = (LayoutDirection) slots.consume(directionKey);
                    ViewConfiguration columnConfig = (ViewConfiguration) slots.consume(configKey);
                    Function3 columnContent = ComposeRuntimeKt.materializerOf(base);
                    if (!(slots.getApplier() instanceof Applier)) {
                        ComposableFunctions.invalidApplier();
                        throw null;
                    }
                    slots.startNode();
                    if (slots.getInserting()) {
                        slots.createNode(factory);
                    } else {
                        slots.useNode();
                    }
                    slots.disableReusing();
                    SkippableUpdater columnUpdater = StringBuilders.updateAll(slots, columnPolicy, setPolicy, slots, columnDensity, setDensity, slots, columnDirection, setDirection, slots, columnConfig, setConfig, slots);
                    columnContent.invoke(columnUpdater, slots, integer);
                    slots.startReplaceableGroup(2058660585);
                    slots.startReplaceableGroup(-1163856341);
                    String title = AnimationUtils.stringResource(R.string.colors_style, slots);
                    CompositionLocal typographyKey = TypographyKeys.LocalTypography;
                    LayoutHost.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((Typography) slots.consume(typographyKey)).titleMedium, slots, 0, 0, 32766);
                    // Reading the palette State during composition ties this label to it, so a new
                    // value recomposes the row with the matching string.
                    String label = AnimationUtils.stringResource(((PaletteStyle) paletteState.getValue()).labelRes, slots);
                    TextStyle labelStyle = ((Typography) slots.consume(typographyKey)).bodyMedium;
                    // The label is drawn in bodyMedium using the color scheme's color5.
                    long color = ((ColorScheme) slots.consume(ColorSchemes.LocalColorScheme)).color5;
                    LayoutHost.text(label, ComposeBridge.paddingSides(base, 0.0f, 4, 0.0f, 0.0f), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, slots, 48, 0, 32760);
                    StringBuilders.endGroups(slots, false, false, true, false);
                    slots.endReplaceableGroup();
                    slots.startReplaceableGroup(693286680);
                    // A second, nested row holds only the chevron icon and is centered vertically
                    // like the outer row.
                    MeasurePolicy iconRowPolicy = RowKt.rowMeasurePolicy(Arrangement2.HORIZONTAL_KIND_1, rowAlign, slots, 0);
                    slots.startReplaceableGroup(-1323940314);
                    Density iconDensity = (Density) slots.consume(densityKey);
                    LayoutDirection iconDirection = (LayoutDirection) slots.consume(directionKey);
                    ViewConfiguration iconConfig = (ViewConfiguration) slots.consume(configKey);
                    Function3 iconContent = ComposeRuntimeKt.materializerOf(base);
                    if (!(slots.getApplier() instanceof Applier)) {
                        ComposableFunctions.invalidApplier();
                        throw null;
                    }
                    slots.startNode();
                    if (slots.getInserting()) {
                        slots.createNode(factory);
                    } else {
                        slots.useNode();
                    }
                    slots.disableReusing();
                    SkippableUpdater iconUpdater = StringBuilders.updateAll(slots, iconRowPolicy, setPolicy, slots, iconDensity, setDensity, slots, iconDirection, setDirection, slots, iconConfig, setConfig, slots);
                    iconContent.invoke(iconUpdater, slots, integer);
                    slots.startReplaceableGroup(2058660585);
                    slots.startReplaceableGroup(-678309503);
                    ComposableUtils.icon(PainterResources_androidKt.painterResource(R.drawable.ic_fluent_chevron_right_24_regular, slots, 0), null, null, 0L, slots, 56, 12);
                    StringBuilders.endGroups(slots, false, false, true, false);
                    StringBuilders.endGroups(slots, false, false, false, true);
                    slots.endReplaceableGroup();
                    slots.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
            case 11:
                renderContent(obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            default:
                renderContent(obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Applies one slot-table edit for modes 3 to 5. Mode 3 reports the composition; mode 4 walks
     * the writer to an anchored group while counting nodes; mode 5 moves a group in from another
     * slot table.
     */
    public final void measureTextRuns(Applier applier, SlotWriter writer, RememberManager hints) {
        switch (this.mode) {
            // Passes the composition of the ComposerImpl held in data to the channel held in
            // state.
            case 3:
                ((EventChannel) this.state).invoke(((ComposerImpl) this.data).getComposition());
                return;
            case 4: {
                // Mode 4 leaves its result in this IntRef: the index, among the children of the
                // applier's current node, at which the anchored group's nodes begin.
                Ref.IntRef counter = (Ref.IntRef) this.state;
                int target = writer.anchorIndex((Anchor) this.data);
                int start = writer.getCurrentGroup();
                boolean z = false;
                // The anchor must lie after the writer's current group; a backward move fails this
                // runtime check.
                ComposerKt.runtimeCheck(start < target);
                // First climb out of groups until target lies inside the current parent, moving
                // the applier up past each node group that is left.
                moveTo(writer, applier, target);
                int current = writer.getCurrentGroup();
                int parent;
                // Walk up to the nearest enclosing node group
                for (parent = writer.getParent(); parent >= 0 && !writer.isNode(parent); parent = writer.parent(parent)) {
                }
                // Counts the nodes that come before the current group inside that node group.
                // Example: siblings A (a node) and B (a group holding 3 nodes) before current give
                // nodes = 4. Descending into a group that contains current adds nothing, and
                // descending into a node resets the count to 0.
                int index = parent + 1;
                int nodes = 0;
                while (index < current) {
                    if (writer.indexInGroup(current, index)) {
                        if (writer.isNode(index)) {
                            nodes = 0;
                        }
                        index++;
                        continue;
                    }
                    nodes += writer.isNode(index) ? 1 : writer.nodeCount(index);
                    index += writer.groupSize(index);
                }
                int group;
                // Then walks forward to target. Groups that contain it are entered, moving the
                // applier down into any node among them and resetting the count. Groups wholly
                // before it are skipped and their node counts added.
                while (true) {
                    group = writer.getCurrentGroup();
                    if (group >= target) {
                        break;
                    }
                    if (writer.indexInGroup(target, group)) {
                        int groupIndex = writer.getCurrentGroup();
                        // The size check keeps isNode from being asked about a position past the
                        // end of the table.
                        if (groupIndex < writer.getSize$runtime_release() && writer.isNode(groupIndex)) {
                            applier.down(writer.node(writer.getCurrentGroup()));
                            nodes = 0;
                        }
                        writer.startGroup();
                        continue;
                    }
                    nodes += writer.skipGroup();
                }
                // The walk must stop exactly on target and never beyond it.
                ComposerKt.runtimeCheck(group == target ? true : z);
                counter.element = nodes;
                return;
            }
            default: {
                // Mode 5 resolves the anchor in the source table, not in the writer's, and moves
                // the group found there into the writer between beginInsert and endInsert. A null
                // anchor throws NullPointerException before moveFrom runs.
                writer.beginInsert();
                SlotTable source = (SlotTable) this.state;
                Anchor anchor = (Anchor) this.data;
                Objects.requireNonNull(anchor);
                writer.moveFrom(source, source.anchorIndex(anchor), true);
                writer.endInsert();
                return;
            }
        }
    }

    /**
     * Moves the writer out of groups until index lies in the current parent, moving the applier
     * up out of every node group it leaves.
     */
    private static void moveTo(SlotWriter writer, Applier applier, int index) {
        while (!writer.indexInParent(index)) {
            writer.skipToGroupEnd();
            if (writer.isNode(writer.getParent())) {
                // The parent is tested before endGroup pops it, so each up() matches the node
                // group being left.
                applier.up();
            }
            writer.endGroup();
        }
    }

    /**
     * Builds the Modifier for modes 0, 1, 2, 6, 7 and 9 (the default branch). Only the default
     * branch chains onto the modifier argument; the others start from Modifier.Companion or return
     * a remembered object.
     */
    public final Modifier invokeCompose(Modifier modifier, Composer composer, int changed) {
        switch (this.mode) {
            case 0: {
                ComposerImpl slots = (ComposerImpl) composer;
                slots.startReplaceableGroup(-353972293);
                // Mode 0 is the composed factory that the default branch creates. State is the
                // Indication from LocalIndication, or null, in which case NoOpModifier.INSTANCE is
                // used; data is the interaction source.
                Indication factory = (Indication) this.state;
                androidx.compose.foundation.IndicationInstance handle = (factory == null ? NoOpModifier.INSTANCE : factory).rememberUpdatedInstance((androidx.compose.foundation.interaction.InteractionSource) this.data, slots, 0);
                slots.startReplaceableGroup(1157296644);
                // The wrapper is rebuilt only on first composition or when the indication instance
                // changes, so recompositions return the same Modifier object.
                boolean handleChanged = slots.changed(handle);
                Object remembered = slots.nextSlot();
                if (handleChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new StateHolderWrapper(handle);
                    slots.updateRememberedValue(remembered);
                }
                slots.endReplaceableGroup();
                StateHolderWrapper wrapper = (StateHolderWrapper) remembered;
                slots.endReplaceableGroup();
                return wrapper;
            }
            case 1: {
                ComposerImpl slots = (ComposerImpl) composer;
                slots.startReplaceableGroup(-102778667);
                slots.startReplaceableGroup(773894976);
                // Modes 1 and 6 keep a coroutine scope in a
                // CompositionScopedCoroutineScopeCanceller. It is created once, when the slot is
                // empty, and reused afterwards; Compose cancels the scope when that holder leaves
                // the composition.
                slots.startReplaceableGroup(-492369756);
                Object holder = slots.nextSlot();
                Object empty = Composer.Companion.getEmpty();
                if (holder == empty) {
                    CoroutineScope created = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, slots);
                    CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(created);
                    slots.updateRememberedValue(scopeHolder);
                    holder = scopeHolder;
                }
                slots.endReplaceableGroup();
                CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) holder).getCoroutineScope();
                slots.endReplaceableGroup();
                slots.startReplaceableGroup(-492369756);
                Object remembered = slots.nextSlot();
                if (remembered == empty) {
                    // A nullable mutable state, remembered once, is shared by the disposable
                    // effect and the coroutine below.
                    remembered = ComposableFunctions.mutableState(null);
                    slots.updateRememberedValue(remembered);
                }
                slots.endReplaceableGroup();
                MutableState pressed = (MutableState) remembered;
                // The channel in state is wrapped by ComposableFunctions.updatedState and handed
                // to the coroutine as a State rather than as the raw channel.
                State callback = ComposableFunctions.updatedState((EventChannel) this.state, slots);
                ComposeStateH source = (ComposeStateH) this.data;
                // The disposable effect is keyed on the interaction source in data, so a new
                // source disposes the old effect and starts a new one.
                EffectsKt.DisposableEffect(source, new BindingLambda(pressed, source, 4), slots, 0);
                ComposeStateH inputSource;
                // The returned modifier pairs the interaction source with a Coroutine that holds
                // the scope, the shared state, the source and the callback state.
                Modifier result = FlowExtensions.withContext(Modifier.Companion, inputSource = (ComposeStateH) this.data, new Coroutine(scope, pressed, inputSource, callback, null));
                slots.endReplaceableGroup();
                return result;
            }
            case 2: {
                ComposerImpl slots = (ComposerImpl) composer;
                slots.startReplaceableGroup(759876635);
                // Mode 2 takes its target value from state, read through a derived state that is
                // remembered once.
                Function0 target = (Function0) this.state;
                SpringSpec spec = SurfaceDefaults.DEFAULT_SHADOW;
                Object remembered = StringBuilders.startRemember(slots, -1589795249, -492369756);
                Object empty = Composer.Companion.getEmpty();
                if (remembered == empty) {
                    remembered = ComposableFunctions.derivedStateOf(target);
                    slots.updateRememberedValue(remembered);
                }
                slots.endReplaceableGroup();
                State targetState = (State) remembered;
                slots.startReplaceableGroup(-492369756);
                Object animation = slots.nextSlot();
                if (animation == empty) {
                    // The Animatable is created only when the slot is empty, seeded with the
                    // target's value at that moment. Later target changes reuse the same
                    // Animatable.
                    long packed = ValueOffset.unbox(targetState.getValue());
                    Offset initial = ValueOffset.box(packed);
                    TwoWayConverter converter = SurfaceDefaults.DEFAULT_COLORS;
                    long thresholdValue = SurfaceDefaults.SHADOW_OFFSET;
                    Offset threshold = ValueOffset.box(thresholdValue);
                    // SurfaceDefaults supplies the converter and the threshold passed to
                    // Animatable.
                    animation = new Animatable(initial, converter, threshold, "Animatable");
                    slots.updateRememberedValue(animation);
                }
                slots.endReplaceableGroup();
                Animatable animated = (Animatable) animation;
                // Keyed on Unit, the effect launches once when this call site enters the
                // composition and runs until it leaves.
                EffectsKt.LaunchedEffect(Unit.INSTANCE, new Coroutine2(targetState, animated, null), slots, 0);
                State current = animated.asState();
                slots.endReplaceableGroup();
                // The data channel maps a DerivedValueState over the animated value to the
                // Modifier that is returned.
                Modifier result = (Modifier) ((EventChannel) this.data).invoke(new DerivedValueState(current, 4));
                slots.endReplaceableGroup();
                return result;
            }
            case 6: {
                ComposerImpl slots = (ComposerImpl) composer;
                slots.startReplaceableGroup(410346167);
                slots.startReplaceableGroup(773894976);
                slots.startReplaceableGroup(-492369756);
                Object holder = slots.nextSlot();
                Object empty = Composer.Companion.getEmpty();
                if (holder == empty) {
                    CoroutineScope created = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, slots);
                    CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(created);
                    slots.updateRememberedValue(scopeHolder);
                    holder = scopeHolder;
                }
                slots.endReplaceableGroup();
                CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) holder).getCoroutineScope();
                slots.endReplaceableGroup();
                NestedScrollDispatcher target = (NestedScrollDispatcher) this.state;
                // The optional dispatcher is handled inside its own group. Remembering a fallback
                // only when state is null therefore does not shift later slots.
                slots.startReplaceableGroup(100475956);
                if (target == null) {
                    slots.startReplaceableGroup(-492369756);
                    Object created = slots.nextSlot();
                    if (created == empty) {
                        created = new NestedScrollDispatcher();
                        slots.updateRememberedValue(created);
                    }
                    slots.endReplaceableGroup();
                    target = (NestedScrollDispatcher) created;
                }
                slots.endReplaceableGroup();
                NestedScrollConnection effectTarget = (NestedScrollConnection) this.data;
                slots.startReplaceableGroup(1618982084);
                // The bitwise OR makes all three changed() calls run every time. With || a
                // short-circuit would skip slot reads and misalign the slots that follow.
                boolean anyChanged = slots.changed(effectTarget) | slots.changed(target) | slots.changed(scope);
                Object effect = slots.nextSlot();
                if (anyChanged || effect == empty) {
                    // The dispatcher is given the remembered scope before the nested scroll
                    // modifier is built from the connection in data and that dispatcher.
                    target.setScope$ui_release(scope);
                    effect = NestedScrollModifierKt.nestedScroll(Modifier.Companion, effectTarget, target);
                    slots.updateRememberedValue(effect);
                }
                slots.endReplaceableGroup();
                Modifier result = (Modifier) effect;
                slots.endReplaceableGroup();
                return result;
            }
            case 7: {
                ComposerImpl slots = (ComposerImpl) composer;
                slots.startReplaceableGroup(664422852);
                // Mode 7 builds a pointerInput modifier. Its keys are a remembered handler plus
                // the optional keys array in state, and data is the block.
                Density density = (Density) slots.consume(CompositionLocals.density);
                ViewConfiguration config = (ViewConfiguration) slots.consume(CompositionLocals.viewConfiguration);
                slots.startReplaceableGroup(1157296644);
                boolean densityChanged = slots.changed(density);
                Object remembered = slots.nextSlot();
                // The handler pair is rebuilt only when density changes; a change to the view
                // configuration alone keeps the old pair.
                if (densityChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new KeyValuePair(config, density);
                    slots.updateRememberedValue(remembered);
                }
                slots.endReplaceableGroup();
                Object[] keys = (Object[]) this.state;
                Function2 callback = (Function2) this.data;
                Object handler = remembered;
                // Example: keys {a, b} give the key array [handler, a, b], and null or empty keys
                // give [handler] alone. pointerInput restarts its block when any key changes, so a
                // new handler restarts it too.
                ArrayList<Object> arrayList = new ArrayList<>(2);
                arrayList.add(handler);
                if (keys != null && keys.length > 0) {
                    arrayList.ensureCapacity(arrayList.size() + keys.length);
                    Collections.addAll(arrayList, keys);
                }
                Modifier pointerInput = SuspendingPointerInputFilterKt.pointerInput(Modifier.Companion, arrayList.toArray(new Object[arrayList.size()]), callback);
                slots.endReplaceableGroup();
                return pointerInput;
            }
            default: {
                ComposerImpl slots = (ComposerImpl) composer;
                // The default branch (mode 9) remembers a ComposeStateH and a nullable mutable
                // state. It then layers semantics with a ClickHandler, the composed indication,
                // hover and focus onto the given modifier, and adds a Coroutine5 through
                // FlowExtensions.withContext.
                Object remembered = StringBuilders.startRemember(slots, -511650631, -492369756);
                Object empty = Composer.Companion.getEmpty();
                if (remembered == empty) {
                    remembered = new ComposeStateH();
                    slots.updateRememberedValue(remembered);
                }
                slots.endReplaceableGroup();
                ComposeStateH interactions = (ComposeStateH) remembered;
                slots.startReplaceableGroup(-492369756);
                Object pressedSlot = slots.nextSlot();
                if (pressedSlot == empty) {
                    pressedSlot = ComposableFunctions.mutableState(null);
                    slots.updateRememberedValue(pressedSlot);
                }
                slots.endReplaceableGroup();
                MutableState pressed = (MutableState) pressedSlot;
                EventChannel stateChannel = (EventChannel) this.state;
                EventChannel dataChannel = (EventChannel) this.data;
                // ClickHandler receives state then data, while Coroutine5 below receives data then
                // state; the two channels must keep these positions.
                Modifier semantics = SemanticsModifierKt.semantics(modifier, false, new ClickHandler(stateChannel, dataChannel, 4));
                Indication factory = (Indication) slots.consume(IndicationKt.getLocalIndication());
                Function1 firstKey = InspectableValueKt.getNoInspectorInfo();
                Function1 key = InspectableValueKt.getNoInspectorInfo();
                // The composed factory is a mode 0 ComposeLambda4 built from the local indication
                // and the remembered interactions. hoverable and focusableInNonTouchMode share
                // that same ComposeStateH.
                Modifier tracked = FocusableKt.focusableInNonTouchMode(HoverableKt.hoverable(ComposedModifierKt.composed(semantics, key, new ComposeLambda4(factory, interactions, 0)), interactions, true), true,
                        interactions);
                Unit unit = Unit.INSTANCE;
                EventChannel first = (EventChannel) this.data;
                EventChannel second = (EventChannel) this.state;
                Modifier result = FlowExtensions.withContext(tracked, unit, new Coroutine5(first, second, interactions, pressed, null));
                slots.endReplaceableGroup();
                return result;
            }
        }
    }

    /**
     * Emits content for mode 11 and for every other mode that invoke's default branch routes here,
     * passing composer straight to the called composables.
     */
    public final void renderContent(Object scope, Composer composer, int changed) {
        switch (this.mode) {
            case 11: {
                PrivBackendViewModel privBackendViewModel = (PrivBackendViewModel) this.state;
                // Mode 11 takes the backend view model from state and the selected mode from data.
                // The description wraps the view model's descriptionRes text, and the option is
                // tied to a fixed ModeEnum constant.
                BackendScreen.backendOption(privBackendViewModel, (ModeEnum) this.data, R.string.settings_backend_shizuku, AnimationUtils.formatString(R.string.settings_backend_shizuku_desc_wrapper, new Object[]{AnimationUtils.stringResource(privBackendViewModel.descriptionRes, composer)}, composer), ModeEnum.SHIZUKU, composer, 24584);
                return;
            }
            default: {
                // Other modes emit a button whose action is a SearchCallback over the
                // ProfilesSearchViewModel in state, drawn with IconContents.BACK_ICON inside
                // padding from paddingSymmetric(8, 0).
                Modifier padded = ComposeBridge.paddingSymmetric(Modifier.Companion, 8, 0.0f);
                SearchCallback action = new SearchCallback((ProfilesSearchViewModel) this.state, 1);
                IconContents box = IconContents.INSTANCE;
                ComposableFunctions.button(action, padded, false, null, null, IconContents.BACK_ICON, composer, 196656, 28);
                return;
            }
        }
    }

    public ComposeLambda4(Object obj, Object obj2, int i) {
        // 3 matches the three arguments that invoke takes.
        super(3);
        this.mode = i;
        this.state = obj;
        this.data = obj2;
    }
}
