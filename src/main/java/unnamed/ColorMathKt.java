/*
 * Static helpers that mostly pass straight through to Compose, Material Components, Kotlin and
 * kotlinx, plus the few with logic of their own: the L*-to-Y formula, byte concatenation and the
 * reflective calls. Two Compose functions are found by their compiled names once and cached in
 * static Method fields. The small composables share one pattern: open a restart group, apply the
 * default-mask bits, draw through basicText or labelButton, then register a scope that calls the
 * same function again on recomposition. The instance methods are hooks that subclasses override.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.text.HtmlCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialResources;

import java.lang.reflect.Method;
import java.security.MessageDigest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.DebugStringsKt;

/**
 * Helpers the screens call: composable lambdas, colour values and a few small composables, plus
 * colour arithmetic for views, byte helpers and debug strings. Each hands on to the library that
 * does the work where there is one.
 */
public class ColorMathKt {
    /** CIE XYZ of the D65 white point, Y scaled to 100. */
    public static final double[] WHITE_POINT = {95.047, 100.0, 108.883};

    /** Profile version tag of the ART profiles read on Android 12 (API 31): "015" and a NUL. */
    public static final byte[] tag015 = {48, 49, 53, 0};

    /** The android:name attribute, as the single-entry styleable a navigation destination reads. */
    public static final int[] nameAttrAlt = {android.R.attr.name};

    /**
     * One zero-length array that all users share; with no elements it cannot be changed through
     * any reference.
     */
    public static final Continuation2[] EMPTY_CONTINUATIONS = new Continuation2[0];

    /** Dropdown menu: 3 dp container elevation, 48 dp minimum item height. */
    public static final float MENU_ELEVATION = 3.0f;
    public static final float DEFAULT_WIDTH = 48.0f;

    /**
     * Public so that subclasses overriding the hooks below can be built.
     */
    public ColorMathKt() {
    }

    // ---- hooks for the subclasses: list diff callbacks and loader callbacks ----

    /** Diff callback: whether two items stand for the same entry. Subclasses that diff override it. */
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // The base version always throws, so a subclass used as a diff callback must override both
        // this and areContentsTheSame.
        throw new UnsupportedOperationException();
    }

    /** Diff callback: whether an entry's contents are unchanged. Subclasses that diff override it. */
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        throw new UnsupportedOperationException();
    }

    /** Loader callback: the load failed. Subclasses that load override it. */
    public void onError(Throwable error) {
        // The base version always throws, so a loader that can fail must override it.
        throw new UnsupportedOperationException();
    }

    // ---- composable lambdas ----

    /**
     * SuspendDispatch kind 5 (no caller in the tree): 2 when the flag is on, else 0, read as the
     * fragment view's accessibility importance (View.IMPORTANT_FOR_ACCESSIBILITY_NO / _AUTO).
     */
    public static final void initDefaultStyles(androidx.fragment.app.Fragment fragment, int mode) {
        // requireView throws IllegalStateException when the fragment has no view yet, so this must
        // run after the view exists; mode is applied unchanged.
        fragment.requireView().setImportantForAccessibility(mode);
    }

    /**
     * Builds the lambda without a composer, so it is not remembered and a new instance comes back
     * on every call.
     */
    public static final ComposableLambda composableLambda(int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static final ComposableLambda composableLambda(int key, boolean tracked, Function2 block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    /**
     * With a composer, the lambda is remembered under key and tracked, so the same instance is
     * reused across recompositions at that call site.
     */
    public static final ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static final ComposableLambda rememberComposableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    public static final ComposableLambda wrapLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }

    /**
     * Same as composableLambdaInstance below; the two names exist side by side.
     */
    public static final ComposableLambda composableLambdaOf(int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    public static final ComposableLambda composableLambdaInstance(int key, boolean tracked, Object block) {
        return ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    // ---- Compose colours (packed longs) ----

    /** Packs a 0xAARRGGBB value held in a long as an sRGB colour. */
    public static final long shiftToHigh(long argb) {
        // Only the low 32 bits are read as ARGB: for example 0xFF0000FF gives opaque blue in sRGB.
        return ColorKt.Color(argb);
    }

    public static final long colorFromArgb(long argb) {
        return ColorKt.Color(argb);
    }

    public static final long colorFromArgb(int argb) {
        return ColorKt.Color(argb);
    }

    public static final long toLongBits(int argb) {
        return ColorKt.Color(argb);
    }

    /**
     * The components are read in colorSpace, not converted to sRGB.
     */
    public static final long colorFromComponents(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        return ColorKt.Color(red, green, blue, alpha, colorSpace);
    }

    public static final long color(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        return ColorKt.Color(red, green, blue, alpha, colorSpace);
    }

    /** Red, green, blue and alpha of the colour in its own colour space. */
    public static final float[] toFloatArray(long color) {
        // The values are read in the colour's own space, so a Display P3 colour gives P3
        // components, not sRGB ones.
        return new float[]{ComposeInline.red(color), ComposeInline.green(color), ComposeInline.blue(color), ComposeInline.alpha(color)};
    }

    /**
     * Converts to sRGB first, then packs it as 0xAARRGGBB.
     */
    public static final int toArgbInt(long color) {
        return ComposeInline.toArgb(color);
    }

    // ---- CIE lightness ----

    /** Relative luminance Y (0..100) of a CIE L* lightness. */
    public static final double luminanceOf(double lstar) {
        // Inverse of the CIE lightness curve: f = (L* + 16) / 116, cubed when above the limit e.
        // For example, L* = 50 gives f = 0.5690, f³ = 0.1842 and Y = 18.42; L* = 100 gives Y =
        // 100.
        double ft = (lstar + 16.0) / 116.0;
        double ft3 = ft * ft * ft;
        // e ≈ 0.008856 and kappa ≈ 903.3 are the CIE limit and slope; they make the two branches
        // meet at L* ≈ 8.
        double e = 216.0 / 24389.0;
        double kappa = 24389.0 / 27.0;
        // The linear branch covers dark values: L* = 0 gives f = 0.1379, f³ = 0.0026, which is
        // below e, so Y = (16 − 16) / kappa = 0.
        return 100.0 * (ft3 > e ? ft3 : (116.0 * ft - 16.0) / kappa);
    }

    // ---- view colours ----

    /** Multiplies the colour's own alpha by alpha/255. */
    public static final int applyAlpha(int color, int alpha) {
        // Integer arithmetic: a colour with alpha 128 and alpha 128 gives 128 × 128 / 255 = 64;
        // alpha 255 keeps the colour unchanged.
        return MaterialColors.compositeARGBWithAlpha(color, alpha);
    }

    /**
     * Same computation as applyAlpha and compositeWithAlpha.
     */
    public static final int applyOpacity(int color, int alpha) {
        return MaterialColors.compositeARGBWithAlpha(color, alpha);
    }

    public static final int compositeWithAlpha(int color, int alpha) {
        return MaterialColors.compositeARGBWithAlpha(color, alpha);
    }

    /** Colour of a theme attribute; a missing attribute throws, naming errorComponent. */
    public static final int resolveColor(Context context, int attr, String errorComponent) {
        return MaterialColors.getColor(context, attr, errorComponent);
    }

    /**
     * Falls back to defaultValue when index holds no value in attributes.
     */
    public static final int getDimensionFromTheme(Context context, TypedArray attributes, int index, int defaultValue) {
        return MaterialResources.getDimensionPixelSize(context, attributes, index, defaultValue);
    }

    /** A dropdown field is editable when it has a key listener. */
    public static final boolean isEditable(AutoCompleteTextView view) {
        // The check is on the key listener alone, not on setEnabled or on the input type.
        return view.getKeyListener() != null;
    }

    // ---- modifiers ----

    public static final Modifier background(Modifier modifier, long color, Shape shape) {
        // All four background names build the same modifier from color and shape.
        return ComposeInline.background(modifier, color, shape);
    }

    public static final Modifier backgroundWithShape(Modifier modifier, long color, Shape shape) {
        return ComposeInline.background(modifier, color, shape);
    }

    public static final Modifier withPaddingModifier(Modifier modifier, long color, Shape shape) {
        return ComposeInline.background(modifier, color, shape);
    }

    public static final Modifier combine(Modifier modifier, long color, Shape shape) {
        return ComposeInline.background(modifier, color, shape);
    }

    public static final Modifier withProperty(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        // With mergeDescendants true, the children's semantics merge into this node and
        // accessibility reads them as one element; properties runs to fill the node's
        // configuration.
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    public static final Modifier withProperties(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    public static final Modifier createConfig(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    public static final Modifier remember(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    /** Calls onPositioned with the final coordinates after each layout. */
    public static final Modifier withPointerInput(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    public static final long getPositionInRoot(LayoutCoordinates coordinates) {
        // The Offset comes packed in a long, in pixels from the root's top-left corner.
        return LayoutCoordinatesKt.positionInRoot(coordinates);
    }

    /** Position of the node's coordinates in the root. */
    public static final long densityOf(LayoutCoordinates coordinates) {
        // Same value as getPositionInRoot, under another name.
        return LayoutCoordinatesKt.positionInRoot(coordinates);
    }

    /** Bounds of the node's coordinates in the root. */
    public static final Rect resolveFontResult(LayoutCoordinates coordinates) {
        // The bounds are clipped to the ancestors' bounds, so a partly hidden node gives only its
        // visible part.
        return LayoutCoordinatesKt.boundsInRoot(coordinates);
    }

    /** A flow child's size along the flow: its width in a row, its height in a column. */
    public static final int mainAxisSize(Placeable placeable, LayoutOrientation orientation) {
        // Example: a 40 × 20 child gives 40 in a row and 20 in a column; crossAxisSize gives the
        // other value.
        return orientation == LayoutOrientation.Horizontal ? placeable.getWidth() : placeable.getHeight();
    }

    /** A flow child's size across the flow: its height in a row, its width in a column. */
    public static final int crossAxisSize(Placeable placeable, LayoutOrientation orientation) {
        return orientation == LayoutOrientation.Horizontal ? placeable.getHeight() : placeable.getWidth();
    }

    /** A hollow marker box: black and white outlines borderSize wide. */
    public static final void drawBorderedBox(DrawScope scope, long topLeft, long size, float borderSize) {
        ComposeInline.drawBorderedBox(scope, topLeft, size, borderSize);
    }

    // ---- small composables ----

    /** Animation of a colour to its target; the default spring when spec is null (bit 1 of defaults). */
    public static final State animateColor(long target, AnimationSpec spec, Composer composer, int changed, int defaults) {
        try {
            // Looked up on the first call and kept; a failed lookup leaves it null, so the next
            // call looks it up again.
            if (animateColorMethod == null) {
                // getMethod needs the exact parameter list, so this must match the library's
                // compiled signature exactly or NoSuchMethodException is thrown.
                animateColorMethod = SingleValueAnimationKt.class.getMethod("animateColorAsState-euL9pac", long.class, AnimationSpec.class,
                        String.class, Function1.class, Composer.class, int.class, int.class);
            }
            // The label and the finished listener keep their defaults (bits 2 and 3).
            return (State) animateColorMethod.invoke(null, target, spec, null, null, composer, changed & 0x7E, (defaults & 2) | 12);
        } catch (ReflectiveOperationException e) {
            // InvocationTargetException is also a ReflectiveOperationException, so an exception
            // thrown inside the animation arrives here as the cause of an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Shared by all callers; each thread that finds it null may look it up.
     */
    private static Method animateColorMethod;

    /**
     * Content in a box of the given size, placed by the two alignments. The shape and colour
     * slots (arguments 2 and 7) are taken as defaults.
     */
    public static final void Box(Modifier modifier, Object shape, Alignment.Horizontal horizontal, float width, Alignment.Vertical vertical, float height,
                                 Object color, Function2 content, Composer composer, int changed, int defaults) {
        // Every startRestartGroup must be matched by the endRestartGroup below on the same
        // composer, or the composition's group structure breaks.
        composer = composer.startRestartGroup(-1990474327);
        // Each alignment's bias (-1 start, 0 centre, 1 end), read back from where it places a
        // point in a 2000 px span.
        Alignment alignment = new BiasAlignment(horizontal.align(0, 2000, LayoutDirection.Ltr) / 1000.0f - 1.0f,
                vertical.align(0, 2000) / 1000.0f - 1.0f);
        // propagateMinConstraints is false, so the size modifier's constraints do not pass on to
        // the content as minimums.
        BoxKt.Box(ComposeInline.size(modifier, width, height), alignment, false, (Function3) (scope, c, f) -> {
            // The Box scope and the incoming flags are ignored; content gets 0 as its changed
            // flags.
            content.invoke(c, 0);
            return Unit.INSTANCE;
        }, composer, 0, 4);
        // endRestartGroup returns null when nothing read in the group can change; otherwise the
        // lambda becomes the restart path.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                // Recomposition calls this same function again with the captured arguments;
                // changed | 1 sets bit 0 for the new call.
                Box(modifier, shape, horizontal, width, vertical, height, color, content, (Composer) c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** The text style of the given size and weight in the content colour (LocalContentColor), as Material's Text takes it. */
    private static TextStyle contentTextStyle(float fontSize, boolean medium, Composer composer) {
        // consume reads the value of the nearest enclosing provider, so the text takes the colour
        // of whatever provides LocalContentColor above it.
        return ComposeInline.textStyle(ComposeInline.textStyle(fontSize, medium), ((Longs) composer.consume(CompositionLocals.LocalContentColor)).value, false);
    }

    /** A line of text, in the content colour. */
    public static final void Text(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(1507416024);
        // Bit 1 of defaults refers to the second argument, modifier; when it is set, the value
        // passed in is replaced by the empty Modifier.
        if ((defaults & 2) != 0) {
            modifier = Modifier.Companion;
        }
        // 14 sp, normal weight; heading uses 22 sp and medium weight.
        basicText(text, modifier, contentTextStyle(14.0f, false, composer), composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A copy is needed because modifier is reassigned above, and Java lambdas capture only
            // effectively final variables.
            final Modifier m = modifier;
            scope.updateScope((c, f) -> {
                Text(text, m, (Composer) c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** A heading line: larger, medium-weight text. */
    public static final void heading(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-1186340125);
        // Same default rule as Text: bit 1 refers to modifier.
        if ((defaults & 2) != 0) {
            modifier = Modifier.Companion;
        }
        basicText(text, modifier, contentTextStyle(22.0f, true, composer), composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier m = modifier;
            scope.updateScope((c, f) -> {
                heading(text, m, (Composer) c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** A text button: the label, padded, clickable as a whole. Arguments 3 and 4 are taken as defaults. */
    public static final void textButton(Modifier modifier, String label, Object icon, Object colors, Function0 onClick, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(-2036151460);
        // Here bit 0 of defaults refers to modifier, the first argument; icon and colors are not
        // read, only passed on to the restart call.
        if ((defaults & 1) != 0) {
            modifier = Modifier.Companion;
        }
        labelButton(modifier, label, onClick, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the modifier after the default is applied, so a restart passes the resolved
            // value and keeps the defaults bits as they were.
            final Modifier m = modifier;
            scope.updateScope((c, f) -> {
                textButton(m, label, icon, colors, onClick, (Composer) c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** A dialog's text button. */
    public static final void dialogButton(Modifier modifier, String label, Function0 onClick, Composer composer, int changed, int defaults) {
        // Only bit 0 of defaults is forwarded, so the icon and colors slots get no default bits
        // and stay null.
        textButton(modifier, label, null, null, onClick, composer, changed, defaults & 1);
    }

    /** A text button in a status section (retry, pair, change mode). */
    public static final void SectionHeader(Modifier modifier, String label, Function0 onClick, Composer composer, int changed, int defaults) {
        // Same call as dialogButton and showItem.
        textButton(modifier, label, null, null, onClick, composer, changed, defaults & 1);
    }

    public static final void showItem(Modifier modifier, String label, Function0 onClick, Composer composer, int changed, int defaults) {
        textButton(modifier, label, null, null, onClick, composer, changed, defaults & 1);
    }

    /** Foundation's BasicText, whose compiled name Java cannot write: looked up once by reflection. */
    private static Method basicTextMethod;

    /** One line of text with the given style; overflow, wrapping and line limits stay default. */
    static final void basicText(String text, Modifier modifier, TextStyle style, Composer composer) {
        try {
            // Lazily cached as in animateColor: reused after the first successful lookup, tried
            // again while null.
            if (basicTextMethod == null) {
                // The parameter list must match the compiled signature exactly, including the
                // ColorProducer slot and the two trailing ints.
                basicTextMethod = BasicTextKt.class.getMethod("BasicText-VhcvRP8", String.class, Modifier.class, TextStyle.class,
                        Function1.class, int.class, boolean.class, int.class, int.class, ColorProducer.class, Composer.class, int.class, int.class);
            }
            // Bits 3 to 8 of the default mask leave onTextLayout, overflow, softWrap, maxLines,
            // minLines and color at their defaults.
            basicTextMethod.invoke(null, text, modifier, style, null, 0, false, 0, 0, null, composer, 0, 504);
        } catch (ReflectiveOperationException e) {
            // Any failure inside the text call also arrives here, wrapped in
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** The label in a padded box that is clickable as a whole. */
    static final void labelButton(Modifier modifier, String label, Function0 onClick, Composer composer) {
        // clickable is applied before padding, so the 12 and 8 padding lies inside the touch area
        // and the whole padded box responds to a tap.
        Modifier target = ComposeInline.padding(ComposeInline.clickable(modifier, onClick), 12.0f, 8.0f);
        BoxKt.Box(target, Alignment.Companion.getCenter(), false, (Function3) (scope, c, f) -> {
            // The label is 14 sp medium weight, read from the inner composer so the colour lookup
            // happens in the Box's own composition scope.
            basicText(label, Modifier.Companion, contentTextStyle(14.0f, true, (Composer) c), (Composer) c);
            return Unit.INSTANCE;
        }, composer, 0, 4);
    }

    // ---- Android helpers ----

    /** Shows the text of a string resource with its HTML markup and working links. */
    public static final void setFormattedText(TextView view, int resId) {
        // LEGACY mode separates block elements with blank lines; the markup comes from the
        // resource at display time.
        view.setText(HtmlCompat.fromHtml(view.getContext().getString(resId), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // Without a movement method the links are drawn but do not respond to a tap.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Offers the file at uri to other apps through the share sheet, with read access granted for
     * the uri. anchor is the activity's content view the caller passes along.
     */
    public static final void shareFile(Activity activity, Uri uri, View anchor) {
        Intent send = new Intent(Intent.ACTION_SEND);
        // getType can return null for an unknown uri, and the intent then has no MIME type.
        send.setType(activity.getContentResolver().getType(uri));
        send.putExtra(Intent.EXTRA_STREAM, uri);
        // Putting the uri in the clip data as well lets FLAG_GRANT_READ_URI_PERMISSION cover it
        // for the receiving app.
        send.setClipData(ClipData.newRawUri(null, uri));
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null title leaves the system's default chooser heading.
        activity.startActivity(Intent.createChooser(send, null));
    }

    /**
     * Pending intent that starts the theme service with the given request code (1 retries the
     * backend binding, 2 asks Shizuku for permission again).
     */
    public static final PendingIntent pendingIntent(Context context, int requestCode) {
        // The component is named by a string, so renaming or moving the target class breaks this
        // without a compile error.
        Intent intent = new Intent().setClassName(context, "dev.meldabex.dyntheme.service.ThemeService");
        // The code also goes in as an extra so the service can tell the requests apart when
        // started.
        intent.putExtra("requestCode", requestCode);
        // The request code is part of the PendingIntent's identity and extras are not, so codes 1
        // and 2 give separate intents; UPDATE_CURRENT replaces the extras of an existing one with
        // the same code.
        return PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Pending intent that delivers back to the service given as context (a notification reply). */
    public static final PendingIntent getService(Context service, int requestCode, int flags) {
        // The intent names the context's own class, so context must be the service itself; flags
        // are passed on unchanged.
        return PendingIntent.getService(service, requestCode, new Intent(service, service.getClass()), flags);
    }

    /** The declared method of that name whose parameters are the classes of args. */
    public static final Method findMethod(Class owner, String name, Object[] args) throws NoSuchMethodException {
        Class[] types = new Class[args.length];
        for (int i = 0; i < args.length; i++) {
            // A null element throws NullPointerException, and boxed values such as Integer match
            // only parameters declared with the wrapper type, not int.
            types[i] = args[i].getClass();
        }
        // getDeclaredMethod searches only owner's own methods, including private ones, and not
        // inherited ones; no match throws NoSuchMethodException.
        return owner.getDeclaredMethod(name, types);
    }

    // ---- bytes ----

    public static final byte[] concat(byte[]... parts) {
        // First pass sizes the result. Example: {1, 2} and {3} give length 3, and the second pass
        // copies at offsets 0 and 2. No parts gives an empty array; a total past the int range
        // wraps, and the allocation or copy then throws.
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] out = new byte[length];
        int offset = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, offset, part.length);
            offset += part.length;
        }
        return out;
    }

    /** Compares in time that does not depend on where the arrays differ. */
    public static final boolean constantTimeEquals(byte[] a, byte[] b) {
        // Arrays of different length compare false; the same reference, both null included,
        // compares true, and one null compares false.
        return MessageDigest.isEqual(a, b);
    }

    public static final byte[] encodeBase64(byte[] bytes) {
        // No line breaks and no trailing '=': a single byte encodes to 2 characters instead of 4.
        return io.sentry.vendor.Base64.encode(bytes, io.sentry.vendor.Base64.NO_WRAP | io.sentry.vendor.Base64.NO_PADDING);
    }

    // ---- index checks and debug strings ----

    public static final void checkElementIndex(int index, int size) {
        // Throws IndexOutOfBoundsException unless 0 ≤ index < size; for example, index 3 fails
        // when size is 3.
        kotlin.collections.AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }

    public static final void checkPositionIndexes(int fromIndex, int toIndex, int size) {
        // Throws IndexOutOfBoundsException when fromIndex < 0 or toIndex > size, and
        // IllegalArgumentException when fromIndex > toIndex; fromIndex equal to toIndex is an
        // accepted empty range.
        kotlin.collections.AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }

    public static final String hexAddress(Object value) {
        // The identity hash code in hex; it ignores any overridden hashCode, and two objects can
        // still share a value.
        return DebugStringsKt.getHexAddress(value);
    }

    public static final String identityHashHex(Object value) {
        return DebugStringsKt.getHexAddress(value);
    }

    public static final String classSimpleName(Object value) {
        // The simple name of the runtime class, without the package.
        return DebugStringsKt.getClassSimpleName(value);
    }
}
