/*
 * Gathers thin wrappers over the Compose runtime, layout and text APIs so the compiled screens can
 * call one class. Many methods are aliases that forward to a single implementation: set, newState,
 * rememberUpdatedState, iconButton or packInts. The composables share one pattern. Each opens a
 * group, uses its default bits to choose modifier, shape or enabled values, and emits a Box, Row
 * or Column. It then registers an update scope that calls it again with the same arguments and the
 * low changed bit set. Subclasses override parseResult and createResult to act as activity result
 * contracts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ActualJvm_jvmKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.internal.Symbol;

/**
 * Compose runtime helpers the compiled screens call (node updaters, state, composition locals,
 * buttons), the span setters of the text layout, and a few small helpers. The class is also the
 * base of the project's activity result contracts.
 */
public class ComposableFunctions {
    /** CIE XYZ of the D50 white point, Y = 1: the reference white of the Lab colour spaces. */
    public static final float[] WHITE_POINT = {0.964212f, 1.0f, 0.8251883f};

    /** Marks that the searched node is the one the search started from. */
    public static final Symbol SAME_NODE = new Symbol("SAME_NODE");

    /** Fully rounded corners: half the smaller side. */
    public static final RoundedCornerShape ROUNDED_CORNERS = RoundedCornerShapeKt.getCircleShape();

    /**
     * Public and non-final so contract classes can extend it; instances carry no state.
     */
    public ComposableFunctions() {
    }

    // ---- hooks for the activity result contracts ----

    /** Contract: the intent that launches the request for this input. Contracts override it. */
    public Intent parseResult(Object input) {
        // Throws unless overridden, so a contract that leaves out either hook fails on first use
        // instead of returning null.
        throw new UnsupportedOperationException();
    }

    /** Contract: the result made of the result code and data. Contracts override it. */
    public Object createResult(int resultCode, Intent data) {
        throw new UnsupportedOperationException();
    }

    // ---- node updaters (Updater.set) ----

    /** Writes value into the node through block when inserting or when it changed since last time. */
    public static final void set(Composer composer, Object value, Function2 block) {
        // The node is updated when the composer is inserting, or when the remembered value differs
        // under null-safe equals. Example: passing the same value on two recompositions applies
        // block only once.
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            // Remembering before applying makes the next call compare against this value; block
            // runs against the node when the composer applies its changes, not at this call.
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /**
     * This alias and the four after it all go through set and differ only in name.
     */
    public static final void update(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    public static final void updateNode(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    public static final void setValue(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    public static final void setComposeValue(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    public static final void applySetter(Composer composer, Object value, Function2 block) {
        set(composer, value, block);
    }

    /** A node was emitted into a composer whose applier cannot take it: throws. */
    public static final void invalidApplier() {
        // This method and the three after it throw through the same runtime call, so none of them
        // returns normally.
        ComposablesKt.invalidApplier();
    }

    public static final void composeError() {
        ComposablesKt.invalidApplier();
    }

    public static final void throwInvalidApplier() {
        ComposablesKt.invalidApplier();
    }

    public static final void unreachable() {
        ComposablesKt.invalidApplier();
    }

    /**
     * Runs the content lambda against this composer through the runtime's invokeComposable.
     */
    public static final void invokeComposable(Composer composer, Function2 content) {
        ActualJvm_jvmKt.invokeComposable(composer, content);
    }

    // ---- slot table groups: five ints per group (key, info, parent, size, data) ----

    public static final int keyOf(int[] groups, int address) {
        // Example: address 3 starts at groups[15], so its key is groups[15], its info is
        // groups[16] and its size is groups[18]; an address out of range makes the array access
        // throw.
        return groups[address * 5];
    }

    public static final boolean isNode(int[] groups, int address) {
        // Bit 30 of the info int flags the group as a node.
        return (groups[address * 5 + 1] & 0x40000000) != 0;
    }

    public static final int nodeCount(int[] groups, int address) {
        // Only the low 26 bits of the info int are kept, so flag bits above them never leak into
        // the count.
        return groups[address * 5 + 1] & 0x3FFFFFF;
    }

    public static final int groupSize(int[] groups, int address) {
        // The size is the fourth int of the group.
        return groups[address * 5 + 3];
    }

    // ---- state ----

    private static MutableStateHolder newState(Object value) {
        // Structural equality means that writing a value equal to the current one does not notify
        // readers; all seven factories below return a fresh holder from here.
        return new MutableStateHolder(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static final MutableStateHolder mutableStateOf(Object value) {
        return newState(value);
    }

    public static final MutableStateHolder createState(Object value) {
        return newState(value);
    }

    public static final MutableStateHolder stateOf(Object value) {
        return newState(value);
    }

    public static final MutableStateHolder mutableState(Object value) {
        return newState(value);
    }

    public static final MutableStateHolder createMutableState(Object value) {
        return newState(value);
    }

    public static final MutableStateHolder toMutableState(Object value) {
        return newState(value);
    }

    public static final MutableStateHolder rememberDimensionState(Object value) {
        return newState(value);
    }

    /**
     * The result is computed lazily and cached until a state read during the calculation changes.
     */
    public static final State derivedStateOf(Function0 calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /** A remembered state that always holds the latest value passed in. */
    public static final State rememberUpdated(Object value, Composer composer) {
        // rememberUpdatedState keeps one state per call site and overwrites it with each new
        // value; the four methods below make the same call.
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static final State state(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static final State rememberState(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static final State updatedState(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static final State rememberAnimated(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** Flow of the block's result, recomputed whenever a state it read changes. */
    public static final Flow observeState(Function0 block) {
        // snapshotFlow runs block while tracking its state reads and emits only results that
        // differ from the previous one.
        return SnapshotStateKt.snapshotFlow(block);
    }

    /**
     * The context lets a child composition, such as a dialog's, inherit the locals at this
     * position and recompose together with it.
     */
    public static final CompositionContext rememberCompositionContext(Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    // ---- composition locals ----

    /** A composition local whose readers recompose when its provided value changes. */
    public static final ProvidableCompositionLocal create(Function0 defaultFactory) {
        // Readers recompose only when the new value is not structurally equal to the old one.
        return CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultFactory);
    }

    /** A composition local that is rarely changed: a change recomposes the whole provided content. */
    public static final ProvidableCompositionLocal createLocal(Function0 defaultFactory) {
        return CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    /**
     * The three provide methods all forward to CompositionLocalProvider, which makes the values
     * visible to everything content composes.
     */
    public static final void provide(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    public static final void provideLocals(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    public static final void provideValues(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    // ---- buttons and surfaces ----

    /**
     * An icon button: content centred in a clickable box at least 48 dp square. Arguments 3 and 4
     * (colours, interaction source) are taken as defaults; a disabled button does not click.
     */
    public static final void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
                                        Function2 content, Composer composer, int changed, int defaults) {
        // The key identifies this composable's restart group; endRestartGroup must be reached on
        // every path, which is why there is no early return.
        composer = composer.startRestartGroup(-1142207264);
        // Bit 2 of defaults, or a null modifier, selects the empty Modifier. Example: defaults = 6
        // gives Modifier.Companion and enabled = true, whatever was passed.
        Modifier base = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        // defaultMinSize only raises the minimum, so a larger incoming constraint still wins.
        Modifier target = ComposeInline.defaultMinSize(base, 48.0f, 48.0f);
        if (isEnabled) {
            // Without the clickable modifier, a disabled button ignores taps entirely.
            target = ComposeInline.clickable(target, onClick);
        }
        BoxKt.Box(target, Alignment.Companion.getCenter(), false, (Function3) (scope, c, f) -> {
            content.invoke(c, 0);
            return Unit.INSTANCE;
        }, composer, 0, 4);
        // A null scope means nothing read here can invalidate the group, so no restart lambda is
        // registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier m = modifier;
            scope.updateScope((c, f) -> {
                // The original modifier, not base, is passed back, so the defaults are worked out
                // again on each restart; changed | 1 sets the low bit, as restart lambdas do.
                iconButton(onClick, m, enabled, colors, interactionSource, content, (Composer) c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Takes the same parameters as iconButton and forwards them unchanged; launch and ActionButton
     * below do the same.
     */
    public static final void button(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
                                    Function2 content, Composer composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static final void launch(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
                                    Function2 content, Composer composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static final void ActionButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
                                          Function2 content, Composer composer, int changed, int defaults) {
        iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /**
     * A button: its row content in a clickable row with 24 dp by 8 dp padding and a 40 dp minimum
     * height. Shape, colours, elevation, border, padding and interaction source (arguments 3 to 8)
     * are taken as defaults; a disabled button does not click.
     */
    public static final void button(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                    Object border, Object contentPadding, Object interactionSource, Function3 content, Composer composer,
                                    int changed, int defaults) {
        // Uses the same restart pattern and default bits as iconButton, under its own group key.
        composer = composer.startRestartGroup(650121315);
        Modifier base = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        boolean isEnabled = (defaults & 4) != 0 || enabled;
        // The minimum is 58 dp wide and 40 dp high.
        Modifier target = ComposeInline.defaultMinSize(base, 58.0f, 40.0f);
        if (isEnabled) {
            target = ComposeInline.clickable(target, onClick);
        }
        // Padding is added after clickable, so the 24 dp sides and the 8 dp top and bottom are
        // part of the tap area.
        target = ComposeInline.padding(target, 24.0f, 8.0f);
        RowKt.Row(target, androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(),
                (Function3) (row, c, f) -> {
                    // The row lambda hands its RowScope to content, so content can use the row's
                    // weight and alignment helpers.
                    content.invoke((RowScope) row, c, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier m = modifier;
            scope.updateScope((c, f) -> {
                button(onClick, m, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, (Composer) c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** A text button: a button without a container, same layout and defaults. */
    public static final void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
                                        Object border, Object contentPadding, Object interactionSource, Function3 content, Composer composer,
                                        int changed, int defaults) {
        // Neither method draws a container, so textButton and button render alike.
        button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    /**
     * The content on a background of the given colour. Modifier and shape (arguments 1 and 2)
     * default to none and a rectangle; arguments 3 and 4 are taken as defaults.
     */
    public static final void Surface(Modifier modifier, Shape shape, Object contentColor, Object border, long color, Function2 content,
                                     Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-513881741);
        Modifier base = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        // Bit 2, or a null shape, gives a rectangle; otherwise the background is drawn in the
        // shape passed.
        Shape actualShape = (defaults & 2) != 0 || shape == null ? RectangleShapeKt.getRectangleShape() : shape;
        // propagateMinConstraints is true here, so content is made at least as large as the
        // surface's minimum size.
        BoxKt.Box(ComposeInline.background(base, color, actualShape), Alignment.Companion.getTopStart(), true, (Function3) (scope, c, f) -> {
            content.invoke(c, 0);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                // The restart call passes the original modifier and shape, so nulls are replaced
                // by the defaults again each time.
                Surface(modifier, shape, contentColor, border, color, content, (Composer) c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A horizontal divider filling the width: thickness dp (1 dp by default, bit 2), indented by
     * startIndent dp (none by default, bit 3).
     */
    public static final void divider(Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(1249392198);
        Modifier base = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        // Example: defaults = 12 gives a 1 dp line with no indent, whatever thickness and
        // startIndent say.
        float height = (defaults & 4) != 0 ? 1.0f : thickness;
        float indent = (defaults & 8) != 0 ? 0.0f : startIndent;
        Modifier target = SizeKt.fillMaxWidth(base, 1.0f);
        // A zero indent skips the padding modifier entirely.
        if (indent != 0.0f) {
            target = ComposeInline.paddingStart(target, indent);
        }
        // The height is set before the background, so the colour fills exactly the thickness.
        target = ComposeInline.background(ComposeInline.height(target, height), color, RectangleShapeKt.getRectangleShape());
        BoxKt.Box(target, composer, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                divider(modifier, color, thickness, startIndent, (Composer) c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    // ---- modifiers and platform ----

    /** Key events reach onKeyEvent before the focused child sees them. */
    public static final Modifier withKeyHandler(Modifier modifier, Function1 onKeyEvent) {
        // Returning true from onKeyEvent consumes the event, so the focused child never sees it.
        return KeyInputModifierKt.onPreviewKeyEvent(modifier, onKeyEvent);
    }

    public static final LifecycleOwner findViewTreeLifecycleOwner(View view) {
        // Searches this view and its ancestors, and returns null when none of them has a lifecycle
        // owner set.
        return ViewTreeLifecycleOwner.get(view);
    }

    public static final RoomDatabase.Builder databaseBuilder(Context context, Class databaseClass, String name) {
        // Returns only the builder; the caller must call build to get the database.
        return Room.databaseBuilder(context, databaseClass, name);
    }

    /** Inverse of a 3x3 matrix stored column by column. */
    public static final float[] invert(float[] matrix) {
        return ColorSpaceKt.inverse3x3(matrix);
    }

    // ---- packed pairs of ints (IntSize, IntOffset) ----

    public static final long packInts(int first, int second) {
        // Masking second stops a negative value from sign-extending into the high half. Example:
        // packInts(1, -1) = 0x00000001FFFFFFFF.
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    public static final long packSize(int width, int height) {
        return packInts(width, height);
    }

    public static final long packIntSize(int width, int height) {
        return packInts(width, height);
    }

    public static final long pack(int first, int second) {
        return packInts(first, second);
    }

    /** An IntSize as a Size: both halves as floats. */
    public static final long toSize(long intSize) {
        // The int casts recover the signed halves before conversion. Example: an IntSize of 3 by 4
        // becomes a Size of 3.0f by 4.0f.
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        // The float bits are packed the same way as in packInts, with the low half masked.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    // ---- spans (TextUnit: type in bits 32-39, 1 = sp, 2 = em; value as float bits below) ----

    public static final void setSpan(Spannable spannable, Object span, int start, int end) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end of the range outside the
        // span.
        spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** A specified colour colours the range's text; the unspecified colour sets nothing. */
    public static final void setColor(Spannable spannable, long color, int start, int end) {
        // An unspecified colour adds no span, so any colour already on the range stays.
        if (ComposeInline.isSpecified(color)) {
            setSpan(spannable, new ForegroundColorSpan(ComposeInline.toArgb(color)), start, end);
        }
    }

    public static final void setBackground(Spannable spannable, long color, int start, int end) {
        if (ComposeInline.isSpecified(color)) {
            setSpan(spannable, new BackgroundColorSpan(ComposeInline.toArgb(color)), start, end);
        }
    }

    /** sp sizes become absolute pixel sizes, em sizes relative ones; an unspecified size sets nothing. */
    public static final void setFontSize(Spannable spannable, long fontSize, Density density, int start, int end) {
        // Example: 16 sp has type 0x100000000 and 16.0f in the low bits; at density 2 and font
        // scale 1 it becomes a 32 px absolute span.
        long type = fontSize & 0xFF00000000L;
        float value = Float.intBitsToFloat((int) fontSize);
        if (type == 0x100000000L) {
            // The false argument marks the size as pixels, since density and font scale are
            // already applied.
            setSpan(spannable, new AbsoluteSizeSpan(Math.round(value * density.getFontScale() * density.getDensity()), false), start, end);
        } else if (type == 0x200000000L) {
            // Example: 1.5 em becomes a RelativeSizeSpan of 1.5, which scales whatever size the
            // text already has.
            setSpan(spannable, new RelativeSizeSpan(value), start, end);
        }
    }

    /** Line height in pixels: sp scaled by the density, em relative to the text size, else NaN. */
    public static final float resolveLineHeight(long lineHeight, float textSize, Density density) {
        long type = lineHeight & 0xFF00000000L;
        float value = Float.intBitsToFloat((int) lineHeight);
        // Example: 24 sp at density 3 and font scale 1 gives 72 px; 1.5 em on a 20 px text size
        // gives 30 px.
        if (type == 0x100000000L) {
            return value * density.getFontScale() * density.getDensity();
        } else if (type == 0x200000000L) {
            return value * textSize;
        }
        // NaN tells the caller that no line height applies; every type other than sp and em ends
        // here.
        return Float.NaN;
    }

    // ---- dialogs and menus ----

    /**
     * An alert dialog: the title, the text and, when given, the confirm and dismiss buttons (a
     * Function2 each, arguments 2 and 4) in a column on a rounded surface; back or a tap outside
     * calls onDismissRequest. Arguments 5 to 8 (a flag, shape and colours) keep their defaults.
     */
    public static final void alertDialog(Function2 title, Function0 onDismissRequest, Object confirmButton, Function2 text, Object dismissButton,
                                         boolean arg5, Object arg6, Object arg7, Object arg8, Composer composer, int changed, int defaults) {
        // The replaceable group wraps the whole dialog, and it is closed at the end of the method.
        composer.startReplaceableGroup(-2081346864);
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, null, (Function2) (c, f) -> {
            Composer inner = (Composer) c;
            // Locals reach the dialog's content from where the dialog is composed, so the surface
            // colour follows the scheme provided there.
            long surface = ((ColorScheme) inner.consume(ColorSchemes.LocalColorScheme)).getSurface();
            // The dialog has 28 dp corners and 24 dp inner padding, with 16 dp between its parts.
            Modifier box = ComposeBridge.paddingAll(ComposeInline.background(Modifier.Companion, surface,
                    RoundedCornerShapeKt.RoundedCornerShape(28)), 24.0f);
            androidx.compose.foundation.layout.ColumnKt.Column(box, ComposeBridge.spacedBy(16.0f), Alignment.Companion.getStart(), (Function3) (scope, c2, f2) -> {
                Composer column = (Composer) c2;
                // Parts are composed in the order title, text, confirm, dismiss, and null ones are
                // skipped.
                for (Object part : new Object[]{title, text, confirmButton, dismissButton}) {
                    if (part != null) {
                        ((Function2) part).invoke(column, 0);
                    }
                }
                return Unit.INSTANCE;
            }, inner, 0, 0);
            return Unit.INSTANCE;
        }, composer, 0, 2);
        composer.endReplaceableGroup();
    }

    private static final java.lang.invoke.MethodHandle POPUP;

    static {
        try {
            // The Popup overload is looked up by the JVM name it carries because its offset
            // parameter is a value class; the lookup runs once, when the class initialises.
            POPUP = java.lang.invoke.MethodHandles.publicLookup().findStatic(androidx.compose.ui.window.AndroidPopup_androidKt.class, "Popup-K5zGePQ",
                    java.lang.invoke.MethodType.methodType(void.class, Alignment.class, long.class, Function0.class,
                            androidx.compose.ui.window.PopupProperties.class, Function2.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // If the overload is missing, the class fails to initialise, and later uses of
            // ComposableFunctions fail too.
            throw new LinkageError("Popup", e);
        }
    }

    /**
     * A dropdown menu: while expanded, a focusable popup whose top-start corner sits at offset
     * (a packed DpOffset: x dp in the high 32 bits, y dp in the low ones; y counts upwards, as the
     * profile rows store a press position) from the anchor's top-start, holding the content in a
     * column on a rounded surface; back or a tap outside calls onDismissRequest. Argument 4
     * (popup properties) keeps its default.
     */
    public static final void dropdownMenu(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, Object properties,
                                          Function3 content, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1431471096);
        // Nothing is composed while collapsed, so the popup and its content leave the composition
        // when expanded turns false.
        if (expanded) {
            Density density = (Density) composer.consume(CompositionLocals.LocalDensity);
            // Dp offsets become pixels. Example: x = 10 dp and y = 20 dp at density 2 give (20,
            // -40), with y negated because the stored value counts upwards.
            int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)) * density.getDensity());
            int y = Math.round(-Float.intBitsToFloat((int) offset) * density.getDensity());
            Modifier base = modifier == null ? Modifier.Companion : modifier;
            // The lambda reads the scheme inside the popup's own composition, so the surface
            // colour comes from the locals present there.
            Function2 popupContent = (c, f) -> {
                Composer inner = (Composer) c;
                long surface = ((ColorScheme) inner.consume(ColorSchemes.LocalColorScheme)).getSurface();
                // The menu has 4 dp corners and 8 dp padding above and below; the caller's
                // modifier applies to this inner surface, not to the popup.
                Modifier menu = ComposeBridge.paddingSymmetric(ComposeInline.background(base, surface, RoundedCornerShapeKt.RoundedCornerShape(4)), 0.0f, 8.0f);
                androidx.compose.foundation.layout.ColumnKt.Column(menu, androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                        Alignment.Companion.getStart(), (Function3) (scope, c2, f2) -> {
                            content.invoke(scope, c2, 0);
                            return Unit.INSTANCE;
                        }, inner, 0, 0);
                return Unit.INSTANCE;
            };
            try {
                // The arguments must follow the looked-up signature exactly: alignment, packed
                // pixel offset, dismiss callback, properties, content, composer and two zero flag
                // ints; a type mismatch throws WrongMethodTypeException.
                POPUP.invoke(Alignment.Companion.getTopStart(), packInts(x, y), onDismissRequest,
                        new androidx.compose.ui.window.PopupProperties(true, true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, true),
                        popupContent, composer, 0, 0);
            } catch (RuntimeException | Error e) {
                // Runtime exceptions and errors pass through unchanged.
                throw e;
            } catch (Throwable e) {
                // Only the checked throwables that invoke declares are wrapped.
                throw new IllegalStateException(e);
            }
        }
        // The group closes on both branches, so its structure is the same whether or not the menu
        // is expanded.
        composer.endReplaceableGroup();
    }
}
