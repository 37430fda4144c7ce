/*
 * Draws an animated dropdown menu surface and the rows that go inside it, as composables that
 * drive the Compose runtime directly. DropDownMenu builds a Boolean transition from the swatch's
 * two states and derives a scale and an alpha from it. It feeds both into a graphics layer and
 * wraps the item content in a themed Surface. DropDownMenuItems emits one Row layout node per
 * item, with a full-width, size-bounded, padded surface modifier, and provides the label-large
 * text style to its content. Both methods compare their arguments through a $changed bit mask so
 * an unchanged call can be skipped, and both register a restart lambda that calls them again with
 * the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.jvm.internal.FloatCompanionObject;

public abstract class DropDownMenuDefaults {
    /**
     * Row size constants. DropDownMenuItems passes the 112 and 280 values to sizeIn.
     */
    public static final float DropdownMenuItemDefaultMaxWidth = 112;
    public static final float DropdownMenuItemDefaultMinHeight = 48;
    public static final float DropdownMenuItemDefaultMinWidth = 280;
    public static final float DropdownMenuItemDefaultPadding = 12;
    public static final float DropdownMenuItemDefaultSpacing = 8;

    /**
     * argb carries the caller's $changed bits: bit 0 forces recomposition, and each argument then
     * has a 3-bit slot. softAlpha is the default mask, where bits 1, 2, 4 and 8 stand for swatch,
     * modifier, siblingSelected and dropDownItems in that order.
     */
    public static final void DropDownMenu(ThemeStateHolder2 swatch, androidx.compose.runtime.MutableState modifier, Modifier siblingSelected, Function3 dropDownItems, Composer stack, int argb, int softAlpha) {
        ComposerImpl $composer = (ComposerImpl) stack;
        // The restart group opened here is closed by endRestartGroup at the end on both the skip
        // and the compose path. Every replaceable group started below is ended in reverse order
        // before that.
        $composer.startRestartGroup(-159754260);
        int $changed = argb;
        // A set default bit marks the slot as static (6 shifted into place) without asking the
        // composer. Otherwise a slot the caller left at zero is filled by changed(): 4 when the
        // argument differs from last time, 2 when it is the same.
        if ((softAlpha & 1) != 0) {
            $changed |= 6;
        } else if ((argb & 14) == 0) {
            $changed |= $composer.changed(swatch) ? 4 : 2;
        }
        if ((softAlpha & 2) != 0) {
            $changed |= 48;
        } else if ((argb & 112) == 0) {
            $changed |= $composer.changed(modifier) ? 32 : 16;
        }
        if ((softAlpha & 4) != 0) {
            $changed |= 384;
        } else if ((argb & 896) == 0) {
            $changed |= $composer.changed(siblingSelected) ? 256 : 128;
        }
        if ((softAlpha & 8) != 0) {
            $changed |= 3072;
        } else if ((argb & 7168) == 0) {
            $changed |= $composer.changed(dropDownItems) ? 2048 : 1024;
        }
        // The 5851 mask keeps bit 0 and the low and high bit of each slot. 1170 is the low bit of
        // all four slots, so skipping needs no force bit and every argument the same or static. If
        // dropDownItems changed, its slot gets 2048 instead of 1024, bit 10 is missing, and the
        // check fails.
        if (($changed & 5851) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // siblingSelected is the one argument given a real default value. The other default
            // bits only affect change tracking.
            if ((softAlpha & 4) != 0) {
                siblingSelected = Modifier.Companion;
            }
            $composer.startReplaceableGroup(1641303020);
            // Remembered per swatch. A new swatch instance replaces the transition, while the same
            // swatch keeps the one created first, which starts at the swatch's primary value.
            $composer.startReplaceableGroup(-3686930);
            boolean invalid = $composer.changed(swatch);
            Object remembered = $composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                $composer.updateRememberedValue(remembered = new Transition(swatch.primary.getValue(), "DropDownMenu"));
            }
            $composer.endReplaceableGroup();
            Transition transition = (Transition) remembered;
            // Each composition asks the transition to move to the secondary value, so changing
            // that state starts the animation. Current and target states are read as Booleans
            // below.
            transition.animateTo$animation_core_release(swatch.secondary.getValue(), $composer, 0);
            // The effect's dispose result is the transition's onTransitionEnd, so disposing the
            // effect calls it.
            CollectionArrays.registerEffect(transition, scope -> (DisposableEffectResult) transition::onTransitionEnd$animation_core_release, $composer);
            $composer.endReplaceableGroup();

            // first animated value: 0.8 to 1
            $composer.startReplaceableGroup(1399891485);
            TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
            $composer.startReplaceableGroup(1847725064);
            boolean currentState = (Boolean) transition.getCurrentState();
            $composer.startReplaceableGroup(1808111696);
            float fullValue = 1.0f;
            // Closed (false) maps to 0.8 and open (true) to 1. With current false and target true,
            // the scale animates from 0.8 to 1.
            float startScale = currentState ? 1.0f : 0.8f;
            $composer.endReplaceableGroup();
            Float targetValue = startScale;
            boolean targetState = (Boolean) transition.getTargetState();
            $composer.startReplaceableGroup(1808111696);
            float endScale = targetState ? 1.0f : 0.8f;
            $composer.endReplaceableGroup();
            Float targetValue2 = endScale;
            Transition.Segment segment = transition.getSegment();
            $composer.startReplaceableGroup(839979861);
            Boolean hidden = Boolean.FALSE;
            Boolean shown = Boolean.TRUE;
            // Only the false-to-true segment uses the 120 tween with LinearOutSlowIn easing. Every
            // other segment, including closing, uses the second spec.
            AnimationSpec scaleSpec = segment.isTransitioningTo(hidden, shown)
                    ? AnimationUtils.tweenSpec(120, 0, EasingKt.getLinearOutSlowInEasing(), 2)
                    : AnimationUtils.tweenSpec(1, 74, null, 4);
            $composer.endReplaceableGroup();
            State scale = TransitionKt.createTransitionAnimation(
                    transition, targetValue, targetValue2, (FiniteAnimationSpec) scaleSpec,
                    converter, "FloatAnimation",
                    $composer, 0
            );
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            // second animated value: 0 to 1
            $composer.startReplaceableGroup(1399891485);
            $composer.startReplaceableGroup(1847725064);
            boolean currentVisible = (Boolean) transition.getCurrentState();
            $composer.startReplaceableGroup(1864763068);
            // Alpha follows the same state: 0 when closed, and fullValue (1) when open.
            float startAlpha = currentVisible ? 1.0f : 0.0f;
            $composer.endReplaceableGroup();
            Float targetValue3 = startAlpha;
            boolean targetVisible = (Boolean) transition.getTargetState();
            $composer.startReplaceableGroup(1864763068);
            float endAlpha = !targetVisible ? 0.0f : fullValue;
            $composer.endReplaceableGroup();
            Float targetValue4 = endAlpha;
            Transition.Segment segment2 = transition.getSegment();
            $composer.startReplaceableGroup(896631233);
            // Opening uses the 30 tween, and every other segment uses the 75 tween.
            AnimationSpec alphaSpec = segment2.isTransitioningTo(hidden, shown)
                    ? AnimationUtils.tweenSpec(30, 0, null, 6)
                    : AnimationUtils.tweenSpec(75, 0, null, 6);
            $composer.endReplaceableGroup();
            State alpha = TransitionKt.createTransitionAnimation(
                    transition, targetValue3, targetValue4, (FiniteAnimationSpec) alphaSpec,
                    converter, "FloatAnimation", $composer, 0
            );
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();

            Modifier.Companion base = Modifier.Companion;
            $composer.startReplaceableGroup(1618982084);
            // The non-short-circuit | makes all three changed() calls run, so each key's
            // remembered slot stays in step. The block is rebuilt only when scale, alpha or the
            // modifier state changes.
            boolean invalid2 = $composer.changed(scale) | $composer.changed(alpha) | $composer.changed(modifier);
            Object remembered2 = $composer.rememberedValue();
            if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                $composer.updateRememberedValue(
                        remembered2 = new DispatchLambda(modifier, scale, alpha,
                                6
                        ));
            }
            $composer.endReplaceableGroup();
            // The graphics-layer block holds the scale and alpha State objects themselves, not
            // values read at this point.
            Modifier menuModifier = GraphicsLayerModifierKt.graphicsLayer(base,
                    (EventChannel) remembered2
            );
            // The menu container shape: Material 3's extra-small shape (4 dp corners); the theme sets no shapes.
            Shape shape = RoundedCornerShapeKt.RoundedCornerShape(ComposeInline.cornerSize(4.0f));
            // The color is the surface role of the ColorScheme from LocalColorScheme.
            // MENU_ELEVATION is passed into both elevation slots of Surface.
            long color = ((ColorScheme) $composer.consume(ColorSchemes.LocalColorScheme)).getSurface();
            float elevation = ColorMathKt.MENU_ELEVATION;
            // The content lambda is remembered under its own key and receives siblingSelected
            // (possibly the substituted default), dropDownItems and this call's computed $changed.
            SurfaceKt.Surface(menuModifier, shape, color, 0L, elevation, elevation, null,
                    ColorMathKt.rememberComposableLambda($composer, -1651673913,
                            new MenuContentLambda(siblingSelected, dropDownItems, $changed, 8)),
                    $composer, 12804096, 72);
        }
        // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise the
        // scope gets a lambda that calls DropDownMenu again with the original argb and softAlpha,
        // not the computed bits.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda(swatch, modifier, siblingSelected, dropDownItems, argb, softAlpha));
        }
    }

    /**
     * All nine arguments have a 3-bit slot in argb, and there is no default mask. Each slot left
     * at zero is filled by changed(): for example, a changed items gives 4, and an unchanged one
     * gives 2.
     */
    public static final void DropDownMenuItems(Function2 items, Function0 parent, Modifier config,
                                               Function2 leadingIcon, Function2 trailingIcon, boolean enabled,
                                               BorderColors colors, PaddingValues shape, ComposeStateH clipShape,
                                               Composer stack, int argb) {
        ComposerImpl $composer = (ComposerImpl) stack;
        $composer.startRestartGroup(-1564716777);
        int $changed = argb;
        if (($changed & 14) == 0) {
            $changed |= $composer.changed(items) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $changed |= $composer.changed(parent) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $changed |= $composer.changed(config) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $changed |= $composer.changed(leadingIcon) ? 2048 : 1024;
        }
        if (($changed & 57344) == 0) {
            $changed |= $composer.changed(trailingIcon) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            $changed |= $composer.changed(enabled) ? 131072 : 65536;
        }
        if (($changed & 3670016) == 0) {
            $changed |= $composer.changed(colors) ? 1048576 : 524288;
        }
        if (($changed & 29360128) == 0) {
            $changed |= $composer.changed(shape) ? 8388608 : 4194304;
        }
        if (($changed & 234881024) == 0) {
            $changed |= $composer.changed(clipShape) ? 67108864 : 33554432;
        }
        // 38347922 is the sum of the same-bit of all nine slots (2, 16, 128 through 33554432).
        // Under the 191739611 mask it matches only with the force bit clear and no argument
        // changed, and then the whole row is skipped.
        if (($changed & 191739611) == 38347922 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The modifiers chain in order: the surface modifier (clipShape, a remembered surface
            // state, enabled and the parent function), then full width, then sizeIn with the 112
            // and 280 constants and DEFAULT_WIDTH, and padding last. Because padding is last, it
            // insets the content inside the surface.
            Modifier config2 = SizeKt.fillMaxWidth(ModifierUtils.surface(config, clipShape,
                    SurfaceDefaultsKt.rememberSurfaceState(true, 0.0f, $composer, 6, 6), enabled, null, parent, 24), 1.0f);
            Modifier config3 = ComposeInline.sizeIn(config2, DropDownMenuDefaults.DropdownMenuItemDefaultMaxWidth,
                    ColorMathKt.DEFAULT_WIDTH, DropDownMenuDefaults.DropdownMenuItemDefaultMinWidth, 8);
            Modifier config4 = PaddingKt.padding(config3, shape);
            Alignment.Vertical contentAlignment = Alignment.Companion.getCenterVertically();
            $composer.startReplaceableGroup(693286680);
            // A Row measure policy with start arrangement and vertical centering lays out the
            // row's children.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(
                    Arrangement.INSTANCE.getStart(), contentAlignment, $composer, 48);
            $composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // here and written onto the node below.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) $composer.consume(CompositionLocals.LocalDensity);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) $composer.consume(CompositionLocals.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocals.LocalViewConfiguration);

            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            Function3 materialized = ColorComposerKt.materializerOf(config4);
            // The node can only be emitted under an Applier; any other applier fails
            // here.
            if (!($composer.getApplier() instanceof Applier)) {
                ComposableFunctions.invalidApplier();
                throw null;
            }
            // On first composition the node is created with the NodeSetters constructor. On
            // recomposition the existing node is reused.
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            $composer.disableReusing();
            ComposableFunctions.set($composer, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposableFunctions.set($composer, density, NodeSetters.SET_DENSITY);
            ComposableFunctions.set($composer, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION);
            ComposableFunctions.set($composer, viewConfiguration,
                    NodeSetters.SET_VIEW_CONFIGURATION);
            // The materialized modifier is applied after the measure policy and the three locals
            // have been set on the node.
            materialized.invoke(ComposeBridge.skippableUpdater($composer), $composer, Integer.valueOf(0));
            // These three groups close right after the provide call and before endNode. The two
            // ends after endNode close the groups opened around the measure policy.
            $composer.startReplaceableGroup(2058660585); $composer.startReplaceableGroup(-678309503); $composer.startReplaceableGroup(-837672837);
            // ProvideTextStyle: the item label style (label large) merged into the current text style.
            ComposableFunctions.provide(new ProvidedValue[]{LayoutHost.TEXT_STYLE.provides(((TextStyle) $composer.consume(LayoutHost.TEXT_STYLE)).merge(
                    ((Typography) $composer.consume(TypographyKeys.LocalTypography)).labelLarge))},
                    ColorMathKt.rememberComposableLambda($composer, 1065051884,
                            new ThemedBorderContent(leadingIcon, colors, enabled, $changed, trailingIcon, items)),
                    $composer, 48);
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            // endNode must come after the inner groups close and before the two outer ones,
            // matching the order in which they were opened.
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // The restart lambda passes the original argb. The change bits are computed again on each
        // run.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DropDownMenuItemsRestart(items, parent, config, leadingIcon, trailingIcon, enabled, colors, shape, clipShape, argb));
        }
    }

}
