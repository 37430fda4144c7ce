/*
 * The caller passes per-call values (progress, two packed color longs, a minimum width), and every
 * other input is captured in fields at construction. invoke first merges the caller's changed bits
 * with the composer's own comparisons and may skip the whole group. Otherwise it wraps each
 * provided slot lambda with composableLambda, remembers an error-config Modifier and resolves
 * label and placeholder colors. It then hands everything to TextFieldLayout or
 * OutlinedTextFieldLayout. Each branch matches every group it opens, and group keys and call order
 * must stay fixed between compositions for remembered values to line up.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import dev.meldabex.dyntheme.R;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable lambda that builds the slot contents of an error-aware text field and
// hands them to one of two field layouts, chosen by the visual state.
public final class ErrorTextFieldLambda extends TaggedValue implements ComposableFunction6 {
    public final boolean enabled;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final boolean animateChanges;
    public final Function2 supportingContent;
    public final Function2 labelContent;
    public final Function2 placeholderContent;
    public final boolean isError;
    public final Function2 counterContent;
    public final PaddingValues shape;
    public final boolean focused;
    public final VisualState visualState;
    public final LongPack colors;
    public final AnimationSource interactionSource;
    public final String text;
    /**
     * Caller-packed changed bits. Bits 7-9 are forwarded as the supporting-content slot and bits
     * 25-27 as the focused slot of the layout call.
     */
    public final int modifierFlags;
    /**
     * Caller-packed changed bits. Bits 4-6 feed both focus State lookups, and bits 7-9 are
     * forwarded as the shape slot.
     */
    public final int flags;

    public ErrorTextFieldLambda(Function2 leadingContent, Function2 trailingContent, String text, boolean isError,
            int flags, LongPack colors, boolean enabled, AnimationSource interactionSource,
            int modifierFlags, Function2 labelContent, Function2 placeholderContent,
            VisualState visualState, Function2 supportingContent, boolean focused,
            PaddingValues shape, boolean animateChanges, Function2 counterContent) {
        super(6);
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.text = text;
        this.isError = isError;
        this.flags = flags;
        this.colors = colors;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.modifierFlags = modifierFlags;
        this.labelContent = labelContent;
        this.placeholderContent = placeholderContent;
        this.visualState = visualState;
        this.supportingContent = supportingContent;
        this.focused = focused;
        this.shape = shape;
        this.animateChanges = animateChanges;
        this.counterContent = counterContent;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        // p0 and p3 arrive as boxed Numbers, p1 and p2 as Longs wrappers, p4 is the composer and
        // p5 holds the caller's changed bits.
        float progress = ((Number) p0).floatValue();
        ComposerImpl composer = (ComposerImpl) p4;
        int changedFlags = ((Number) p5).intValue();

        // Handle recomposition bitmask
        int realChanged = changedFlags;
        // Each of the four values owns a 3-bit slot (bits 1-3, 4-6, 7-9, 10-12). When the caller
        // left a slot at zero, the composer compares the value itself and sets the slot's low bit
        // for same or the next bit for changed, for example 2 or 4 for progress.
        if ((changedFlags & 14) == 0) {
            realChanged = composer.changed(progress) ? 4 : 2;
            realChanged |= changedFlags;
        }
        long bgColorRaw = ((Longs) p1).value;
        if ((changedFlags & 112) == 0) {
            realChanged |= composer.changed(bgColorRaw) ? 32 : 16;
        }
        long contentColorRaw = ((Longs) p2).value;
        if ((changedFlags & 896) == 0) {
            realChanged |= composer.changed(contentColorRaw) ? 256 : 128;
        }
        float minWidth = ((Number) p3).floatValue();
        if ((changedFlags & 7168) == 0) {
            realChanged |= composer.changed(minWidth) ? 2048 : 1024;
        }

        // The body is skipped only when the composer is skipping and the masked bits equal 9362.
        // All four slots must read same (2|16|128|1024 = 1170), the caller must have set bit 8192,
        // and bits 0, 3, 6, 9, 12 and 15 must be clear. A changed progress leaves bit 1 unset, so
        // the body runs.
        if ((realChanged & 46811) == 9362 && composer.getSkipping()) {
            composer.skipCurrentGroup();
        } else {
            // Leading content composable (if provided)
            ComposableLambda leadingComposable = null;
            // A missing leading or trailing lambda leaves its slot null, and that null is passed
            // straight to the layout.
            if (leadingContent != null) {
                leadingComposable = ColorMathKt.composableLambda(
                        composer, -795887763,
                        new LeadingContentLambda(progress, contentColorRaw, leadingContent, realChanged, animateChanges, bgColorRaw));
            }

            // Trailing content composable (if provided)
            ComposableLambda trailingComposable = null;
            // The trailing slot is built whenever trailing content is provided, whatever the text.
            if (trailingContent != null) {
                trailingComposable = ColorMathKt.composableLambda(
                        composer, 1217630913,
                        new TrailingContentLambda(minWidth, colors, enabled, modifierFlags, flags, trailingContent));
            }

            Object paddingDefaults = ColorHolder.COMPANION;
            Object paddingDefaults2 = ColorHolder.COMPANION;
            ComposerImpl errConfigComposer = composer;
            // The error message is read inside its own group, from the Context held by
            // LocalContext.
            errConfigComposer.startReplaceableGroup(-176762646);
            errConfigComposer.consume(CompositionLocals.LocalTheme);
            Object context = errConfigComposer.consume(CompositionLocals.LocalContext);
            String errorMsg = ((Context) context).getResources().getString(R.string.default_error_message);
            errConfigComposer.endReplaceableGroup();
            Modifier.Companion errConfig = Modifier.Companion;
            boolean currentIsError = isError;
            Boolean boxedIsError = currentIsError;
            errConfigComposer.startReplaceableGroup(511388516);
            boolean isErrorChanged = errConfigComposer.changed(boxedIsError);
            Object message = errorMsg;
            boolean messageChanged = errConfigComposer.changed(message);
            Object errRemember = errConfigComposer.rememberedValue();
            // A new ErrorLambda is created on first composition (when the slot still holds the
            // empty marker) or when isError or the message changed. Otherwise the earlier instance
            // is reused, so the Modifier built below receives the same object.
            if ((isErrorChanged | messageChanged) || errRemember == Composer.Companion.getEmpty()) {
                errRemember = new ErrorLambda(currentIsError, errorMsg, 0);
                errConfigComposer.updateRememberedValue(errRemember);
            }
            errConfigComposer.endReplaceableGroup();
            Modifier errConfigComposable = ColorMathKt.createConfig(errConfig, false, (EventChannel) errRemember);

            // Label color: depends on enabled, isError, interactionSource
            LongPack labelColors = colors;
            boolean isEnabled = enabled;
            boolean isErr = isError;
            AnimationSource source = interactionSource;
            int c = modifierFlags >> 27 & 14;
            int d = flags;
            // After >> 6 & 14 only the d << 3 & 896 term survives, so combined equals (flags >> 3)
            // & 14. For example, flags = 48 gives 384, then 6.
            int combined = (c | d << 3 & 112 | d << 3 & 896 | d & 7168) >> 6 & 14;
            // A null colors pack throws here, before the label group is opened.
            Objects.requireNonNull(labelColors);
            ComposerImpl labelComposer = composer;
            labelComposer.startReplaceableGroup(-1172248468);
            State focusedAnim = AnimationUtils.animatedState(source, labelComposer, combined);
            long labelColorLong;
            // Disabled wins over error, and error wins over focus, so an enabled, focused field in
            // error takes part11.
            if (!isEnabled) {
                labelColorLong = labelColors.part10;       // DisabledLabel
            } else if (isErr) {
                labelColorLong = labelColors.part11;       // ErrorLabel
            } else if (((Boolean) focusedAnim.getValue()).booleanValue()) {
                labelColorLong = labelColors.part8;        // FocusedLabel
            } else {
                labelColorLong = labelColors.part9;        // UnfocusedLabel
            }
            // The chosen long is boxed in Longs and turned into a State inside the group. Its
            // current value is read after the group closes and captured by the label lambda.
            State labelColorAnim = ComposableFunctions.state(new Longs(labelColorLong), labelComposer);
            labelComposer.endReplaceableGroup();
            long labelColor = ((Longs) labelColorAnim.getValue()).value;

            // Label composable (wrapped with animated color)
            ComposableLambda labelComposable = null;
            if (labelContent != null) {
                labelComposable = ColorMathKt.composableLambda(
                        composer, 260736603,
                        new ColoredContentLambda(labelColor, labelContent, 0));
            }

            // Placeholder color: depends on enabled, isError, interactionSource
            LongPack phColors = colors;
            boolean phEnabled = enabled;
            boolean phIsErr = isError;
            AnimationSource phSource = interactionSource;
            int pc = modifierFlags >> 27 & 14;
            int pd = flags;
            // This reduces to (flags >> 3) & 14 exactly as for the label, so both lookups use the
            // same bits.
            int phCombined = (pc | pd << 3 & 112 | pd << 3 & 896 | pd & 7168) >> 6 & 14;
            Objects.requireNonNull(phColors);
            ComposerImpl placeholderComposer = composer;
            placeholderComposer.startReplaceableGroup(-1375032262);
            State phFocusedAnim = AnimationUtils.animatedState(phSource, placeholderComposer, phCombined);
            long phColorLong;
            // Same priority order as the label, taken from parts 12-15 instead of 8-11.
            if (!phEnabled) {
                phColorLong = phColors.part14;             // DisabledPlaceholder
            } else if (phIsErr) {
                phColorLong = phColors.part15;             // ErrorPlaceholder
            } else if (((Boolean) phFocusedAnim.getValue()).booleanValue()) {
                phColorLong = phColors.part12;             // FocusedPlaceholder
            } else {
                phColorLong = phColors.part13;             // UnfocusedPlaceholder
            }
            State phColorAnim = ComposableFunctions.state(new Longs(phColorLong), placeholderComposer);
            placeholderComposer.endReplaceableGroup();
            long placeholderColor = ((Longs) phColorAnim.getValue()).value;

            // Placeholder composable (wrapped with animated color, only while text is empty)
            ComposableLambda placeholderComposable = null;
            // Once text has at least one character, the placeholder slot is null even if
            // placeholderContent is set.
            if (placeholderContent != null && text.length() == 0) {
                placeholderComposable = ColorMathKt.composableLambda(
                        composer, -2061731097,
                        new ColoredContentLambda(placeholderColor, placeholderContent, 1));
            }

            // Choose field layout based on visualState
            int ordinal = visualState.ordinal();
            // Ordinal 0 uses TextFieldLayout and ordinal 1 uses OutlinedTextFieldLayout. Any other
            // value opens and closes an empty group, so nothing is laid out.
            if (ordinal == 0) {
                composer.startReplaceableGroup(404041081);
                ComposerImpl composer2 = composer;
                Function2 supporting = supportingContent;
                boolean isFocused = focused;
                PaddingValues shapeVal = shape;
                int flagsVal = modifierFlags >> 6 & 3670016 | modifierFlags >> 3 & 112;
                // Moves caller bits into the layout's 3-bit argument slots. Progress bits 1-3 of
                // realChanged go to 22-24 (the eighth argument) and flags bits 7-9 go to 25-27
                // (shape). modifierFlags bits 25-27 go to 19-21 (isFocused) and its bits 7-9 go to
                // 4-6 (supporting).
                int changedMask = flagsVal | realChanged << 21 & 29360128 | flags << 18 & 234881024;
                TextFieldLayouts.TextFieldLayout(errConfigComposable, supporting, leadingComposable, trailingComposable, labelComposable, placeholderComposable, isFocused, progress, shapeVal, composer2, changedMask);
                composer.endReplaceableGroup();
            } else if (ordinal == 1) {
                // Counter state, remembered across recompositions
                Object modifier = StringBuilders.rememberedValueInGroups(composer, 404041637, -492369756);
                Object emptyMarker = Composer.Companion.getEmpty();
                if (modifier == emptyMarker) {
                    Object dimensionCompanion = DimensionLimits.COMPANION;
                    long value = DimensionLimits.DEFAULT_VALUE;
                    modifier = ComposableFunctions.rememberDimensionState(new DimensionLimits(value));
                    composer.updateRememberedValue(modifier);
                }
                composer.endReplaceableGroup();
                Modifier counterModifier = (Modifier) modifier;

                // Counter composable
                ComposableLambda counterComposable = ColorMathKt.composableLambda(
                        composer, 881766184,
                        new CounterLambda(counterModifier, shape, counterContent, flags, 3));

                EventChannel sizeModifier;
                Float boxedProgress = progress;
                // The SizeLambda is rebuilt when progress or the counter modifier changes, and
                // reused otherwise.
                composer.startReplaceableGroup(511388516);
                boolean sc1 = composer.changed(boxedProgress);
                boolean sc2 = composer.changed(counterModifier);
                Object sizeModRemember = composer.rememberedValue();
                if ((sc1 | sc2) || sizeModRemember == Composer.Companion.getEmpty()) {
                    sizeModRemember = new SizeLambda(progress, counterModifier);
                    composer.updateRememberedValue(sizeModRemember);
                }
                composer.endReplaceableGroup();
                sizeModifier = (EventChannel) sizeModRemember;

                Function2 supporting2 = supportingContent;
                boolean isFocused2 = focused;
                PaddingValues shapeVal2 = shape;
                int changedMask2 = modifierFlags >> 3 & 112 | 805306368;
                // Same relocation as for the filled layout, plus fixed bits 28-29 in the counter
                // argument's slot. The final argument carries flags bits 7-9 down to bits 1-3, the
                // first slot of a second changed int, where shape (the eleventh argument) lands.
                int bits = realChanged << 21 & 29360128 | modifierFlags >> 6 & 3670016 | changedMask2;
                OutlinedTextFieldLayouts.OutlinedTextFieldLayout(
                        errConfigComposable, supporting2, trailingComposable, leadingComposable,
                        labelComposable, placeholderComposable, isFocused2, progress, sizeModifier,
                        counterComposable, shapeVal2, composer, bits, flags >> 6 & 14);

                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(404043124);
                composer.endReplaceableGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
