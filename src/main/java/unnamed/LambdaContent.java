/*
 * Packs many small Compose and view callbacks into one three-argument function object. The kind
 * fixed at construction decides which body invoke runs and which type captured is cast to. invoke
 * sends kinds 0 and 3 to measure, kinds 1, 2, 4, 5 and 6 to createContent, kinds 10 to 14 and 17
 * to renderColumn, kinds 15 and 16 to renderBox, and kind 9 and unlisted kinds to Screen. It
 * handles kinds 7, 8 and 18 itself. Kind 4 builds a remembered RequestHolder and hands it to a new
 * kind-3 instance, whose measure reads the size stored in that holder. The composable bodies
 * follow the Compose group protocol, so each start call needs its matching end, closed in reverse
 * order.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.unit.Constraints;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.data.theme.PublicProfile;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;
import dev.meldabex.dyntheme.ui.onboarding.color.ColorViewModel;
import dev.meldabex.dyntheme.ui.settings.root.RootSettingsViewModel;

import java.util.HashMap;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.annotation.FloatRange;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.VectorConvertersKt;
import kotlin.jvm.internal.FloatCompanionObject;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

// Three-argument lambda shared by several call sites; kind selects which body runs.
public final class LambdaContent extends TaggedValue implements Function3 {
   /**
    * The single value each kind works on. Every branch casts it to the type it expects, such as
    * TextStyle for kind 4, TrialPlan for kind 10 or ColorViewModel for kind 9, so pairing a kind
    * with the wrong object fails with ClassCastException at that cast.
    */
   public final Object captured;
   /**
    * Chooses the branch in invoke and in the helper methods. It is final, so one instance always
    * runs the same body. Through invoke, each helper's default case stands for specific kinds:
    * kind 6 in createContent, kind 3 in measure, kind 17 in renderColumn and kind 16 in renderBox.
    */
   public final int kind;

   /**
    * Builds and returns a Modifier for the modifier-factory kinds. Most cases ignore the incoming
    * modifier and start from Modifier.Companion; only kind 5 extends the one passed in. Each case
    * opens one outer replaceable group, which must be closed before returning. Each case also
    * keeps its objects in remembered slots so that recomposition reuses them.
    */
   public final Modifier createContent(Modifier modifier, Composer composer, int flags) {
      switch(this.kind) {
      case 1: {
         ComposerImpl composerImpl = (ComposerImpl)composer;
         composerImpl.startReplaceableGroup(-992853993);
         // The scope is the key of the remember below. A new ScopedWrapper is made on first
         // composition, when the slot still holds DisplayHelper.EMPTY_SLOT, or when changed
         // reports a different scope; otherwise the stored wrapper is reused.
         kotlinx.coroutines.CoroutineScope state = ClampUtils.rememberClamp(composerImpl);
         composerImpl.startReplaceableGroup(1157296644);
         boolean changed = composerImpl.changed(state);
         Object value = composerImpl.rememberedValue();
         if (changed || value == DisplayHelper.EMPTY_SLOT) {
            value = new ScopedWrapper(state);
            composerImpl.updateRememberedValue(value);
         }

         composerImpl.endReplaceableGroup();
         ScopedWrapper scopedWrapper = (ScopedWrapper)value;
         HandlerSource handlerSource = (HandlerSource)this.captured;
         // The callback is registered through CollectionArrays.run only when the captured source
         // is a HandlerChainRunner. For any other source the wrapper is returned without it.
         if (handlerSource instanceof HandlerChainRunner) {
            CollectionArrays.run(handlerSource, new ScopedCallback(handlerSource, scopedWrapper, 8), composerImpl);
         }

         composerImpl.endReplaceableGroup();
         return scopedWrapper;
      }
      case 2: {
         ComposerImpl composerImpl = (ComposerImpl)composer;
         composerImpl.startReplaceableGroup(-852052847);
         kotlinx.coroutines.CoroutineScope state = ClampUtils.rememberClamp(composerImpl);
         composerImpl.startReplaceableGroup(1157296644);
         boolean changed = composerImpl.changed(state);
         Object value = composerImpl.rememberedValue();
         if (changed || value == DisplayHelper.EMPTY_SLOT) {
            value = new SharedFlowCollector(state);
            composerImpl.updateRememberedValue(value);
         }

         composerImpl.endReplaceableGroup();
         SharedFlowCollector effectRunner = (SharedFlowCollector)value;
         // The responder is assigned on every composition, not only when the collector is created,
         // so a remembered collector picks up a newly captured responder.
         effectRunner.context = (androidx.compose.foundation.relocation.BringIntoViewResponder)this.captured;
         composerImpl.endReplaceableGroup();
         return effectRunner;
      }
      case 4: {
         ComposerImpl composerImpl = (ComposerImpl)composer;
         composerImpl.startReplaceableGroup(1582736677);
         // Density, font resolver and layout direction come from composition locals. They key the
         // three cache layers that follow.
         Density density = (Density)composerImpl.consume(CompositionLocals.DENSITY);
         FontFamily.Resolver fontResolver = (FontFamily.Resolver)composerImpl.consume(CompositionLocals.FONT_RESOLVER);
         LayoutDirection layoutDir = (LayoutDirection)composerImpl.consume(CompositionLocals.LAYOUT_DIRECTION);
         TextStyle spec = (TextStyle)this.captured;
         composerImpl.startReplaceableGroup(511388516);
         // The style with defaults resolved is recomputed only when the captured style or the
         // layout direction changes. The non-short-circuit OR makes both changed calls run every
         // time, which keeps the composer's recorded keys in step.
         boolean specChanged = composerImpl.changed(spec) | composerImpl.changed(layoutDir);
         Object resolved = composerImpl.rememberedValue();
         if (specChanged || resolved == DisplayHelper.EMPTY_SLOT) {
            resolved = TextStyleKt.resolveDefaults(spec, layoutDir);
            composerImpl.updateRememberedValue(resolved);
         }

         composerImpl.endReplaceableGroup();
         TextStyle resolvedSpec = (TextStyle)resolved;
         composerImpl.startReplaceableGroup(511388516);
         boolean fontChanged = composerImpl.changed(fontResolver) | composerImpl.changed(resolvedSpec);
         Object loaded = composerImpl.rememberedValue();
         // Font loading is keyed on the resolver and the resolved style. A null font family falls
         // back to FontFamily's default. A missing font style passes 0 and a missing synthesis
         // passes 1 to TextLayoutCache.resolve.
         if (fontChanged || loaded == DisplayHelper.EMPTY_SLOT) {
            TextStyle style = resolvedSpec;
            FontWeight lineHeightSpec = style.getFontWeight();
            FontFamily fontFamily = style.getFontFamily();
            if (fontFamily == null) {
               FontFamily.Companion companion = FontFamily.Companion;
               fontFamily = companion.getDefault();
            }

            androidx.compose.ui.text.font.FontStyle fontStyle = TextLayoutCache.fontStyle(style);
            int styleValue = fontStyle != null ? fontStyle.getValue() : 0;
            FontSynthesis sizeSpec = TextLayoutCache.fontSynthesis(style);
            int sizeValue = sizeSpec != null ? TextLayoutCache.valueOf(sizeSpec) : 1;
            loaded = TextLayoutCache.resolve(fontResolver, fontFamily, lineHeightSpec, styleValue, sizeValue);
            composerImpl.updateRememberedValue(loaded);
         }

         composerImpl.endReplaceableGroup();
         State async = (State)loaded;
         TextStyle capturedSpec = (TextStyle)this.captured;
         composerImpl.startReplaceableGroup(-492369756);
         Object value = composerImpl.rememberedValue();
         if (value == DisplayHelper.EMPTY_SLOT) {
            // This slot has no key, so the holder is created once per call site and never
            // replaced. Only its fields change, in the comparison below.
            value = new RequestHolder(layoutDir, density, fontResolver, capturedSpec, async.getValue());
            composerImpl.updateRememberedValue(value);
         }

         composerImpl.endReplaceableGroup();
         RequestHolder cache = (RequestHolder)value;
         Object asyncValue = async.getValue();
         // Any difference in direction, density, resolver, resolved style or loaded font value
         // rewrites all five fields and recomputes the measured size into timestamp. When all five
         // match, the previous measurement is kept. Layout direction is compared by identity; the
         // others go through CoroutineUtils.equal.
         if (layoutDir != cache.client || !CoroutineUtils.equal(density, cache.route) || !CoroutineUtils.equal(fontResolver, cache.policy) || !CoroutineUtils.equal(resolvedSpec, cache.transport) || !CoroutineUtils.equal(asyncValue, cache.tag)) {
            cache.client = layoutDir;
            cache.route = density;
            cache.policy = fontResolver;
            cache.transport = resolvedSpec;
            cache.tag = asyncValue;
            cache.timestamp = TextLayoutCache.compute(resolvedSpec, density, fontResolver, TextLayoutCache.INSTANCE, 1);
         }

         // The layout modifier gets a kind-3 instance that shares this holder. Its measure
         // therefore reads timestamp at measure time, including values rewritten by later
         // compositions.
         Modifier result = LayoutModifierKt.layout(Modifier.Companion, new LambdaContent(cache, 3));
         composerImpl.endReplaceableGroup();
         return result;
      }
      case 5: {
         ComposerImpl composerImpl = (ComposerImpl)composer;
         composerImpl.startReplaceableGroup(1980580247);
         Density density = (Density)composerImpl.consume(CompositionLocals.DENSITY);
         composerImpl.startReplaceableGroup(-492369756);
         Object value = composerImpl.rememberedValue();
         if (value == DisplayHelper.EMPTY_SLOT) {
            // The size state starts from the boxed zero size and has no keys, so it lives as long
            // as this call site. The measure action and the ready action both share this one
            // state.
            value = ComposableFunctions.createState(ComposeBridge.boxIntSize(0L));
            composerImpl.updateRememberedValue(value);
         }

         composerImpl.endReplaceableGroup();
         MutableState state = (MutableState)value;
         ScopeAction layoutScopeMeasure = new ScopeAction((ActionSource)this.captured, state, 4);
         ReadyAction onReady = new ReadyAction(density, state, 3);
         androidx.compose.ui.graphics.Shape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
         // Only this case extends the incoming modifier. The measure action and the ready action
         // are combined into one SizeReportMeasure layout.
         Modifier result = ModifierUtils.layout(modifier, new SizeReportMeasure(layoutScopeMeasure, onReady, 2));
         composerImpl.endReplaceableGroup();
         return result;
      }
      default: {
         ComposerImpl composerImpl = (ComposerImpl)composer;
         composerImpl.startReplaceableGroup(-307396750);
         androidx.compose.ui.focus.FocusRequester source = (androidx.compose.ui.focus.FocusRequester)this.captured;
         composerImpl.startReplaceableGroup(1157296644);
         // The focusRequester modifier is rebuilt only when a different FocusRequester is
         // captured; otherwise the remembered modifier is returned.
         boolean changed = composerImpl.changed(source);
         Object value = composerImpl.rememberedValue();
         if (changed || value == DisplayHelper.EMPTY_SLOT) {
            value = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(Modifier.Companion, source);
            composerImpl.updateRememberedValue(value);
         }

         composerImpl.endReplaceableGroup();
         Modifier holder = (Modifier)value;
         composerImpl.endReplaceableGroup();
         return holder;
      }
      }
   }

   /**
    * Emits composable content for kinds 10 to 14 and for kind 17 through the default case. Every
    * case starts with the same skip test: when flags & 0x51 equals 16 and the composer is
    * skipping, the group is skipped as it stands. For example, flags 16 match the test, while
    * flags 0 or 17 give 0 and 17, so content is emitted.
    */
   public final void renderColumn(Object scope, Composer composer, int flags) {
      int kind = this.kind;
      Integer defaultFlags = 0;
      switch(kind) {
      case 10: {
         if ((flags & 0x51) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // Builds a full-width column with 4 of spacing between children, centred horizontally.
         // The same 4 is also passed to the padding call.
         Modifier base = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         float f = 4;
         Modifier padded = ClampUtils.padding(base, 0.0F, f, 1);
         Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
         Arrangement.Vertical spacing = ComposeBridge.spacedBy(f);
         TrialPlan plan = (TrialPlan)this.captured;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         // Sets up a layout node. It remembers the column measure policy and reads density,
         // direction and view configuration. It then creates the node or reuses it, and pushes the
         // policy and locals into the node through the node setters. The setters act on the
         // current node, so they must come after createNode or useNode.
         composerImpl.startReplaceableGroup(-483455358);
         MeasurePolicy measure = ColumnKt.columnMeasurePolicy(spacing, alignment, composerImpl, 0);
         composerImpl.startReplaceableGroup(-1323940314);
         Density density = (Density)composerImpl.consume(CompositionLocals.DENSITY);
         LayoutDirection layoutDir = (LayoutDirection)composerImpl.consume(CompositionLocals.LAYOUT_DIRECTION);
         ViewConfiguration viewConfig = (ViewConfiguration)composerImpl.consume(CompositionLocals.VIEW_CONFIG);
         Objects.requireNonNull(ComposeUiNode.Companion);
         Function0 constructor = NodeSetters.CONSTRUCTOR;
         // materializerOf turns the padded modifier into the content function that is invoked
         // right after node setup.
         Function3 content = ComposeRuntimeKt.materializerOf(padded);
         // Creating a node requires an Applier. With any other applier, execution
         // does not continue past this point.
         if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposableFunctions.composeError();
            throw null;
         }

         composerImpl.startReusableNode();
         // Inserting means this node is new in the composition, so it is constructed; otherwise
         // the node already in that position is reused.
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         composerImpl.disableReusing();
         ComposableFunctions.setValue(composerImpl, measure, NodeSetters.SET_MEASURE_POLICY);
         ComposableFunctions.setValue(composerImpl, density, NodeSetters.SET_DENSITY);
         ComposableFunctions.setValue(composerImpl, layoutDir, NodeSetters.SET_LAYOUT_DIRECTION);
         SkippableUpdater nodeScope = StringBuilders.setupNode(composerImpl, viewConfig, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl);
         content.invoke(nodeScope, composerImpl, defaultFlags);
         composerImpl.startReplaceableGroup(2058660585);
         composerImpl.startReplaceableGroup(-1163856341);
         // Any non-zero trialDays selects the trial title, formatted with the day count, plus a
         // description with price and period; negative values take this branch too. Zero selects
         // the plain subscription title and description.
         if (plan.trialDays != 0) {
            composerImpl.startReplaceableGroup(-1684357362);
            String title = AnimationUtils.formatString(R.string.iap_paywall_plan_sub_trial, new Object[]{plan.trialDays}, composerImpl);
            ProvidableCompositionLocal typography = TypographyKeys.LocalTypography;
            LayoutHost.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((Typography)composerImpl.consume(typography)).titleMedium, composerImpl, 0, 0, 32766);
            LayoutHost.Text(AnimationUtils.formatString(R.string.iap_paywall_plan_sub_trial_desc, new Object[]{plan.price, AnimationUtils.getString(plan.period, composerImpl)}, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((Typography)composerImpl.consume(typography)).bodyMedium, composerImpl, 0, 0, 32766);
            composerImpl.endReplaceableGroup();
         } else {
            composerImpl.startReplaceableGroup(-1684356491);
            String title = AnimationUtils.getString(R.string.iap_paywall_plan_sub, composerImpl);
            ProvidableCompositionLocal typography = TypographyKeys.LocalTypography;
            LayoutHost.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((Typography)composerImpl.consume(typography)).titleMedium, composerImpl, 0, 0, 32766);
            LayoutHost.Text(AnimationUtils.formatString(R.string.iap_paywall_plan_sub_desc, new Object[]{plan.price, AnimationUtils.getString(plan.period, composerImpl)}, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((Typography)composerImpl.consume(typography)).bodyMedium, composerImpl, 0, 0, 32766);
            composerImpl.endReplaceableGroup();
         }

         StringBuilders.endLayout(composerImpl, false, false, true, false);
         composerImpl.endReplaceableGroup();
         return;
      }
      case 11: {
         if ((flags & 0x51) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // Repeats the kind-10 column sequence with 4 of spacing but no padding. It shows the
         // one-time purchase title and a description formatted with the product price.
         Modifier base = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
         Arrangement.Vertical spacing = ComposeBridge.spacedBy(4);
         OneTimeProductState product = (OneTimeProductState)this.captured;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         composerImpl.startReplaceableGroup(-483455358);
         MeasurePolicy measure = ColumnKt.columnMeasurePolicy(spacing, alignment, composerImpl, 0);
         composerImpl.startReplaceableGroup(-1323940314);
         Density density = (Density)composerImpl.consume(CompositionLocals.DENSITY);
         LayoutDirection layoutDir = (LayoutDirection)composerImpl.consume(CompositionLocals.LAYOUT_DIRECTION);
         ViewConfiguration viewConfig = (ViewConfiguration)composerImpl.consume(CompositionLocals.VIEW_CONFIG);
         Objects.requireNonNull(ComposeUiNode.Companion);
         Function0 constructor = NodeSetters.CONSTRUCTOR;
         Function3 content = ComposeRuntimeKt.materializerOf(base);
         if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposableFunctions.composeError();
            throw null;
         }

         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         composerImpl.disableReusing();
         ComposableFunctions.setValue(composerImpl, measure, NodeSetters.SET_MEASURE_POLICY);
         ComposableFunctions.setValue(composerImpl, density, NodeSetters.SET_DENSITY);
         ComposableFunctions.setValue(composerImpl, layoutDir, NodeSetters.SET_LAYOUT_DIRECTION);
         SkippableUpdater nodeScope = StringBuilders.setupNode(composerImpl, viewConfig, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl);
         content.invoke(nodeScope, composerImpl, defaultFlags);
         composerImpl.startReplaceableGroup(2058660585);
         composerImpl.startReplaceableGroup(-1163856341);
         String it = AnimationUtils.getString(R.string.iap_paywall_plan_onetime, composerImpl);
         ProvidableCompositionLocal typography = TypographyKeys.LocalTypography;
         LayoutHost.Text(it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((Typography)composerImpl.consume(typography)).headlineSmall, composerImpl, 0, 0, 32766);
         LayoutHost.Text(AnimationUtils.formatString(R.string.iap_paywall_plan_onetime_desc, new Object[]{product.price}, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((Typography)composerImpl.consume(typography)).labelMedium, composerImpl, 0, 0, 32766);
         StringBuilders.endLayout(composerImpl, false, false, true, false);
         composerImpl.endReplaceableGroup();
         return;
      }
      case 12:
         if ((flags & 0x51) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // A dialog button whose click runs a NavigateAction on the captured NavController.
         ColorMathKt.dialogButton(null, AnimationUtils.getString(R.string.overview_status_button_enable, composer), new NavigateAction((androidx.navigation.NavController)this.captured, 0), composer, 0, 1);
         return;
      case 13:
         if ((flags & 0x51) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // The same button pattern, with the click going to a ThemeTask built from the captured
         // MainSharedViewModel.
         ColorMathKt.dialogButton(null, AnimationUtils.getString(R.string.main_dialog_reboot_button, composer), new ThemeTask((MainSharedViewModel)this.captured, 8), composer, 0, 1);
         return;
      case 14: {
         if ((flags & 0x51) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // The sign of the swipe offset chooses the direction: 0 gives null and nothing is drawn,
         // a positive offset gives StartToEnd and a negative one gives EndToStart. For example, an
         // offset of -30 yields EndToStart.
         SwipeDismissState dragModel = (SwipeDismissState)((Holder3)this.captured).value;
         TransitionDirection direction;
         if (((Number)dragModel.offset.getValue()).floatValue() == 0.0F) {
            direction = null;
         } else {
            direction = ((Number)dragModel.offset.getValue()).floatValue() > 0.0F ? TransitionDirection.StartToEnd : TransitionDirection.EndToStart;
         }

         if (direction != null) {
            DismissValue mode = ((SwipeDismissState)((Holder3)this.captured).value).current();
            long color;
            // Adding 1 to the ordinal maps the first DismissValue constant to case 1, which uses
            // onPrimary; every other value uses primaryContainer. Each colour lookup sits in its
            // own replaceable group.
            switch(mode.ordinal() + 1) {
            case 1: {
               ComposerImpl composerImpl = (ComposerImpl)composer;
               composerImpl.startReplaceableGroup(787089213);
               color = ((ColorScheme)composerImpl.consume(ColorSchemes.LocalColorScheme)).getOnPrimary();
               composerImpl.endReplaceableGroup();
               break;
            }
            default: {
               ComposerImpl composerImpl = (ComposerImpl)composer;
               composerImpl.startReplaceableGroup(787089275);
               color = ((ColorScheme)composerImpl.consume(ColorSchemes.LocalColorScheme)).getPrimaryContainer();
               composerImpl.endReplaceableGroup();
               break;
            }
            }

            // The chosen colour goes through rememberColorState, and the State value it returns
            // paints the background below.
            State colorState = ColorDefaults.rememberColorState(color, null, composer, 0, 6);
            int ordinal = direction.ordinal();
            Alignment backgroundAlignment;
            // Ordinal 0 places the icon at centre start and ordinal 1 at centre end. Any other
            // constant throws IllegalSchemeException.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  throw new IllegalSchemeException((StringBuilders)null);
               }

               backgroundAlignment = Alignment.Companion.getCenterEnd();
            } else {
               backgroundAlignment = Alignment.Companion.getCenterStart();
            }

            // The icon's target size is 0.75 while the state is Default and 1.0 otherwise; the
            // animation below moves toward that target.
            float targetScale = ((SwipeDismissState)((Holder3)this.captured).value).current() == DismissValue.Default ? 0.75F : 1.0F;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            composerImpl.startReplaceableGroup(841393235);
            SpringSpec spring = SpringDefaults.SPEC;
            composerImpl.startReplaceableGroup(841393485);
            Float floor = 0.01F;
            // The only key is the constant 0.01, so the no-bounce, medium-stiffness spring with a
            // 0.01 threshold is created once and then reused.
            composerImpl.startReplaceableGroup(-3686930);
            boolean floorChanged = composerImpl.changed(floor);
            Object value = composerImpl.rememberedValue();
            if (floorChanged || value == DisplayHelper.EMPTY_SLOT) {
               value = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, 0.01F);
               composerImpl.updateRememberedValue(value);
            }

            composerImpl.endReplaceableGroup();
            SpringSpec range = (SpringSpec)value;
            composerImpl.endReplaceableGroup();
            // The scale animates as a Float through the Float vector converter, with the same 0.01
            // visibility threshold.
            State scaleState = AnimateAsStateKt.animateValueAsState(targetScale, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), range, 0.01F, null, null, composerImpl, 0, 24);
            composerImpl.endReplaceableGroup();
            Modifier.Companion item = Modifier.Companion;
            Modifier padded = ClampUtils.padding(ComposeInline.background(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ComposeBridge.unboxColor(colorState.getValue()), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 20, 0.0F, 2);
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measure = BoxKt.rememberBoxMeasurePolicy(backgroundAlignment, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density)composerImpl.consume(CompositionLocals.DENSITY);
            LayoutDirection layoutDir = (LayoutDirection)composerImpl.consume(CompositionLocals.LAYOUT_DIRECTION);
            ViewConfiguration viewConfig = (ViewConfiguration)composerImpl.consume(CompositionLocals.VIEW_CONFIG);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            Function3 content = ComposeRuntimeKt.materializerOf(padded);
            if (!(composerImpl.getApplier() instanceof Applier)) {
               ComposableFunctions.composeError();
               throw null;
            }

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
               composerImpl.createNode(constructor);
            } else {
               composerImpl.useNode();
            }

            composerImpl.disableReusing();
            ComposableFunctions.setValue(composerImpl, measure, NodeSetters.SET_MEASURE_POLICY);
            ComposableFunctions.setValue(composerImpl, density, NodeSetters.SET_DENSITY);
            ComposableFunctions.setValue(composerImpl, layoutDir, NodeSetters.SET_LAYOUT_DIRECTION);
            SkippableUpdater nodeScope = StringBuilders.setupNode(composerImpl, viewConfig, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl);
            content.invoke(nodeScope, composerImpl, defaultFlags);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(-2137368960);
            androidx.compose.ui.graphics.painter.Painter painter = ComposeRuntimeKt.painterResource(R.drawable.ic_fluent_delete_24_filled, composerImpl);
            String label = AnimationUtils.getString(R.string.profiles_delete, composerImpl);
            float scale = ((Number)((State)scaleState).getValue()).floatValue();
            // A scale of exactly 1 keeps the plain modifier and adds no scale layer. Any other
            // value, such as 0.75 while in Default, wraps the modifier in a scale modifier.
            ComposableUtils.Icon(painter, label, scale == 1.0F && scale == 1.0F ? item : androidx.compose.ui.draw.ScaleKt.scale(item, scale), 0L, composerImpl, 8, 8);
            StringBuilders.endLayout(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
         }

         return;
      }
      default: {
         if ((flags & 0x51) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         // Reached for kind 17. It reads the Android Context. Only when the captured state is a
         // DismissHandler does it launch a ScopeAction built from that state and the context, with
         // the clear icon; any other state emits nothing.
         ProvidableCompositionLocal contextKey = CompositionLocals.LOCAL_CONTEXT;
         Context context = (Context)((ComposerImpl)composer).consume(contextKey);
         DismissState dismissState = (DismissState)this.captured;
         if (dismissState instanceof DismissHandler) {
            ScopeAction action = new ScopeAction(dismissState, context, 29);
            IconContents config = IconContents.INSTANCE;
            ComposableFunctions.launch(action, null, false, null, null, IconContents.CLEAR_ICON, composer, 196608, 30);
         }

         return;
      }
      }
   }

   /**
    * Emits box-scope content for kind 15 and for kind 16 through the default case. Each draws a
    * horizontally centred column, and both use the same skip test as renderColumn.
    */
   public final void renderBox(BoxScope scope, Composer composer, int flags) {
      int kind = this.kind;
      Integer defaultFlags = 0;
      switch(kind) {
      case 15: {
         if ((flags & 0x51) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         Modifier.Companion item = Modifier.Companion;
         Modifier base = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
         float f = 16;
         // Full width and size 16, then extra padding of 8 through paddedBy. The same f is reused
         // for the padding under the header text.
         Modifier padded = ClampUtils.paddedBy(ClampUtils.size(base, f), 0.0F, 0.0F, 0.0F, 8, 7);
         ThemeOptions options = (ThemeOptions)this.captured;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         composerImpl.startReplaceableGroup(-483455358);
         Arrangement arrangement = Arrangement.INSTANCE;
         MeasurePolicy measure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
         composerImpl.startReplaceableGroup(-1323940314);
         Density density = (Density)composerImpl.consume(CompositionLocals.DENSITY);
         LayoutDirection layoutDir = (LayoutDirection)composerImpl.consume(CompositionLocals.LAYOUT_DIRECTION);
         ViewConfiguration viewConfig = (ViewConfiguration)composerImpl.consume(CompositionLocals.VIEW_CONFIG);
         Objects.requireNonNull(ComposeUiNode.Companion);
         Function0 constructor = NodeSetters.CONSTRUCTOR;
         Function3 content = ComposeRuntimeKt.materializerOf(padded);
         if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposableFunctions.composeError();
            throw null;
         }

         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         composerImpl.disableReusing();
         ComposableFunctions.setValue(composerImpl, measure, NodeSetters.SET_MEASURE_POLICY);
         ComposableFunctions.setValue(composerImpl, density, NodeSetters.SET_DENSITY);
         ComposableFunctions.setValue(composerImpl, layoutDir, NodeSetters.SET_LAYOUT_DIRECTION);
         SkippableUpdater nodeScope = StringBuilders.setupNode(composerImpl, viewConfig, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl);
         content.invoke(nodeScope, composerImpl, defaultFlags);
         composerImpl.startReplaceableGroup(2058660585);
         composerImpl.startReplaceableGroup(-1163856341);
         LayoutHost.Text(AnimationUtils.getString(R.string.profiles_details_colors, composerImpl), ClampUtils.paddedBy(item, 0.0F, 0.0F, 0.0F, f, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((Typography)composerImpl.consume(TypographyKeys.LocalTypography)).headlineSmall, composerImpl, 48, 0, 32764);
         // The avatar is drawn from the captured ThemeOptions, below the header text.
         ProfileDetailsComposables.ProfileAvatar(options, composerImpl, 0);
         // The closing calls are written out here in reverse order of the starts: the two inner
         // groups, then the node, then the two outer groups.
         composerImpl.endReplaceableGroup();
         composerImpl.endReplaceableGroup();
         composerImpl.endNode();
         composerImpl.endReplaceableGroup();
         composerImpl.endReplaceableGroup();
         return;
      }
      default: {
         if ((flags & 0x51) == 16) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.getSkipping()) {
               composerImpl.skipToGroupEnd();
               return;
            }
         }

         Modifier.Companion item = Modifier.Companion;
         // Full width and size 16, with 4 of spacing between the title and the summary.
         Modifier padded = ClampUtils.size(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16);
         Arrangement arrangement = Arrangement.INSTANCE;
         float f = 4;
         Arrangement.Vertical spacing = ComposeBridge.spacedBy(f);
         PublicProfile profile = (PublicProfile)this.captured;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         composerImpl.startReplaceableGroup(-483455358);
         MeasurePolicy measure = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
         composerImpl.startReplaceableGroup(-1323940314);
         Density density = (Density)composerImpl.consume(CompositionLocals.DENSITY);
         LayoutDirection layoutDir = (LayoutDirection)composerImpl.consume(CompositionLocals.LAYOUT_DIRECTION);
         ViewConfiguration viewConfig = (ViewConfiguration)composerImpl.consume(CompositionLocals.VIEW_CONFIG);
         Objects.requireNonNull(ComposeUiNode.Companion);
         Function0 constructor = NodeSetters.CONSTRUCTOR;
         Function3 content = ComposeRuntimeKt.materializerOf(padded);
         if (!(composerImpl.getApplier() instanceof Applier)) {
            ComposableFunctions.composeError();
            throw null;
         }

         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         composerImpl.disableReusing();
         ComposableFunctions.setValue(composerImpl, measure, NodeSetters.SET_MEASURE_POLICY);
         ComposableFunctions.setValue(composerImpl, density, NodeSetters.SET_DENSITY);
         ComposableFunctions.setValue(composerImpl, layoutDir, NodeSetters.SET_LAYOUT_DIRECTION);
         SkippableUpdater nodeScope = StringBuilders.setupNode(composerImpl, viewConfig, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl);
         content.invoke(nodeScope, composerImpl, defaultFlags);
         composerImpl.startReplaceableGroup(2058660585);
         composerImpl.startReplaceableGroup(-1163856341);
         String title = AnimationUtils.getString(R.string.profiles_details_settings, composerImpl);
         ProvidableCompositionLocal typography = TypographyKeys.LocalTypography;
         LayoutHost.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((Typography)composerImpl.consume(typography)).headlineSmall, composerImpl, 0, 0, 32766);
         ThemeProfile theme = profile.profile;
         Resources resources = ((Context)composerImpl.consume(CompositionLocals.LOCAL_CONTEXT)).getResources();
         ThemeProfile.Companion companion = ThemeProfile.Companion;
         // buildSummary uses the Resources of the context local. An empty result leaves out the
         // second text entirely instead of drawing a blank line.
         String summary = theme.buildSummary(resources, false);
         if (summary.length() > 0) {
            TextStyle style = ((Typography)composerImpl.consume(typography)).labelMedium;
            long color = ((ColorScheme)composerImpl.consume(ColorSchemes.LocalColorScheme)).getOnSurface();
            LayoutHost.Text(summary, ClampUtils.paddedBy(item, 0.0F, f, 0.0F, 0.0F, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, composerImpl, 48, 0, 32760);
         }

         StringBuilders.endLayout(composerImpl, false, false, true, false);
         composerImpl.endReplaceableGroup();
         return;
      }
      }
   }

   /**
    * Entry point for every kind. It casts the three arguments to what that kind expects and
    * unboxes the flags or constraints; arguments of the wrong type fail at these casts.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch(this.kind) {
      case 0:
         // Measure kinds receive boxed constraints as the third argument, and Constraints2 unboxes
         // them.
         return this.measure((MeasureScope)first, (Measurable)second, Constraints2.unbox(third));
      case 1:
         return this.createContent((Modifier)first, (Composer)second, ((Number)third).intValue());
      case 2:
         return this.createContent((Modifier)first, (Composer)second, ((Number)third).intValue());
      case 3:
         return this.measure((MeasureScope)first, (Measurable)second, Constraints2.unbox(third));
      case 4:
         return this.createContent((Modifier)first, (Composer)second, ((Number)third).intValue());
      case 5:
         return this.createContent((Modifier)first, (Composer)second, ((Number)third).intValue());
      case 6:
         return this.createContent((Modifier)first, (Composer)second, ((Number)third).intValue());
      case 7: {
         Composer scopeComposer = ComposeBridge.updaterComposer(first);
         Composer composer = (Composer)second;
         ((Number)third).intValue();
         // Kind 7 materializes the captured modifier with the second argument's composer. It then
         // stores the result on the node through the updater composer taken from the first
         // argument.
         Modifier wrap = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, (Modifier)this.captured);
         ComposerImpl composerImpl = (ComposerImpl)scopeComposer;
         composerImpl.startReplaceableGroup(509942095);
         Objects.requireNonNull(ComposeUiNode.Companion);
         ComposableFunctions.setValue(scopeComposer, wrap, NodeSetters.SET_MODIFIER);
         composerImpl.endReplaceableGroup();
         return Unit.INSTANCE;
      }
      case 8: {
         RemoveRequest request = (RemoveRequest)first;
         ((Number)second).intValue();
         ListChoice choice = (ListChoice)third;
         // Kind 8 binds one list row. The title always comes from the choice. A summaryRes of -1
         // means there is no summary, and that view is hidden with visibility 8, which is
         // View.GONE.
         request.row.title.setText(choice.titleRes);
         int summaryRes = choice.summaryRes;
         if (summaryRes != -1) {
            request.row.summary.setText(summaryRes);
         } else {
            request.row.summary.setVisibility(8);
         }

         SharedPreferences preferences = ((BaseRecyclerFragment)this.captured).getPreferences();
         BaseRecyclerFragment registry = (BaseRecyclerFragment)this.captured;
         // The radio is checked when the stored preference under the fragment's title key equals
         // the choice key. When nothing is stored, the fragment's subtitle value is used as the
         // default.
         String string = preferences.getString(registry.title, registry.subtitle);
         ((RadioButton)request.row.radio).setChecked(CoroutineUtils.equal(string, choice.key));
         View view = (LinearLayout)request.row.container;
         BaseRecyclerFragment clickRegistry = (BaseRecyclerFragment)this.captured;
         view.setOnClickListener(new ClickListener(clickRegistry, choice, 1));
         // The row is recorded in bindingCache, keyed by the row object. Binding the same row
         // again replaces its entry with the new choice.
         HashMap map = ((BaseRecyclerFragment)this.captured).bindingCache;
         ItemRow row = request.row;
         map.put(row, new RowBinding(row, choice));
         return Unit.INSTANCE;
      }
      case 9:
         this.Screen((Object)first, (Composer)second, ((Number)third).intValue());
         return Unit.INSTANCE;
      case 10:
         this.renderColumn((ColumnScope)first, (Composer)second, ((Number)third).intValue());
         return Unit.INSTANCE;
      case 11:
         this.renderColumn((ColumnScope)first, (Composer)second, ((Number)third).intValue());
         return Unit.INSTANCE;
      case 12:
         this.renderColumn(first, (Composer)second, ((Number)third).intValue());
         return Unit.INSTANCE;
      case 13:
         this.renderColumn(first, (Composer)second, ((Number)third).intValue());
         return Unit.INSTANCE;
      case 14:
         this.renderColumn((ColumnScope)first, (Composer)second, ((Number)third).intValue());
         return Unit.INSTANCE;
      case 15:
         this.renderBox((BoxScope)first, (Composer)second, ((Number)third).intValue());
         return Unit.INSTANCE;
      case 16:
         this.renderBox((BoxScope)first, (Composer)second, ((Number)third).intValue());
         return Unit.INSTANCE;
      case 17:
         this.renderColumn((ColumnScope)first, (Composer)second, ((Number)third).intValue());
         return Unit.INSTANCE;
      case 18: {
         Function2 innerContent = (Function2)first;
         Composer composer = (Composer)second;
         int flags = ((Number)third).intValue();
         // Kind 18. When the caller left the innerContent bits (0xe) unset, they are filled in: 4
         // if innerContent changed, 2 if not. Then flags & 0x5b equal to 18 allows skipping. For
         // example, flags 16 with unchanged content become 18, and 18 & 0x5b is 18, so a skipping
         // composer skips. With changed content, flags become 20, 20 & 0x5b is 16, and the box
         // recomposes.
         if ((flags & 0xe) == 0) {
            flags |= ((ComposerImpl)composer).changed(innerContent) ? 4 : 2;
         }

         ComposerImpl skipComposer;
         if ((flags & 0x5b) == 18 && (skipComposer = (ComposerImpl)composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
         } else {
            Alignment alignment = Alignment.Companion.getCenterStart();
            String query = (String)this.captured;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            composerImpl.startReplaceableGroup(733328855);
            Modifier.Companion item = Modifier.Companion;
            MeasurePolicy measure = BoxKt.rememberBoxMeasurePolicy(alignment, false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            Density density = (Density)composerImpl.consume(CompositionLocals.DENSITY);
            LayoutDirection layoutDir = (LayoutDirection)composerImpl.consume(CompositionLocals.LAYOUT_DIRECTION);
            ViewConfiguration viewConfig = (ViewConfiguration)composerImpl.consume(CompositionLocals.VIEW_CONFIG);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            Function3 content = ComposeRuntimeKt.materializerOf(item);
            if (!(composerImpl.getApplier() instanceof Applier)) {
               ComposableFunctions.composeError();
               throw null;
            }

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
               composerImpl.createNode(constructor);
            } else {
               composerImpl.useNode();
            }

            composerImpl.disableReusing();
            ComposableFunctions.setValue(composerImpl, measure, NodeSetters.SET_MEASURE_POLICY);
            ComposableFunctions.setValue(composerImpl, density, NodeSetters.SET_DENSITY);
            ComposableFunctions.setValue(composerImpl, layoutDir, NodeSetters.SET_LAYOUT_DIRECTION);
            SkippableUpdater nodeScope = StringBuilders.setupNode(composerImpl, viewConfig, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl);
            Integer defaultFlags = 0;
            content.invoke(nodeScope, composerImpl, defaultFlags);
            // Opens three groups in one call. The first end below closes the placeholder's group,
            // so innerContent is emitted outside it. The remaining ends then close in reverse
            // order.
            StringBuilders.startGroups(composerImpl, 2058660585, -2137368960, 217999702);
            // Placeholder shown only while the search query is empty.
            if (query == null || query.length() == 0) {
               LayoutHost.Text(AnimationUtils.getString(R.string.profiles_index_search_placeholder, composerImpl), null, ((ColorScheme)composerImpl.consume(ColorSchemes.LocalColorScheme)).getOutline(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composerImpl, 0, 0, 65530);
            }

            composerImpl.endReplaceableGroup();
            // innerContent receives only its own changed bits, flags & 0xe; for example, 2 when it
            // was found unchanged.
            innerContent.invoke(composerImpl, flags & 0xe);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
         }

         return Unit.INSTANCE;
      }
      default:
         this.Screen((Object)first, (Composer)second, ((Number)third).intValue());
         return Unit.INSTANCE;
      }
   }

   /**
    * Shows a whole screen. Kind 9 shows the colour screen with the captured ColorViewModel; every
    * other kind shows the root settings screen with a RootSettingsViewModel. Both pass 8 as flags
    * and ignore scope.
    */
   public final void Screen(Object scope, Composer composer, int flags) {
      switch(this.kind) {
      case 9:
         ColorComposerKt.ColorScreen((ColorViewModel)this.captured, composer, 8);
         return;
      default:
         RootSettingsComposables.RootSettingsScreen((RootSettingsViewModel)this.captured, composer, 8);
         return;
      }
   }

   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      switch(this.kind) {
      case 0: {
         // Kind 0 measures the child with the incoming constraints unchanged and reports the
         // child's own size. Placement is left to a PlaceAction built on the captured holder.
         Placeable placeable = ComposeBridge.measure(measurable, constraints);
         return scope.layout(placeable.getWidth(), placeable.getHeight(), java.util.Collections.emptyMap(), new PlaceAction(placeable, (ScopeFactoryHolder)this.captured, 1));
      }
      default: {
         ComposeBridge.defaultMinSize(Modifier.Companion, Float.NaN, Float.NaN);
         // Kind 3 reads the size computed by kind 4, packed into one long: width in the high 32
         // bits, height in the low 32. For example, (120L << 32) | 40 gives width 120 and height
         // 40. Each value goes through constrainedLength with the incoming minimum and maximum,
         // and the results form a copy of the constraints that measures the child.
         long size = ((RequestHolder)this.captured).timestamp;
         Placeable placeable = ComposeBridge.measure(measurable, Constraints2.copy(constraints, ComposeRuntimeKt.constrainedLength((int)(size >> 32), Constraints2.minWidth(constraints), Constraints2.maxWidth(constraints)), 0, ComposeRuntimeKt.constrainedLength((int)(size & 0xFFFFFFFFL), Constraints2.minHeight(constraints), Constraints2.maxHeight(constraints)), 0, 10));
         return scope.layout(placeable.getWidth(), placeable.getHeight(), java.util.Collections.emptyMap(), new PlaceOffsetAction(placeable, 5));
      }
      }
   }

   /**
    * Binds the captured value to a fixed kind. It passes 3 to the TaggedValue constructor, the
    * same as the number of parameters invoke takes.
    */
   public LambdaContent(Object captured, int kind) {
      super(3);
      this.kind = kind;
      this.captured = captured;
   }
}
