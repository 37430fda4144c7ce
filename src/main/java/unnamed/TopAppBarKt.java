/*
 * Lays out a top app bar in Compose through three layers of composable functions that pass their
 * arguments downward. TopAppBarScaffold fills in values for omitted arguments, picks a title style
 * from the current typography and calls TopAppBarLayout with centerTitle false. TopAppBarLayout
 * remembers an AlphaProvider, reads the scroll ratio, gets an animated container color and draws a
 * Surface whose content lambda carries the row arguments. TopAppBarRow emits one layout node
 * holding three boxes tagged navigationIcon, title and actionIcons. Each function encodes the
 * change state of every parameter in int flags so an unchanged call can be skipped, and registers
 * itself to be re-invoked on recomposition.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;

public abstract class TopAppBarKt {
    /**
     * Inset passed to the padding helpers for the navigation, title and actions boxes; SPACING is
     * derived from it as 16 - 4 = 12.
     */
    public static final float PADDING = 4;
    public static final float SPACING = 16 - PADDING;
    public static final void TopAppBarLayout(Modifier modifier, Function2 title, Paint2 titleStyle, boolean centerTitle, Function2 navigationIcon, Function3 actionIcons, FloatStateSource normalContainerColor, FloatSource scrolledContainerRatio, Composer composer, int changed, int changed1) {
        ComposerImpl impl = (ComposerImpl) composer;
        // The restart group opened here is closed by endRestartGroup after the if/else on both the
        // skip path and the compose path, so the composer's group stack stays balanced.
        impl.startRestartGroup(1414300123);
        // Bit i of changed1 marks parameter i as omitted by the caller; only bit 0 leads to a
        // substituted value, Modifier.Companion, while the other bits only mark their slot as
        // static.
        int useDefaultModifier = changed1 & 1;
        int defaultMut;
        // Parameter 0 owns bits 1 to 3 of the change flags: 6 marks it static, 4 different from
        // the last composition, 2 the same; a slot the caller already filled is kept as given,
        // otherwise the composer compares the value.
        if (useDefaultModifier != 0) {
            defaultMut = changed | 6;
        } else if ((changed & 14) == 0) {
            defaultMut = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            defaultMut = changed;
        }
        // Each following parameter i repeats the pattern in the slot that starts at bit 1 + 3i, so
        // title uses 16/32/48 at bits 4 to 6 and scrolledContainerRatio uses
        // 4194304/8388608/12582912 at bits 22 to 24.
        if ((changed1 & 2) != 0) {
            defaultMut |= 48;
        } else if ((changed & 112) == 0) {
            defaultMut |= impl.changed(title) ? 32 : 16;
        }
        if ((changed1 & 4) != 0) {
            defaultMut |= 384;
        } else if ((changed & 896) == 0) {
            defaultMut |= impl.changed(titleStyle) ? 256 : 128;
        }
        if ((changed1 & 8) != 0) {
            defaultMut |= 3072;
        } else if ((changed & 7168) == 0) {
            defaultMut |= impl.changed(centerTitle) ? 2048 : 1024;
        }
        if ((changed1 & 16) != 0) {
            defaultMut |= 24576;
        } else if ((57344 & changed) == 0) {
            defaultMut |= impl.changed(navigationIcon) ? 16384 : 8192;
        }
        if ((changed1 & 32) != 0) {
            defaultMut |= 196608;
        } else if ((458752 & changed) == 0) {
            defaultMut |= impl.changed(actionIcons) ? 131072 : 65536;
        }
        if ((changed1 & 64) != 0) {
            defaultMut |= 1572864;
        } else if ((3670016 & changed) == 0) {
            defaultMut |= impl.changed(normalContainerColor) ? 1048576 : 524288;
        }
        if ((changed1 & 128) != 0) {
            defaultMut |= 12582912;
        } else if ((29360128 & changed) == 0) {
            defaultMut |= impl.changed(scrolledContainerRatio) ? 8388608 : 4194304;
        }
        // Skip when no parameter changed
        if ((defaultMut & 23967451) == 4793490 && impl.getSkipping()) {
            // Reached when the mask keeps bit 0 plus the low and high bit of each of the eight
            // slots and the result equals 4793490, which is 2 repeated in every slot: bit 0 must
            // be clear and every slot must read same (2) or static (6, which masks to 2), so one
            // different (4) or unchecked (0) slot forces a full composition.
            impl.skipToGroupEnd();
        } else {
            if (useDefaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            Density density = (Density) impl.consume(CompositionLocals.LOCAL_DENSITY);
            LayoutDimens dimens = LayoutDimens.INSTANCE;
            // The bar height is converted to pixels with the current density and negated, giving
            // the offset handed to AlphaProvider; a height of 64 at density 2.0 gives -128.0.
            float heightOffset = -density.toPx(LayoutDimens.HEIGHT);
            impl.startReplaceableGroup(511388516);
            boolean ratioChanged = impl.changed(scrolledContainerRatio);
            // The AlphaProvider is rebuilt only when the ratio source or the pixel offset changes,
            // or on first composition when the slot still holds the empty marker; the
            // non-short-circuit | makes both changed calls run so each records its value.
            boolean invalid = impl.changed(heightOffset) | ratioChanged;
            Object rememberedValue = impl.rememberedValue();
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AlphaProvider(scrolledContainerRatio, heightOffset);
                impl.updateRememberedValue(rememberedValue);
            }
            impl.endReplaceableGroup();
            CollectionArrays.runEffect((EffectBlock) rememberedValue, impl);
            // Without a ratio source the scroll fraction is 0, and that same value is what the
            // color source receives.
            float f2 = scrolledContainerRatio != null ? scrolledContainerRatio.value() : 0.0F;
            // The value of this color state is unpacked to a packed long color for the Surface
            // below.
            State createAnimatedColor = normalContainerColor.create(f2, impl);
            // The action slot lambda is remembered under its own key and passed into the row
            // lambda in place of actionIcons, together with defaultMut so the row lambda can reuse
            // the change slots.
            ComposableLambda actionsContent = ColorMathKt.rememberComposableLambda(impl, 51953572, new TopAppBarSlot(actionIcons, defaultMut, 0));
            // Only the modifier slot (bits 1 to 3) is forwarded from defaultMut; 12582912 is 3
            // shifted to bits 22 to 24, marking the eighth argument, the content lambda, as
            // static, and 122 sets default bits 1, 3, 4, 5 and 6 for the arguments passed as null
            // or zero.
            SurfaceKt.Surface(modifier, null, ((Longs) ((MutableStateValue) createAnimatedColor).getValue()).packedValue, 0L, 0.0F, 0.0F, null, ColorMathKt.rememberComposableLambda(impl, -1155659232, new TopAppBarRowLambda(normalContainerColor, f2, defaultMut, title, titleStyle, centerTitle, navigationIcon, actionsContent, scrolledContainerRatio)), impl, defaultMut & 14 | 12582912, 122);
        }
        // A non-null scope means this call can be recomposed on its own; the restart object
        // captures the same arguments and the original changed and changed1 rather than
        // defaultMut, so a rerun recomputes the change state.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            TopAppBarLayoutRestart imp = new TopAppBarLayoutRestart(modifier, title, titleStyle, centerTitle, navigationIcon, actionIcons, normalContainerColor, scrolledContainerRatio, changed, changed1);
            scope.updateScope(imp);
        }
    }

    /**
     * Has fourteen parameters, more than one 32-bit flag word can hold at three bits each, so
     * changed carries the slots of the first ten and changed1 the slots of slotTable, centerTitle,
     * actionIcons and actionContent.
     */
    public static final void TopAppBarRow(Modifier modifier, float height, long containerColor, long scrolledContainerColor, long navigationIconContentColor, Function2 titleContentColor, Paint2 actionIconContentColor, float slotId, DragHandler titleContent, PartialFunction navigationIcon, int slotTable, boolean centerTitle, Function2 actionIcons, Function2 actionContent, Composer composer, int changed, int changed1) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-6794037);
        int defaultMut;
        if ((changed & 14) == 0) {
            defaultMut = changed | (impl.changed(modifier) ? 4 : 2);
        } else {
            defaultMut = changed;
        }
        if ((changed & 112) == 0) {
            defaultMut |= impl.changed(height) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            defaultMut |= impl.changed(containerColor) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            defaultMut |= impl.changed(scrolledContainerColor) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            defaultMut |= impl.changed(navigationIconContentColor) ? 16384 : 8192;
        }
        if ((changed & 458752) == 0) {
            defaultMut |= impl.changed(titleContentColor) ? 131072 : 65536;
        }
        if ((changed & 3670016) == 0) {
            defaultMut |= impl.changed(actionIconContentColor) ? 1048576 : 524288;
        }
        if ((changed & 29360128) == 0) {
            defaultMut |= impl.changed(slotId) ? 8388608 : 4194304;
        }
        if ((changed & 234881024) == 0) {
            defaultMut |= impl.changed(titleContent) ? 67108864 : 33554432;
        }
        if ((changed & 1879048192) == 0) {
            defaultMut |= impl.changed(navigationIcon) ? 536870912 : 268435456;
        }
        int defaultMut1;
        if ((changed1 & 14) == 0) {
            defaultMut1 = changed1 | (impl.changed(slotTable) ? 4 : 2);
        } else {
            defaultMut1 = changed1;
        }
        if ((changed1 & 112) == 0) {
            defaultMut1 |= !impl.changed(centerTitle) ? 16 : 32;
        }
        if ((changed1 & 896) == 0) {
            defaultMut1 |= !impl.changed(actionIcons) ? 128 : 256;
        }
        if ((changed1 & 7168) == 0) {
            defaultMut1 |= !impl.changed(actionContent) ? 1024 : 2048;
        }
        // Skip when no parameter changed
        if ((defaultMut & 1533916891) == 306783378 && (defaultMut1 & 5851) == 1170 && impl.getSkipping()) {
            // Same test spread over two words: 306783378 and 1170 are 2 repeated across ten and
            // four slots, so every parameter must read same or static.
            impl.skipToGroupEnd();
        } else {
            // The parent node measures with TopAppBarRowSlots, built from height, navigationIcon,
            // titleContent and slotTable; the three child boxes below are tagged with layoutId.
            TopAppBarRowSlots imp = new TopAppBarRowSlots(height, navigationIcon, titleContent, slotTable);
            impl.startReplaceableGroup(-1323940314);
            LocalKey densityKey = CompositionLocals.LOCAL_DENSITY;
            Density density = (Density) impl.consume(densityKey);
            LocalKey directionKey = CompositionLocals.LOCAL_LAYOUT_DIRECTION;
            TextDirection textDirection = (TextDirection) impl.consume(directionKey);
            LocalKey configurationKey = CompositionLocals.LOCAL_CONFIGURATION;
            Sized configuration = (Sized) impl.consume(configurationKey);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            Function3 content = ColorComposerKt.materializerOf(modifier);
            int layoutFlags = (defaultMut << 3 & 112) << 9 & 7168 | 6;
            // Emitting under a different applier type goes to invalidApplier before any node is
            // started, so startNode is not reached in that case.
            if (!(impl.getApplier() instanceof TextFieldValueType)) {
                ComposableFunctions.invalidApplier();
                throw null;
            }
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            impl.disableReusing();
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposerKt.updateNode(impl, imp, setMeasurePolicy);
            Function2 setDensity = NodeSetters.SET_DENSITY;
            ComposerKt.updateNode(impl, density, setDensity);
            Function2 setLayoutDirection = NodeSetters.SET_LAYOUT_DIRECTION;
            ComposerKt.updateNode(impl, textDirection, setLayoutDirection);
            Function2 setConfiguration = NodeSetters.SET_VIEW_CONFIGURATION;
            UpdaterHandle up = StringBuilders.skippableUpdater(impl, configuration, setConfiguration, impl);
            ((ContentFunction) content).invoke(up, impl, layoutFlags >> 3 & 112);
            impl.startReplaceableGroup(2058660585);
            impl.startReplaceableGroup(1688650562);
            if ((layoutFlags >> 9 & 14 & 11) == 2 && impl.getSkipping()) {
                impl.skipToGroupEnd();
            } else {
                Modifier theme = Modifier.Companion;
                // First box: tagged navigationIcon with PADDING as its first padding argument; it
                // provides containerColor as a Longs value through encodeAsync and composes the
                // actionIcons lambda inside that scope.
                Modifier navigationModifier = ClampUtils.padding(LayoutModifierBase.layoutId("navigationIcon"), PADDING, 0.0F, 0.0F, 0.0F, 14);
                impl.startReplaceableGroup(733328855);
                BiasAlignment biasAlignment = DisplayHelper.DEFAULT_ALIGNMENT;
                MeasurePolicy navigationPolicy = ComposeUtils2.rememberMeasurePolicy(biasAlignment, false, impl);
                impl.startReplaceableGroup(-1323940314);
                Density density2 = (Density) impl.consume(densityKey);
                TextDirection textDirection2 = (TextDirection) impl.consume(directionKey);
                Sized configuration2 = (Sized) impl.consume(configurationKey);
                Function3 navigationContent = ColorComposerKt.materializerOf(navigationModifier);
                if (!(impl.getApplier() instanceof TextFieldValueType)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                impl.disableReusing();
                UpdaterHandle up2 = StringBuilders.updateNodeProperties(impl, navigationPolicy, setMeasurePolicy, impl, density2, setDensity, impl, textDirection2, setLayoutDirection, impl, configuration2, setConfiguration, impl);
                ((ContentFunction) navigationContent).invoke(up2, impl, 0);
                StringBuilders.startGroups(impl, 2058660585, -2137368960, 1034743112);
                ProvidedValue[] valueArr = new ProvidedValue[1];
                AbstractEncoder encoder = SharedBus.DEFAULT_INSTANCE;
                valueArr[0] = encoder.encodeAsync(new Longs(containerColor));
                // defaultMut1 >> 3 & 112 moves the actionIcons slot (bits 7 to 9) into bits 4 to
                // 6, the slot of the lambda argument of provide.
                ComposableFunctions.provide(valueArr, actionIcons, impl, defaultMut1 >> 3 & 112 | 8);
                // These six end calls close, innermost first, the three groups from startGroups,
                // the node, and the two groups opened before the node; the title and actions boxes
                // repeat the same nesting.
                impl.endReplaceableGroup();
                impl.endReplaceableGroup();
                impl.endReplaceableGroup();
                impl.endNode();
                impl.endReplaceableGroup();
                impl.endReplaceableGroup();
                Modifier titleModifier = ClampUtils.paddingSymmetric(LayoutModifierBase.layoutId("title"), PADDING, 0.0F, 2);
                Modifier centerModifier;
                // When centerTitle is true an extra modifier from ModifierFactory is chained after
                // the title padding; otherwise Modifier.Companion leaves the chain as it is.
                if (centerTitle) {
                    ConstantUnitFunction unit = ConstantUnitFunction.INSTANCE;
                    InfoProvider noInfo = ImageKt.NO_INFO;
                    centerModifier = ModifierFactory.create(theme, ImageKt.NO_INFO, new ClickHandler(unit, 4));
                } else {
                    centerModifier = theme;
                }
                Modifier titleBoxModifier = titleModifier.then(centerModifier);
                impl.startReplaceableGroup(733328855);
                MeasurePolicy titlePolicy = ComposeUtils2.rememberMeasurePolicy(biasAlignment, false, impl);
                impl.startReplaceableGroup(-1323940314);
                Density density3 = (Density) impl.consume(densityKey);
                TextDirection textDirection3 = (TextDirection) impl.consume(directionKey);
                Sized configuration3 = (Sized) impl.consume(configurationKey);
                Function3 titleBoxContent = ColorComposerKt.materializerOf(titleBoxModifier);
                if (!(impl.getApplier() instanceof TextFieldValueType)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                impl.disableReusing();
                UpdaterHandle up3 = StringBuilders.updateNodeProperties(impl, titlePolicy, setMeasurePolicy, impl, density3, setDensity, impl, textDirection3, setLayoutDirection, impl, configuration3, setConfiguration, impl);
                ((ContentFunction) titleBoxContent).invoke(up3, impl, 0);
                impl.startReplaceableGroup(2058660585);
                impl.startReplaceableGroup(-2137368960);
                impl.startReplaceableGroup(-280006401);
                // Title box content: actionIconContentColor is provided as the style around a
                // remembered lambda built from scrolledContainerColor, slotId, titleContentColor
                // and defaultMut, and defaultMut >> 18 & 14 moves the slot of
                // actionIconContentColor (bits 19 to 21) into slot 0.
                Text.provideStyle(actionIconContentColor, ColorMathKt.rememberComposableLambda(impl, 824316656, new SizedLambda(scrolledContainerColor, slotId, titleContentColor, defaultMut)), impl, defaultMut >> 18 & 14 | 48);
                impl.endReplaceableGroup();
                impl.endReplaceableGroup();
                impl.endReplaceableGroup();
                impl.endNode();
                impl.endReplaceableGroup();
                impl.endReplaceableGroup();
                // Third box: tagged actionIcons with PADDING as its third padding argument; it
                // provides navigationIconContentColor and composes actionContent, whose slot in
                // changed1 (bits 10 to 12) is shifted into bits 4 to 6.
                Modifier actionsModifier = ClampUtils.padding(LayoutModifierBase.layoutId("actionIcons"), 0.0F, 0.0F, PADDING, 0.0F, 11);
                impl.startReplaceableGroup(733328855);
                MeasurePolicy actionsPolicy = ComposeUtils2.rememberMeasurePolicy(biasAlignment, false, impl);
                impl.startReplaceableGroup(-1323940314);
                Density density4 = (Density) impl.consume(densityKey);
                TextDirection textDirection4 = (TextDirection) impl.consume(directionKey);
                Sized configuration4 = (Sized) impl.consume(configurationKey);
                Function3 actionsBoxContent = ColorComposerKt.materializerOf(actionsModifier);
                if (!(impl.getApplier() instanceof TextFieldValueType)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                impl.disableReusing();
                UpdaterHandle up4 = StringBuilders.updateNodeProperties(impl, actionsPolicy, setMeasurePolicy, impl, density4, setDensity, impl, textDirection4, setLayoutDirection, impl, configuration4, setConfiguration, impl);
                ((ContentFunction) actionsBoxContent).invoke(up4, impl, 0);
                StringBuilders.startGroups(impl, 2058660585, -2137368960, 1192272192);
                ComposableFunctions.provide(new ProvidedValue[]{encoder.encodeAsync(new Longs(navigationIconContentColor))}, actionContent, impl, defaultMut1 >> 6 & 112 | 8);
                impl.endReplaceableGroup();
                impl.endReplaceableGroup();
                impl.endReplaceableGroup();
                impl.endNode();
                impl.endReplaceableGroup();
                impl.endReplaceableGroup();
            }
            StringBuilders.endGroups(impl, false, false, true, false);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutLambda(modifier, height, containerColor, scrolledContainerColor, navigationIconContentColor, titleContentColor, actionIconContentColor, slotId, titleContent, navigationIcon, slotTable, centerTitle, actionIcons, actionContent, changed, changed1));
        }
    }

    public static final void TopAppBarScaffold(Function2 the, Modifier modifier, Function2 icon, Function3 devtools, FloatStateSource type, FloatSource imageRequest, Composer composer, int changed, int changed1) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(212661394);
        int defaultMut;
        if ((changed1 & 1) != 0) {
            defaultMut = changed | 6;
        } else if ((changed & 14) == 0) {
            defaultMut = (impl.changed(the) ? 4 : 2) | changed;
        } else {
            defaultMut = changed;
        }
        int defaultModifier = changed1 & 2;
        if (defaultModifier != 0) {
            defaultMut |= 48;
        } else if ((changed & 112) == 0) {
            defaultMut |= impl.changed(modifier) ? 32 : 16;
        }
        int defaultIcon = changed1 & 4;
        if (defaultIcon != 0) {
            defaultMut |= 384;
        } else if ((changed & 896) == 0) {
            defaultMut |= impl.changed(icon) ? 256 : 128;
        }
        int defaultContent = changed1 & 8;
        if (defaultContent != 0) {
            defaultMut |= 3072;
        } else if ((changed & 7168) == 0) {
            defaultMut |= impl.changed(devtools) ? 2048 : 1024;
        }
        if ((changed & 57344) == 0) {
            // When type is omitted this records same (8192) without comparing; the defaults block
            // then clears bits 13 to 15 with -57345, so the computed colors reach TopAppBarLayout
            // as uncertain.
            defaultMut |= (changed1 & 16) == 0 && impl.changed(type) ? 16384 : 8192;
        }
        int defaultRatio = changed1 & 32;
        if (defaultRatio != 0) {
            defaultMut |= 196608;
        } else if ((458752 & changed) == 0) {
            defaultMut |= impl.changed(imageRequest) ? 131072 : 65536;
        }
        // Skip when no parameter changed
        if ((374491 & defaultMut) == 74898 && impl.getSkipping()) {
            // 374491 and 74898 apply the same rule to six slots as in TopAppBarLayout.
            impl.skipToGroupEnd();
        } else {
            // Between startDefaults and endDefaults omitted arguments get their values; when bit 0
            // of changed is set and the defaults are still valid, the group is skipped so the
            // values from the earlier composition are kept.
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((changed1 & 16) != 0) {
                    defaultMut &= -57345;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier = Modifier.Companion;
                }
                if (defaultIcon != 0) {
                    DefaultSlots ct = DefaultSlots.INSTANCE;
                    icon = DefaultSlots.DEFAULT_ICON;
                }
                if (defaultContent != 0) {
                    DefaultSlots ct2 = DefaultSlots.INSTANCE;
                    devtools = DefaultSlots.DEFAULT_CONTENT;
                }
                if ((changed1 & 16) != 0) {
                    type = AppBarDefaults.DEFAULTS.colors(impl);
                    defaultMut &= -57345;
                }
                if (defaultRatio != 0) {
                    imageRequest = null;
                }
            }
            impl.endDefaults();
            Typography typography = (Typography) impl.consume(TypographyKeys.LocalTypography);
            LayoutDimens dimens = LayoutDimens.INSTANCE;
            // The title style is not a parameter; it is taken from the ambient typography through
            // TokenPicker on every composition.
            Paint2 titleStyle = TokenPicker.fromToken(typography, LayoutDimens.SPACING_MEDIUM);
            // The flag word for TopAppBarLayout remaps slots by argument position: >> 3 & 14 moves
            // modifier from slot 1 to slot 0, << 3 & 112 moves the from slot 0 to slot 1, 3072
            // marks the constant false centerTitle as static, and << 6 moves icon, devtools, type
            // and imageRequest from slots 2 to 5 into slots 4 to 7, while the titleStyle slot
            // stays 0.
            int shifted = defaultMut << 6;
            TopAppBarLayout(modifier, the, titleStyle, false, icon, devtools, type, imageRequest, impl, defaultMut >> 3 & 14 | 3072 | defaultMut << 3 & 112 | 57344 & shifted | 458752 & shifted | 3670016 & shifted | shifted & 29360128, 0);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            TopAppBarScaffoldRestart restart = new TopAppBarScaffoldRestart(the, modifier, icon, devtools, type, imageRequest, changed, changed1);
            scope.updateScope(restart);
        }
    }
}
