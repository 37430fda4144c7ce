/*
 * Packs thirty small two-argument functions into one Function2 class and picks the behavior by
 * slotIndex, which is fixed for each shared constant. invoke casts its two arguments as that index
 * requires. Most indices treat them as a Composer and a changed bitmask and draw UI through
 * renderContent. The others build lists, compute layout offsets with offsetFor, compare events,
 * choose doubles with pickMax, filter by a flag or join text. The helper methods switch on the
 * same slotIndex, so each index only gives sensible results in the helper that invoke routes it
 * to.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import dev.meldabex.dyntheme.R;
import java.util.Collections;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

public final class ComposeSlot extends TaggedValue implements Function2 {
    /**
     * Shared instances, one for each slotIndex from 0 to 29; ComposeSlot adds no state beyond
     * slotIndex, so callers can share these constants.
     */
    public static final ComposeSlot EmptyContent;
    public static final ComposeSlot FloatQuadToList;
    public static final ComposeSlot SingletonItemList;
    public static final ComposeSlot CenterOffset;
    public static final ComposeSlot EndOffset;
    public static final ComposeSlot StartOffset;
    public static final ComposeSlot SecondEmptyContent;
    public static final ComposeSlot PaddedLoadingBox;
    public static final ComposeSlot DelegatedContent;
    public static final ComposeSlot ClearIfEqual;
    public static final ComposeSlot KeepFirst;
    public static final ComposeSlot MaxValue;
    public static final ComposeSlot DownloadIcon;
    public static final ComposeSlot BetaOptOutText;
    public static final ComposeSlot FilterByFlag;
    public static final ComposeSlot ShieldIcon;
    public static final ComposeSlot PermissionFailedText;
    public static final ComposeSlot ShizukuExpandRow;
    public static final ComposeSlot ThirdEmptyContent;
    public static final ComposeSlot EditNameLabel;
    public static final ComposeSlot EditDescriptionLabel;
    public static final ComposeSlot LimitedWarningText;
    public static final ComposeSlot FourthEmptyContent;
    public static final ComposeSlot BackIcon;
    public static final ComposeSlot ExportIcon;
    public static final ComposeSlot LoadingBox;
    public static final ComposeSlot IndexErrorColumn;
    public static final ComposeSlot ArrowLeftIcon;
    public static final ComposeSlot DismissIcon;
    public static final ComposeSlot JoinWithComma;
    /**
     * Chooses the branch in invoke and in the helper it calls. The constructor accepts any int,
     * and an index with no case of its own falls to the default of each switch.
     */
    public final int slotIndex;

    static {
        // Each constant's index must match the case labels below. For example, BackIcon is 23,
        // which invoke sends to renderContent case 23, so renumbering a constant quietly swaps its
        // behavior.
        EmptyContent = new ComposeSlot(0);
        FloatQuadToList = new ComposeSlot(1);
        SingletonItemList = new ComposeSlot(2);
        CenterOffset = new ComposeSlot(3);
        EndOffset = new ComposeSlot(4);
        StartOffset = new ComposeSlot(5);
        SecondEmptyContent = new ComposeSlot(6);
        PaddedLoadingBox = new ComposeSlot(7);
        DelegatedContent = new ComposeSlot(8);
        ClearIfEqual = new ComposeSlot(9);
        KeepFirst = new ComposeSlot(10);
        MaxValue = new ComposeSlot(11);
        DownloadIcon = new ComposeSlot(12);
        BetaOptOutText = new ComposeSlot(13);
        FilterByFlag = new ComposeSlot(14);
        ShieldIcon = new ComposeSlot(15);
        PermissionFailedText = new ComposeSlot(16);
        ShizukuExpandRow = new ComposeSlot(17);
        ThirdEmptyContent = new ComposeSlot(18);
        EditNameLabel = new ComposeSlot(19);
        EditDescriptionLabel = new ComposeSlot(20);
        LimitedWarningText = new ComposeSlot(21);
        FourthEmptyContent = new ComposeSlot(22);
        BackIcon = new ComposeSlot(23);
        ExportIcon = new ComposeSlot(24);
        LoadingBox = new ComposeSlot(25);
        IndexErrorColumn = new ComposeSlot(26);
        ArrowLeftIcon = new ComposeSlot(27);
        DismissIcon = new ComposeSlot(28);
        JoinWithComma = new ComposeSlot(29);
    }

    /**
     * The 2 passed to TaggedValue matches the two parameters of invoke.
     */
    public ComposeSlot(int v) {
        super(2);
        this.slotIndex = v;
    }

    /**
     * Arguments are only cast, never checked, so wrong types for a slot throw ClassCastException.
     * Every Composer-based slot returns Unit.INSTANCE after drawing.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.slotIndex) {
            case 0: {
                // Indices 0, 6, 7, 8, 12, 13 and 15 to 28 all take this form: the first argument
                // must be a Composer and the second a Number holding the changed bitmask.
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 1: {
                // Only the quad contributes to the result, and the list holds its four floats in
                // the order first, second, third, fourth.
                ReceiverScope receiver = (ReceiverScope)first;
                FloatQuad quad = (FloatQuad)second;
                return ColorComposerKt.listOfValues(new Float[]{quad.first, quad.second, quad.third, quad.fourth});
            }
            case 2: {
                ReceiverScope receiver = (ReceiverScope)first;
                // Wraps the holder's item() in an immutable one-element list.
                return Collections.singletonList(((ItemHolder)second).item());
            }
            case 3: {
                // Indices 3, 4 and 5 all go to offsetFor, which switches on slotIndex again to
                // centre, end-align or return 0.
                return this.offsetFor(((ColorSource)first), ((MeasuredEntry)second));
            }
            case 4: {
                return this.offsetFor(((ColorSource)first), ((MeasuredEntry)second));
            }
            case 5: {
                return this.offsetFor(((ColorSource)first), ((MeasuredEntry)second));
            }
            case 6: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 7: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 8: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 9: {
                Event event = (Event)first;
                // Returns EmptyMarker.INSTANCE when the two events are equal and the first event
                // unchanged otherwise; for example (a, a) gives the marker and (a, b) gives a.
                return Equality.areEqual(((Event)second), event) ? EmptyMarker.INSTANCE : event;
            }
            case 10: {
                // Both numbers are widened to double, so integer inputs come back as a Double.
                // Index 10 keeps the first value and index 11 takes the larger one.
                return this.pickMax(((Number)first).doubleValue(), ((Number)second).doubleValue());
            }
            case 11: {
                return this.pickMax(((Number)first).doubleValue(), ((Number)second).doubleValue());
            }
            case 12: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 13: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 14: {
                ColorSource2 value = (ColorSource2)first;
                // Keeps the first argument only when the flag is true and returns null otherwise.
                // The flag must be a non-null Boolean, because unboxing null throws
                // NullPointerException.
                return !((Boolean)second).booleanValue() ? null : value;
            }
            case 15: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 16: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 17: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 18: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 19: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 20: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 21: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 22: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 23: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 24: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 25: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 26: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 27: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            case 28: {
                this.renderContent(((Composer)first), ((Number)second).intValue());
                return Unit.INSTANCE;
            }
            // Index 29 and any index without its own case arrive here. The item is appended after
            // a comma and a space unless the text so far is empty: ("", A) gives "A", then ("A",
            // B) gives "A, B".
            default: {
                String text = (String)first;
                JoinItem item = (JoinItem)second;
                return text.length() == 0 ? item.toString() : text + ", " + item;
            }
        }
    }

    /**
     * invoke only routes indices 10 and 11 here. Index 11, and any index other than 10, uses
     * Math.max, which returns NaN if either value is NaN. For example (3.0, 5.0) gives 3.0 for
     * index 10 and 5.0 for index 11.
     */
    public final Double pickMax(double value, double other) {
        switch(this.slotIndex) {
            case 10: {
                return value;
            }
            default: {
                return Math.max(value, other);
            }
        }
    }

    /**
     * Each case first checks whether its body can be skipped. The composer jumps to the group end
     * only when (changed & 11) == 2 and getSkipping() is true. For example, changed 2 gives 2 & 11
     * = 2, so skipping is possible; changed 3 gives 3, so the body runs.
     */
    public final void renderContent(Composer composer, int changed) {
        // A boxed 0 that is passed as the changed value to each layout's materializer content.
        Integer zero = 0;
        switch(this.slotIndex) {
            // Indices 0, 6, 18 and 22 emit nothing and only honour the skip request; no return is
            // needed after skipToGroupEnd because nothing follows it.
            case 0: {
                if((changed & 11) == 2) {
                    ComposerImpl composer3 = (ComposerImpl)composer;
                    if(composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    }
                }
                return;
            }
            case 6: {
                if((changed & 11) == 2) {
                    ComposerImpl composer1 = (ComposerImpl)composer;
                    if(composer1.getSkipping()) {
                        composer1.skipToGroupEnd();
                    }
                }
                return;
            }
            case 7: {
                if((changed & 11) == 2) {
                    ComposerImpl composer7 = (ComposerImpl)composer;
                    if(composer7.getSkipping()) {
                        composer7.skipToGroupEnd();
                        return;
                    }
                }
                // A box with the FILL modifier plus a padding of 16, holding a LoadingIndicator.
                // Cases 17, 25 and 26 build their nodes with the same steps.
                Modifier paddedModifier = ClampUtils.padding(SizeModifiers.FILL, 0.0f, 16, 0.0f, 0.0f, 13);
                BoxAlignment alignment = DisplayHelper.ZERO_ZERO;
                ComposerImpl composer8 = (ComposerImpl)composer;
                // The numeric arguments are group keys, handed to the composer as they are.
                composer8.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy6 = ComposeUtils2.measurePolicyFor(alignment, false, composer8);
                composer8.startReplaceableGroup(-1323940314);
                // Density, layout direction and view configuration are read from composition
                // locals here, then written onto the node below through the NodeSetters setters.
                UnitConverter unitConverter7 = (UnitConverter)composer8.consume(CompositionLocals.DENSITY);
                TextDirection textDirection7 = (TextDirection)composer8.consume(CompositionLocals.LAYOUT_DIRECTION);
                androidx.compose.ui.platform.ViewConfiguration viewSettings7 = (androidx.compose.ui.platform.ViewConfiguration)composer8.consume(CompositionLocals.VIEW_SETTINGS);
                // requireNonNull on ComposeUiNode.Companion is only a null check; the node factory
                // itself comes from NodeSetters.CONSTRUCTOR.
                Objects.requireNonNull(ComposeUiNode.Companion);
                Function0 nodeFactory6 = NodeSetters.CONSTRUCTOR;
                // materializerOf turns the modifier into content, which receives the updater in
                // the invoke call below.
                Function3 composeContent185 = ColorComposerKt.materializerOf(paddedModifier);
                // Nodes are only emitted through an Applier. getInserting selects createNode while
                // the node is first being inserted and useNode when an existing node is reused.
                if(composer8.getApplier() instanceof Applier) {
                    composer8.startReusableNode();
                    if(composer8.getInserting()) {
                        composer8.createNode(nodeFactory6);
                    }
                    else {
                        composer8.useNode();
                    }
                    composer8.disableReusing();
                    // The measure policy, density, layout direction and then view configuration
                    // are all applied before the materializer is invoked, so the node is set up
                    // before its modifier content runs.
                    ComposableFunctions.set(composer8, measurePolicy6, NodeSetters.SET_MEASURE_POLICY);
                    ComposableFunctions.set(composer8, unitConverter7, NodeSetters.SET_DENSITY);
                    ComposableFunctions.set(composer8, textDirection7, NodeSetters.SET_LAYOUT_DIRECTION);
                    SkippableUpdater updater = StringBuilders.applyLastSetter(composer8, viewSettings7, NodeSetters.SET_VIEW_CONFIGURATION, composer8);
                    composeContent185.invoke(updater, composer8, zero);
                    // The inner replaceable groups wrap the child content, here the
                    // LoadingIndicator.
                    composer8.startReplaceableGroup(2058660585);
                    composer8.startReplaceableGroup(-2137368960);
                    LoadingIndicatorKt.LoadingIndicator(null, 0L, 0.0f, composer8, 0, 7);
                    // These end calls must stay in step with the start calls above; adding or
                    // removing a start without its end changes the group structure the composer
                    // records.
                    StringBuilders.endNodeGroups(composer8, false, false, true, false);
                    composer8.endReplaceableGroup();
                    return;
                }
                // For any other applier, invalidApplier is called; if it returns, throw null
                // raises a NullPointerException, so control never leaves this case normally.
                ComposableFunctions.invalidApplier();
                throw null;
            }
            case 8: {
                if((changed & 11) == 2) {
                    ComposerImpl composer10 = (ComposerImpl)composer;
                    if(composer10.getSkipping()) {
                        composer10.skipToGroupEnd();
                        return;
                    }
                }
                // Drawing is handed entirely to DbUtil.render, with changed fixed at 0 rather than
                // the incoming value.
                DbUtil.render(composer, 0);
                return;
            }
            case 12: {
                if((changed & 11) == 2) {
                    ComposerImpl composer16 = (ComposerImpl)composer;
                    if(composer16.getSkipping()) {
                        composer16.skipToGroupEnd();
                        return;
                    }
                }
                // Download icon with no content description.
                ComposableUtils.showIcon(ColorComposerKt.loadPainter(R.drawable.ic_fluent_arrow_download_24_regular, composer), null, null, 0L, composer, 56, 12);
                return;
            }
            case 13: {
                if((changed & 11) == 2) {
                    ComposerImpl composer18 = (ComposerImpl)composer;
                    if(composer18.getSkipping()) {
                        composer18.skipToGroupEnd();
                        return;
                    }
                }
                String str9 = AnimationUtils.getString(R.string.main_dialog_beta_optout, composer);
                // Cases 13, 16, 19 and 20 differ only in the string resource they show; every
                // other text parameter keeps the value given here.
                LayoutHost.text(str9, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
                return;
            }
            case 15: {
                if((changed & 11) == 2) {
                    ComposerImpl composer21 = (ComposerImpl)composer;
                    if(composer21.getSkipping()) {
                        composer21.skipToGroupEnd();
                        return;
                    }
                }
                // Same call as case 12, but with the shield drawable.
                ComposableUtils.showIcon(ColorComposerKt.loadPainter(R.drawable.ic_fluent_shield_24_regular, composer), null, null, 0L, composer, 56, 12);
                return;
            }
            case 16: {
                if((changed & 11) == 2) {
                    ComposerImpl composer23 = (ComposerImpl)composer;
                    if(composer23.getSkipping()) {
                        composer23.skipToGroupEnd();
                        return;
                    }
                }
                String str10 = AnimationUtils.getString(R.string.onboarding_adb_pair_dialog_permission_failed, composer);
                LayoutHost.text(str10, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
                return;
            }
            case 17: {
                if((changed & 11) == 2) {
                    ComposerImpl composer25 = (ComposerImpl)composer;
                    if(composer25.getSkipping()) {
                        composer25.skipToGroupEnd();
                        return;
                    }
                }
                // A row whose children are spaced 4 apart and aligned by ROW_ALIGNMENT, holding a
                // chevron-down icon and then the expand label. It uses the same node steps as case
                // 7, but with a row measure policy.
                VerticalAlignment rowAlignment = DisplayHelper.ROW_ALIGNMENT;
                SocketPolicy socketPolicy46 = Arrangements.INSTANCE.spaced(4);
                ComposerImpl composer26 = (ComposerImpl)composer;
                composer26.startReplaceableGroup(693286680);
                Modifier.Companion baseConfig29 = Modifier.Companion;
                MeasurePolicy measurePolicy13 = RowPolicies.measurePolicy(socketPolicy46, rowAlignment, composer26);
                composer26.startReplaceableGroup(-1323940314);
                UnitConverter unitConverter14 = (UnitConverter)composer26.consume(CompositionLocals.DENSITY);
                TextDirection textDirection14 = (TextDirection)composer26.consume(CompositionLocals.LAYOUT_DIRECTION);
                androidx.compose.ui.platform.ViewConfiguration viewSettings14 = (androidx.compose.ui.platform.ViewConfiguration)composer26.consume(CompositionLocals.VIEW_SETTINGS);
                Objects.requireNonNull(ComposeUiNode.Companion);
                Function0 nodeFactory13 = NodeSetters.CONSTRUCTOR;
                Function3 composeContent242 = ColorComposerKt.materializerOf(baseConfig29);
                if(composer26.getApplier() instanceof Applier) {
                    composer26.startReusableNode();
                    if(composer26.getInserting()) {
                        composer26.createNode(nodeFactory13);
                    }
                    else {
                        composer26.useNode();
                    }
                    composer26.disableReusing();
                    ComposableFunctions.set(composer26, measurePolicy13, NodeSetters.SET_MEASURE_POLICY);
                    ComposableFunctions.set(composer26, unitConverter14, NodeSetters.SET_DENSITY);
                    ComposableFunctions.set(composer26, textDirection14, NodeSetters.SET_LAYOUT_DIRECTION);
                    SkippableUpdater updater = StringBuilders.applyLastSetter(composer26, viewSettings14, NodeSetters.SET_VIEW_CONFIGURATION, composer26);
                    composeContent242.invoke(updater, composer26, zero);
                    composer26.startReplaceableGroup(2058660585);
                    composer26.startReplaceableGroup(-678309503);
                    // Children are emitted in call order, so the icon comes before the text.
                    ComposableUtils.showIcon(ColorComposerKt.loadPainter(R.drawable.ic_fluent_chevron_down_24_regular, composer26), null, null, 0L, composer26, 56, 12);
                    String str13 = AnimationUtils.getString(R.string.settings_backend_shizuku_expand, composer26);
                    LayoutHost.text(str13, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer26, 0, 0, 65534);
                    StringBuilders.endNodeGroups(composer26, false, false, true, false);
                    composer26.endReplaceableGroup();
                    return;
                }
                ComposableFunctions.invalidApplier();
                throw null;
            }
            case 18: {
                if((changed & 11) == 2) {
                    ComposerImpl composer28 = (ComposerImpl)composer;
                    if(composer28.getSkipping()) {
                        composer28.skipToGroupEnd();
                    }
                }
                return;
            }
            case 19: {
                if((changed & 11) == 2) {
                    ComposerImpl composer30 = (ComposerImpl)composer;
                    if(composer30.getSkipping()) {
                        composer30.skipToGroupEnd();
                        return;
                    }
                }
                String str15 = AnimationUtils.getString(R.string.profiles_dialog_edit_name, composer);
                LayoutHost.text(str15, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
                return;
            }
            case 20: {
                if((changed & 11) == 2) {
                    ComposerImpl composer33 = (ComposerImpl)composer;
                    if(composer33.getSkipping()) {
                        composer33.skipToGroupEnd();
                        return;
                    }
                }
                String str16 = AnimationUtils.getString(R.string.profiles_dialog_edit_description, composer);
                LayoutHost.text(str16, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
                return;
            }
            case 21: {
                if((changed & 11) == 2) {
                    ComposerImpl composer35 = (ComposerImpl)composer;
                    if(composer35.getSkipping()) {
                        composer35.skipToGroupEnd();
                        return;
                    }
                }
                // Warning text padded with 16 and 4 on the two axes and styled with titleLarge,
                // read from the theme's typography local.
                Modifier modifier7 = ClampUtils.paddingAxis(Modifier.Companion, 16, 4);
                String str17 = AnimationUtils.getString(R.string.profiles_limited_warning, composer);
                ThemeLocal typographyLocal = ThemeLocals.TYPOGRAPHY;
                LayoutHost.text(str17, modifier7, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((Typography)(((ComposerImpl)composer)).consume(typographyLocal)).titleLarge, composer, 0, 0, 32764);
                return;
            }
            case 22: {
                if((changed & 11) == 2) {
                    ComposerImpl composer37 = (ComposerImpl)composer;
                    if(composer37.getSkipping()) {
                        composer37.skipToGroupEnd();
                    }
                }
                return;
            }
            case 23: {
                if((changed & 11) == 2) {
                    ComposerImpl composer39 = (ComposerImpl)composer;
                    if(composer39.getSkipping()) {
                        composer39.skipToGroupEnd();
                        return;
                    }
                }
                // Back arrow whose content description is the back string, unlike case 27, which
                // shows the same drawable with none.
                ComposableUtils.showIcon(ColorComposerKt.loadPainter(R.drawable.ic_fluent_arrow_left_24_regular, composer), AnimationUtils.getString(R.string.back, composer), null, 0L, composer, 8, 12);
                return;
            }
            case 24: {
                if((changed & 11) == 2) {
                    ComposerImpl composer41 = (ComposerImpl)composer;
                    if(composer41.getSkipping()) {
                        composer41.skipToGroupEnd();
                        return;
                    }
                }
                // Share icon labelled with the export string.
                ComposableUtils.showIcon(ColorComposerKt.loadPainter(R.drawable.ic_fluent_share_android_24_regular, composer), AnimationUtils.getString(R.string.profiles_export, composer), null, 0L, composer, 8, 12);
                return;
            }
            case 25: {
                if((changed & 11) == 2) {
                    ComposerImpl composer43 = (ComposerImpl)composer;
                    if(composer43.getSkipping()) {
                        composer43.skipToGroupEnd();
                        return;
                    }
                }
                // Same box and LoadingIndicator as case 7, but with the unpadded FILL modifier.
                FillModifier fillModifier10 = SizeModifiers.FILL;
                BoxAlignment alignment = DisplayHelper.ZERO_ZERO;
                ComposerImpl composer44 = (ComposerImpl)composer;
                composer44.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy19 = ComposeUtils2.measurePolicyFor(alignment, false, composer44);
                composer44.startReplaceableGroup(-1323940314);
                UnitConverter unitConverter20 = (UnitConverter)composer44.consume(CompositionLocals.DENSITY);
                TextDirection textDirection20 = (TextDirection)composer44.consume(CompositionLocals.LAYOUT_DIRECTION);
                androidx.compose.ui.platform.ViewConfiguration viewSettings20 = (androidx.compose.ui.platform.ViewConfiguration)composer44.consume(CompositionLocals.VIEW_SETTINGS);
                Objects.requireNonNull(ComposeUiNode.Companion);
                Function0 nodeFactory20 = NodeSetters.CONSTRUCTOR;
                Function3 composeContent211 = ColorComposerKt.materializerOf(fillModifier10);
                if(composer44.getApplier() instanceof Applier) {
                    composer44.startReusableNode();
                    if(composer44.getInserting()) {
                        composer44.createNode(nodeFactory20);
                    }
                    else {
                        composer44.useNode();
                    }
                    composer44.disableReusing();
                    ComposableFunctions.set(composer44, measurePolicy19, NodeSetters.SET_MEASURE_POLICY);
                    ComposableFunctions.set(composer44, unitConverter20, NodeSetters.SET_DENSITY);
                    ComposableFunctions.set(composer44, textDirection20, NodeSetters.SET_LAYOUT_DIRECTION);
                    SkippableUpdater updater = StringBuilders.applyLastSetter(composer44, viewSettings20, NodeSetters.SET_VIEW_CONFIGURATION, composer44);
                    composeContent211.invoke(updater, composer44, zero);
                    composer44.startReplaceableGroup(2058660585);
                    composer44.startReplaceableGroup(-2137368960);
                    LoadingIndicatorKt.LoadingIndicator(null, 0L, 0.0f, composer44, 0, 7);
                    StringBuilders.endNodeGroups(composer44, false, false, true, false);
                    composer44.endReplaceableGroup();
                    return;
                }
                ComposableFunctions.invalidApplier();
                throw null;
            }
            case 27: {
                if((changed & 11) == 2) {
                    ComposerImpl composer45 = (ComposerImpl)composer;
                    if(composer45.getSkipping()) {
                        composer45.skipToGroupEnd();
                        return;
                    }
                }
                ComposableUtils.showIcon(ColorComposerKt.loadPainter(R.drawable.ic_fluent_arrow_left_24_regular, composer), null, null, 0L, composer, 56, 12);
                return;
            }
            // Index 28 reaches here, as does any other index without a case; it draws a dismiss
            // icon sized 20.
            default: {
                if((changed & 11) == 2) {
                    ComposerImpl composer46 = (ComposerImpl)composer;
                    if(composer46.getSkipping()) {
                        composer46.skipToGroupEnd();
                        return;
                    }
                }
                Modifier sizeModifier = SizeModifiers.size(Modifier.Companion, 20);
                ComposableUtils.showIcon(ColorComposerKt.loadPainter(R.drawable.ic_fluent_dismiss_24_regular, composer), null, sizeModifier, 0L, composer, 440, 8);
                return;
            }
            // A switch matches by value, so putting default before this case does not stop index
            // 26 from reaching it.
            case 26: {
                if((changed & 11) == 2) {
                    ComposerImpl composer3 = (ComposerImpl)composer;
                    if(composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                }
                // A column filling its space, with children spaced 8 apart and aligned by
                // COLUMN_ALIGNMENT: a heading with the index error title, then the description
                // text.
                FillModifier fillModifier2 = SizeModifiers.FILL;
                HorizontalAlignment columnAlignment = DisplayHelper.COLUMN_ALIGNMENT;
                SocketPolicy socketPolicy10 = Arrangements.INSTANCE.spaced(8);
                ComposerImpl composer4 = (ComposerImpl)composer;
                composer4.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy10 = ColumnPolicies.measurePolicy(socketPolicy10, columnAlignment, composer4);
                composer4.startReplaceableGroup(-1323940314);
                UnitConverter unitConverter3 = (UnitConverter)composer4.consume(CompositionLocals.DENSITY);
                TextDirection textDirection3 = (TextDirection)composer4.consume(CompositionLocals.LAYOUT_DIRECTION);
                androidx.compose.ui.platform.ViewConfiguration viewSettings3 = (androidx.compose.ui.platform.ViewConfiguration)composer4.consume(CompositionLocals.VIEW_SETTINGS);
                Objects.requireNonNull(ComposeUiNode.Companion);
                Function0 nodeFactory3 = NodeSetters.CONSTRUCTOR;
                Function3 composeContent15 = ColorComposerKt.materializerOf(fillModifier2);
                if(composer4.getApplier() instanceof Applier) {
                    composer4.startReusableNode();
                    if(composer4.getInserting()) {
                        composer4.createNode(nodeFactory3);
                    }
                    else {
                        composer4.useNode();
                    }
                    composer4.disableReusing();
                    ComposableFunctions.set(composer4, measurePolicy10, NodeSetters.SET_MEASURE_POLICY);
                    ComposableFunctions.set(composer4, unitConverter3, NodeSetters.SET_DENSITY);
                    ComposableFunctions.set(composer4, textDirection3, NodeSetters.SET_LAYOUT_DIRECTION);
                    SkippableUpdater updater = StringBuilders.applyLastSetter(composer4, viewSettings3, NodeSetters.SET_VIEW_CONFIGURATION, composer4);
                    composeContent15.invoke(updater, composer4, zero);
                    composer4.startReplaceableGroup(2058660585);
                    composer4.startReplaceableGroup(-1163856341);
                    String str4 = AnimationUtils.getString(R.string.profiles_index_error, composer4);
                    ColorMathKt.heading(str4, null, composer4, 0, 2);
                    String str5 = AnimationUtils.getString(R.string.profiles_index_error_desc, composer4);
                    LayoutHost.text(str5, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer4, 0, 0, 65534);
                    StringBuilders.endNodeGroups(composer4, false, false, true, false);
                    composer4.endReplaceableGroup();
                    return;
                }
                ComposableFunctions.invalidApplier();
                throw null;
            }
        }
    }

    /**
     * Derives an integer position from the source's getVariant() and the entry's measured extent;
     * invoke only routes indices 3, 4 and 5 here.
     */
    public final Integer offsetFor(ColorSource source, MeasuredEntry entry) {
        switch(this.slotIndex) {
            case 3: {
                // Integer division centres the entry. Variant 100 with extent 40 gives 30, and
                // with extent 41 gives 59 / 2 = 29. An extent larger than the variant goes
                // negative: variant 40 with extent 100 gives -60 / 2 = -30.
                return (source.getVariant() + 0 - entry.measured.extent) / 2 + 0;
            }
            case 4: {
                // End alignment: variant 100 with extent 40 gives 60.
                return source.getVariant() - entry.measured.extent;
            }
            default: {
                // Index 5, and any other index, gives the start position 0.
                return 0;
            }
        }
    }
}
