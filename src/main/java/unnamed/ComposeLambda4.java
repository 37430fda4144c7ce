package unnamed;

import androidx.compose.runtime.ComposerImpl;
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

/**
 * One class serves many small lambdas, chosen by mode. The meaning of state and data depends on
 * mode. Modes 0, 1, 2, 6, 7 and 9 build a modifier or remembered value. Modes 3 to 5 edit slots.
 * Mode 8 sets a typeface span. Mode 10 draws a row. All other modes render item content.
 */
public final class ComposeLambda4 extends TaggedValue implements Function3 {
    public final int mode;
    public final Object state;
    public final Object data;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Modes reach the helpers' default branches as follows: 9 to invokeCompose, 5 to
        // measureTextRuns, and 12 or higher to renderContent.
        int s = this.mode;
        int i = 0;
        Integer integer = 0;
        switch (s) {
            case 0:
                return invokeCompose((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 1:
                return invokeCompose((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 2:
                return invokeCompose((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 3:
                measureTextRuns((Applier) obj, (SlotEditor) obj2, (LayoutHints) obj3);
                return Unit.INSTANCE;
            case 4:
                measureTextRuns((Applier) obj, (SlotEditor) obj2, (LayoutHints) obj3);
                return Unit.INSTANCE;
            case 5:
                measureTextRuns((Applier) obj, (SlotEditor) obj2, (LayoutHints) obj3);
                return Unit.INSTANCE;
            case 6:
                return invokeCompose((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 7:
                return invokeCompose((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 8: {
                int i1 = 1;
                TextSpanStyle spanStyle = (TextSpanStyle) obj;
                int intValue = ((Number) obj2).intValue();
                int intValue2 = ((Number) obj3).intValue();
                Spannable spannable = (Spannable) this.state;
                QuadFunction resolver = (QuadFunction) this.data;
                FontFamily2 family = spanStyle.fontFamily;
                TextWeight weight = spanStyle.fontWeight;
                if (weight == null) {
                    TypeMarker companion = TextWeight.companion;
                    weight = TextWeight.NORMAL;
                }
                StyleValue style = spanStyle.fontStyle;
                // An unset font style falls back to 0 and an unset synthesis falls back to 1. The
                // resolver therefore never receives null for either.
                int styleValue = style != null ? style.value : i;
                StyleValue resolvedStyle = new StyleValue(styleValue);
                FontSynthesisValue synthesis = spanStyle.fontSynthesis;
                int synthesisValue = synthesis != null ? synthesis.value : i1;
                Typeface typeface = (Typeface) resolver.resolve(family, weight, resolvedStyle, new FontSynthesisValue(synthesisValue));
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The span covers [intValue, intValue2),
                // and text typed at either edge does not inherit it.
                spannable.setSpan(new CustomTypefaceSpan(typeface), intValue, intValue2, 33);
                return Unit.INSTANCE;
            }
            case 9:
                return invokeCompose((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
            case 10: {
                ContentScope scope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                ComposerImpl skipping;
                // Skip when nothing changed and the composer may skip this group
                if ((((Number) obj3).intValue() & 81) == 16 && (skipping = (ComposerImpl) composer).getSkipping()) {
                    skipping.skipToGroupEnd();
                } else {
                    Modifier base = Modifier.Companion;
                    Modifier rowModifier = PaddingUtils.padding(ComposableUtils.expand(FloatUtils.withState(base, (Function0) this.state)), 16);
                    VerticalAlignment rowAlign = DisplayHelper.rowAlignment;
                    Arrangement2 arrangement = Arrangement2.INSTANCE;
                    Spacing spacing = Arrangement2.spaced;
                    State paletteState = (State) this.data;
                    ComposerImpl slots = (ComposerImpl) composer;
                    // The integer group keys must stay the same across recompositions, and every
                    // startGroup needs a matching end. Otherwise later slots line up with the
                    // wrong groups.
                    slots.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowPolicies.measurePolicy(spacing, rowAlign, slots);
                    slots.startReplaceableGroup(-1323940314);
                    NodeKey densityKey = LocalCompositionKeys.densityKey;
                    ScreenDensity density = (ScreenDensity) slots.consume(densityKey);
                    NodeKey directionKey = LocalCompositionKeys.directionKey;
                    DirectionValue direction = (DirectionValue) slots.consume(directionKey);
                    NodeKey configKey = LocalCompositionKeys.configKey;
                    ComponentHolder config = (ComponentHolder) slots.consume(configKey);
                    Objects.requireNonNull(ComposeUiNode.Companion);
                    Function0 factory = NodeSetters.CONSTRUCTOR;
                    Function3 rowContent = RuntimeHelpers.materialize(rowModifier);
                    // The node can only be emitted into an Applier. invalidApplier
                    // reports the mismatch, and throw null ensures this branch never continues.
                    if (!(slots.getApplier() instanceof Applier)) {
                        ComposableFunctions.invalidApplier();
                        throw null;
                    }
                    slots.startNode();
                    // A new node is created only while inserting. On recomposition the node
                    // already at this position is reused.
                    if (slots.getInserting()) {
                        slots.createNode(factory);
                    } else {
                        slots.useNode();
                    }
                    slots.disableReusing();
                    Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
                    // Policy, density, direction and config are pushed to the node in this order
                    // before the node's content runs.
                    ComposableFunctions.update(slots, rowPolicy, setPolicy);
                    Function2 setDensity = NodeSetters.SET_DENSITY;
                    ComposableFunctions.update(slots, density, setDensity);
                    Function2 setDirection = NodeSetters.SET_LAYOUT_DIRECTION;
                    ComposableFunctions.update(slots, direction, setDirection);
                    Function2 setConfig = NodeSetters.SET_VIEW_CONFIGURATION;
                    UpdaterHandle rowUpdater = ComposeHelpers.finishNodeUpdate(slots, config, setConfig, slots);
                    ((ChildApplier) rowContent).invoke(rowUpdater, slots, integer);
                    ComposeHelpers.startGroups(slots, 2058660585, -678309503, -483455358);
                    MeasurePolicy columnPolicy = LayoutHost.measurePolicy(Arrangement2.vertical, DisplayHelper.columnAlignment, slots);
                    slots.startReplaceableGroup(-1323940314);
                    ScreenDensity columnDensity = (ScreenDensity) slots.consume(densityKey);
                    DirectionValue columnDirection = (DirectionValue) slots.consume(directionKey);
                    ComponentHolder columnConfig = (ComponentHolder) slots.consume(configKey);
                    Function3 columnContent = RuntimeHelpers.materialize(base);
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
                    UpdaterHandle columnUpdater = ComposeHelpers.updateNode(slots, columnPolicy, setPolicy, slots, columnDensity, setDensity, slots, columnDirection, setDirection, slots, columnConfig, setConfig, slots);
                    ((ChildApplier) columnContent).invoke(columnUpdater, slots, integer);
                    slots.startReplaceableGroup(2058660585);
                    slots.startReplaceableGroup(-1163856341);
                    String title = StringResources.string(R.string.colors_style, slots);
                    CompositionLocal typographyKey = TypographyKeys.LocalTypography;
                    TextRenderer.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((TypeScale) slots.consume(typographyKey)).title, slots, 0, 0, 32766);
                    String label = StringResources.string(((PaletteStyle) paletteState.getValue()).labelRes(), slots);
                    TextAppearance labelStyle = ((TypeScale) slots.consume(typographyKey)).body;
                    long color = ((Theme) slots.consume(ThemeDefaults.current)).secondaryColor();
                    TextRenderer.text(label, PaddingUtils.paddingParts(base, 0.0f, 4, 0.0f, 0.0f, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, slots, 48, 0, 32760);
                    // This closes the column's text groups. The end calls below must mirror the
                    // nesting opened above.
                    ComposeHelpers.endGroups(slots, false, false, true, false);
                    slots.endReplaceableGroup();
                    slots.startReplaceableGroup(693286680);
                    MeasurePolicy iconRowPolicy = RowPolicies.measurePolicy(Arrangement2.horizontal, rowAlign, slots);
                    slots.startReplaceableGroup(-1323940314);
                    ScreenDensity iconDensity = (ScreenDensity) slots.consume(densityKey);
                    DirectionValue iconDirection = (DirectionValue) slots.consume(directionKey);
                    ComponentHolder iconConfig = (ComponentHolder) slots.consume(configKey);
                    Function3 iconContent = RuntimeHelpers.materialize(base);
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
                    UpdaterHandle iconUpdater = ComposeHelpers.updateNode(slots, iconRowPolicy, setPolicy, slots, iconDensity, setDensity, slots, iconDirection, setDirection, slots, iconConfig, setConfig, slots);
                    ((ChildApplier) iconContent).invoke(iconUpdater, slots, integer);
                    slots.startReplaceableGroup(2058660585);
                    slots.startReplaceableGroup(-678309503);
                    // The chevron icon sits at the end of the row, after the title and label
                    // column.
                    IconRenderer.icon(RuntimeHelpers.painter(R.drawable.ic_fluent_chevron_right_24_regular, slots), null, null, 0L, slots, 56, 12);
                    ComposeHelpers.endGroups(slots, false, false, true, false);
                    ComposeHelpers.endGroups(slots, false, false, false, true);
                    slots.endReplaceableGroup();
                    slots.endReplaceableGroup();
                }
                return Unit.INSTANCE;
            }
            case 11:
                renderContent((ItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((ItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 3 sends the composer's current state to the channel. Mode 4 moves the writer forward to
     * an anchor and counts the nodes before it. Other modes move a group from source into an
     * insert.
     */
    public final void measureTextRuns(Applier applier, SlotEditor writer, LayoutHints hints) {
        switch (this.mode) {
            case 3:
                ((EventChannel) this.state).call(((ComposerImpl) this.data).currentState);
                return;
            case 4: {
                NodeCounter counter = (NodeCounter) this.state;
                int target = writer.anchorIndex((Integer2) this.data);
                int start = writer.currentGroup;
                boolean z = false;
                // The anchor must lie after the current group, because the writer only moves
                // forward here.
                RuntimeHelpers.check(start < target);
                ComposerImpl.moveTo(writer, applier, target);
                int current = writer.currentGroup;
                int parent;
                // Walk up to the nearest enclosing node group
                for (parent = writer.parent; parent >= 0 && !writer.isNode(parent); parent = writer.parentOf(parent)) {
                }
                // Counting starts right after the nearest enclosing node group. With no such
                // group, parent is -1 and counting starts at index 0.
                int index = parent + 1;
                int nodes = 0;
                // Groups that contain current are entered, and a node group among them resets the
                // count. Other groups are skipped whole. For example, a sibling holding 3 nodes
                // adds 3, and index jumps by its group size.
                while (index < current) {
                    if (writer.inGroup(current, index)) {
                        if (writer.isNode(index)) {
                            nodes = 0;
                        }
                        index++;
                        continue;
                    }
                    nodes += writer.isNode(index) ? 1 : ComposableFunctions.nodeCount(writer.groups, writer.groupAddress(index));
                    index += writer.groupSize(index);
                }
                int group;
                // The writer descends toward the target. Entering a node moves the applier down to
                // it and restarts the count. Each skipped group adds its node count.
                while (true) {
                    group = writer.currentGroup;
                    if (group >= target) {
                        break;
                    }
                    if (writer.inGroup(target, group)) {
                        int groupIndex = writer.currentGroup;
                        if (groupIndex < writer.size && ComposableFunctions.isNode(writer.groups, writer.groupAddress(groupIndex))) {
                            applier.down(writer.node(writer.currentGroup));
                            nodes = 0;
                        }
                        writer.enterGroup();
                        continue;
                    }
                    nodes += writer.skipGroup();
                }
                // The loop must land exactly on target. Overshooting means the anchor was not a
                // group start.
                RuntimeHelpers.check(group == target ? true : z);
                // The result is the number of nodes before target inside its nearest node parent.
                counter.count = nodes;
                return;
            }
            default: {
                // moveFrom must run between startInsert and endInsert. A null anchor fails at
                // requireNonNull before anything is moved.
                writer.startInsert();
                TaggedValue source = (TaggedValue) this.state;
                Integer2 anchor = (Integer2) this.data;
                Objects.requireNonNull(anchor);
                writer.moveFrom(source, source.indexOf(anchor));
                writer.endInsert();
                return;
            }
        }
    }

    /**
     * Each mode wraps its work in groups with fixed keys and returns a modifier or remembered
     * object built from state and data.
     */
    public final Modifier invokeCompose(Modifier modifier, Composer composer, int changed) {
        switch (this.mode) {
            case 0: {
                ComposerImpl slots = (ComposerImpl) composer;
                slots.startReplaceableGroup(-353972293);
                SessionFactory factory = (SessionFactory) this.state;
                // A null factory falls back to NoOpModifier.INSTANCE, so a handle is always
                // created.
                SessionHandle handle = (factory == null ? NoOpModifier.INSTANCE : factory).create((Source) this.data, slots);
                slots.startReplaceableGroup(1157296644);
                boolean handleChanged = slots.changed(handle);
                Object remembered = slots.nextSlot();
                // The wrapper is rebuilt only when the handle changes or on first composition,
                // when the slot is still EMPTY.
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
                slots.startReplaceableGroup(-492369756);
                Object holder = slots.nextSlot();
                Object empty = Composer.Companion.getEmpty();
                // The coroutine scope is created once and kept in a ScopeHolder slot.
                // Recompositions reuse the same scope.
                if (holder == empty) {
                    CoroutineScopeRef created = EffectUtils.createScope(slots);
                    ScopeHolder scopeHolder = new ScopeHolder(created);
                    slots.updateRememberedValue(scopeHolder);
                    holder = scopeHolder;
                }
                slots.endReplaceableGroup();
                CoroutineScopeRef scope = ((ScopeHolder) holder).scope;
                slots.endReplaceableGroup();
                slots.startReplaceableGroup(-492369756);
                Object remembered = slots.nextSlot();
                if (remembered == empty) {
                    remembered = ComposableFunctions.mutableState(null);
                    slots.updateRememberedValue(remembered);
                }
                slots.endReplaceableGroup();
                MutableValue pressed = (MutableValue) remembered;
                State callback = ComposableFunctions.updatedState((EventChannel) this.state, slots);
                ComposeStateH source = (ComposeStateH) this.data;
                // Keyed on source, the effect is disposed and restarted whenever the interaction
                // source changes.
                EffectUtils.disposableEffect(source, new BindingLambda(pressed, source, 4), slots);
                ComposeStateH inputSource;
                Modifier result = FlowExtensions.pointerInput(Modifier.Companion, inputSource = (ComposeStateH) this.data, new Coroutine(scope, pressed, inputSource, callback, null));
                slots.endReplaceableGroup();
                return result;
            }
            case 2: {
                ComposerImpl slots = (ComposerImpl) composer;
                slots.startReplaceableGroup(759876635);
                Function0 target = (Function0) this.state;
                OffsetSpec spec = OffsetDefaults.spec;
                // The endGroup calls below must balance the groups opened here and the one opened
                // above, or slot positions drift.
                Object remembered = ComposeHelpers.startGroupsAndRead(slots, -1589795249, -492369756);
                Object empty = Composer.Companion.getEmpty();
                if (remembered == empty) {
                    remembered = ComposableFunctions.stateOf(target);
                    slots.updateRememberedValue(remembered);
                }
                slots.endReplaceableGroup();
                State targetState = (State) remembered;
                slots.startReplaceableGroup(-492369756);
                Object animation = slots.nextSlot();
                if (animation == empty) {
                    // The animation starts at the target's value at first composition. Later
                    // compositions reuse the same AnimatedVector.
                    long packed = ValueOffset.unbox(targetState.getValue());
                    Offset initial = ValueOffset.box(packed);
                    OffsetConverter converter = OffsetDefaults.converter;
                    long thresholdValue = OffsetDefaults.threshold;
                    Offset threshold = ValueOffset.box(thresholdValue);
                    animation = new AnimatedVector(initial, converter, threshold);
                    slots.updateRememberedValue(animation);
                }
                slots.endReplaceableGroup();
                AnimatedVector animated = (AnimatedVector) animation;
                EffectUtils.launchEffect(Unit.INSTANCE, new Coroutine2(targetState, animated, null), slots);
                AnimationValue current = animated.current;
                slots.endReplaceableGroup();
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
                    CoroutineScopeRef created = EffectUtils.createScope(slots);
                    ScopeHolder scopeHolder = new ScopeHolder(created);
                    slots.updateRememberedValue(scopeHolder);
                    holder = scopeHolder;
                }
                slots.endReplaceableGroup();
                CoroutineScopeRef scope = ((ScopeHolder) holder).scope;
                slots.endReplaceableGroup();
                Holder target = (Holder) this.state;
                slots.startReplaceableGroup(100475956);
                // When no Holder is supplied, one is remembered locally, so target is never null
                // below.
                if (target == null) {
                    slots.startReplaceableGroup(-492369756);
                    Object created = slots.nextSlot();
                    if (created == empty) {
                        created = new Holder();
                        slots.updateRememberedValue(created);
                    }
                    slots.endReplaceableGroup();
                    target = (Holder) created;
                }
                slots.endReplaceableGroup();
                EffectTarget effectTarget = (EffectTarget) this.data;
                slots.startReplaceableGroup(1618982084);
                // Bitwise | runs all three changed() calls. With ||, the later calls would be
                // skipped once an earlier one returned true.
                boolean anyChanged = slots.changed(effectTarget) | slots.changed(target) | slots.changed(scope);
                Object effect = slots.nextSlot();
                if (anyChanged || effect == empty) {
                    // The scope is stored on target before the effect is built, so the effect sees
                    // the current scope.
                    target.coroutineScope = scope;
                    effect = new HolderEffect(target, effectTarget);
                    slots.updateRememberedValue(effect);
                }
                slots.endReplaceableGroup();
                HolderEffect result = (HolderEffect) effect;
                slots.endReplaceableGroup();
                return result;
            }
            case 7: {
                ComposerImpl slots = (ComposerImpl) composer;
                slots.startReplaceableGroup(664422852);
                ScreenDensity density = (ScreenDensity) slots.consume(LocalCompositionKeys.densityKey);
                ComponentHolder config = (ComponentHolder) slots.consume(LocalCompositionKeys.configKey);
                slots.startReplaceableGroup(1157296644);
                boolean densityChanged = slots.changed(density);
                Object remembered = slots.nextSlot();
                // Only a density change rebuilds the handler. A changed config alone keeps the old
                // Coroutine3.
                if (densityChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new Coroutine3(config, density);
                    slots.updateRememberedValue(remembered);
                }
                slots.endReplaceableGroup();
                Object[] keys = (Object[]) this.state;
                ContentCallback callback = (ContentCallback) this.data;
                Coroutine3 handler = (Coroutine3) remembered;
                // The effect keys are the handler followed by any extra keys. Null or empty keys
                // leave only the handler. For example, two keys give an array of three.
                ArrayList<Object> arrayList = new ArrayList<>(2);
                arrayList.add(handler);
                if (keys != null && keys.length > 0) {
                    arrayList.ensureCapacity(arrayList.size() + keys.length);
                    Collections.addAll(arrayList, keys);
                }
                EffectUtils.launchEffectWithKeys(arrayList.toArray(new Object[arrayList.size()]), new Coroutine4(handler, callback, null), slots);
                slots.endReplaceableGroup();
                return handler;
            }
            default: {
                ComposerImpl slots = (ComposerImpl) composer;
                Object remembered = ComposeHelpers.startGroupsAndRead(slots, -511650631, -492369756);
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
                MutableValue pressed = (MutableValue) pressedSlot;
                EventChannel stateChannel = (EventChannel) this.state;
                EventChannel dataChannel = (EventChannel) this.data;
                Modifier semantics = SemanticsUtils.semantics(modifier, false, new ClickHandler(stateChannel, dataChannel, 4));
                SessionFactory factory = (SessionFactory) slots.consume(SessionKeys.current);
                ModifierKey firstKey = ModifierLocals.interactionKey;
                ModifierKey key = ModifierLocals.interactionKey;
                // A nested mode-0 lambda supplies the interaction session from the current
                // factory.
                Modifier tracked = InteractionModifiers.track(ModifierLocalUtils.provide(ModifierLocalUtils.provide(semantics, key, new ComposeLambda4(factory, interactions, 0)), key, new ThemeFilter(interactions, true, 2)), true,
                        interactions);
                Unit unit = Unit.INSTANCE;
                // Coroutine5 takes data first and state second, the reverse of the ClickHandler
                // order above.
                EventChannel first = (EventChannel) this.data;
                EventChannel second = (EventChannel) this.state;
                Modifier result = FlowExtensions.pointerInput(tracked, unit, new Coroutine5(first, second, interactions, pressed, null));
                slots.endReplaceableGroup();
                return result;
            }
        }
    }

    /**
     * Mode 11 shows the Shizuku backend option. Every other mode shows the search action button.
     */
    public final void renderContent(ItemScope scope, Composer composer, int changed) {
        switch (this.mode) {
            case 11: {
                PrivBackendViewModel privBackendViewModel = (PrivBackendViewModel) this.state;
                // The view model's description string is inserted into the Shizuku description
                // wrapper format.
                BackendOptions.option(privBackendViewModel, (PrivilegeMode) this.data, R.string.settings_backend_shizuku, StringResources.format(R.string.settings_backend_shizuku_desc_wrapper, new Object[]{StringResources.string(privBackendViewModel.descriptionRes, composer)}, composer), PrivilegeMode.SHIZUKU, composer, 24584);
                return;
            }
            default: {
                Modifier padded = PaddingUtils.paddingSides(Modifier.Companion, 8, 0.0f, 2);
                SearchAction action = new SearchAction((ProfilesSearchViewModel) this.state, (InteractionHandler) this.data, 2);
                ComposeBox box = ComposeBox.INSTANCE;
                ComposableFunctions.button(action, padded, false, null, null, ComposeBox.content, composer, 196656, 28);
                return;
            }
        }
    }

    /**
     * 3 is the arity passed to FunctionBase, matching invoke's three arguments.
     */
    public ComposeLambda4(Object obj, Object obj2, int i) {
        this.mode = i;
        this.state = obj;
        this.data = obj2;
        super(3);
    }
}
