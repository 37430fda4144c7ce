/*
 * A static bridge from Java to Compose members that have no Java-callable name. The method handles
 * are resolved once, when the class is initialized, and every call goes through them. Casts at
 * each call fix the primitive types the handles expect. Drawing and selection calls pass packed
 * long values for colours, offsets, sizes and ranges. The two AndroidComposeView helpers use
 * reflection instead, looking the class and the getter up by name on every call. Failures from
 * handle calls go through rethrow, while reflective failures become IllegalStateException or
 * false.
 */
package unnamed;

import static unnamed.ComposeBridge.find;
import static unnamed.ComposeBridge.virtual;
import static unnamed.ComposeBridge.rethrow;

import android.view.View;

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.platform.AndroidViewsHandler;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Compose members that DispatchLambda's bodies call and Java cannot name: functions over value
 * classes (hashed names such as setTransformOrigin-__ExYCQ, drawRect-AsUm42w$default), called
 * through method handles; and AndroidComposeView, whose class file javac cannot read (a field
 * signature names an undeclared type variable), reached by reflection.
 */
public abstract class InteropHandles {
    /**
     * These static finals are looked up during class initialization, so every later call reuses
     * the same handle.
     */
    private static final MethodHandle UNBOX_TRANSFORM_ORIGIN = virtual(TransformOrigin.class, "unbox-impl", long.class);
    private static final MethodHandle SET_TRANSFORM_ORIGIN = virtual(GraphicsLayerScope.class, "setTransformOrigin-__ExYCQ", void.class, long.class);
    private static final MethodHandle GET_SELECTION = virtual(BaseTextPreparedSelection.class, "getSelection-d9O1mEE", long.class);
    private static final MethodHandle SET_SELECTION = virtual(BaseTextPreparedSelection.class, "setSelection-5zc-tL8", void.class, long.class);
    private static final MethodHandle DRAW_RECT_BRUSH = find(DrawScope.class, "drawRect-AsUm42w$default", void.class, DrawScope.class, Brush.class,
            long.class, long.class, float.class, DrawStyle.class, ColorFilter.class, int.class, int.class, Object.class);
    private static final MethodHandle DRAW_RECT_COLOR = find(DrawScope.class, "drawRect-n-J9OG0$default", void.class, DrawScope.class, long.class,
            long.class, long.class, float.class, DrawStyle.class, ColorFilter.class, int.class, int.class, Object.class);
    private static final MethodHandle DRAW_CIRCLE_COLOR = find(DrawScope.class, "drawCircle-VaOC9Bg$default", void.class, DrawScope.class, long.class,
            float.class, long.class, float.class, DrawStyle.class, ColorFilter.class, int.class, int.class, Object.class);

    /** {@code layer.transformOrigin = origin}, origin being a boxed TransformOrigin (as a state holds it). */
    public static final void setTransformOrigin(GraphicsLayerScope layer, Object origin) {
        try {
            // The (TransformOrigin) cast fails before any handle runs if origin has the wrong
            // type. The (long) cast makes the unboxing call return a primitive long, which matches
            // the setter's parameter.
            SET_TRANSFORM_ORIGIN.invoke(layer, (long) UNBOX_TRANSFORM_ORIGIN.invoke((TransformOrigin) origin));
        } catch (Throwable e) {
            // Any Throwable from a handle, including checked ones, is passed to rethrow and the
            // result is thrown, so callers need no throws clause.
            throw rethrow(e);
        }
    }

    /** {@code selection.selection}: the packed TextRange of a prepared selection. */
    public static final long selection(BaseTextPreparedSelection selection) {
        try {
            // The cast sets the call's return type to long; without it, invoke would produce a
            // boxed Object.
            return (long) GET_SELECTION.invoke(selection);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code selection.selection = range} (a packed TextRange). */
    public static final void setSelection(BaseTextPreparedSelection selection, long range) {
        try {
            SET_SELECTION.invoke(selection, range);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code setCursor(offset)}: the selection collapsed at offset (BaseTextPreparedSelection's own is protected). */
    public static final void setCursor(BaseTextPreparedSelection selection, int offset) {
        // Example: offset 4 gives range(4, 4), an empty selection with the cursor at 4.
        setSelection(selection, CoroutineUtils.range(offset, offset));
    }

    /** {@code scope.drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode)}; mask marks the defaulted arguments. */
    public static final void drawRect(DrawScope scope, Brush brush, long topLeft, long size, float alpha, DrawStyle style,
            ColorFilter colorFilter, int blendMode, int mask, Object unused) {
        try {
            // The handle is static: scope is passed explicitly as the first argument, followed by
            // the mask and the trailing Object argument that the $default bridge takes.
            DRAW_RECT_BRUSH.invoke(scope, brush, topLeft, size, alpha, style, colorFilter, blendMode, mask, unused);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code scope.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode)}; mask marks the defaulted arguments. */
    public static final void drawRect(DrawScope scope, long color, long topLeft, long size, float alpha, DrawStyle style,
            ColorFilter colorFilter, int blendMode, int mask, Object unused) {
        try {
            DRAW_RECT_COLOR.invoke(scope, color, topLeft, size, alpha, style, colorFilter, blendMode, mask, unused);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** {@code scope.drawCircle(color, radius, center, alpha, style, colorFilter, blendMode)}; mask marks the defaulted arguments. */
    public static final void drawCircle(DrawScope scope, long color, float radius, long center, float alpha, DrawStyle style,
            ColorFilter colorFilter, int blendMode, int mask, Object unused) {
        try {
            DRAW_CIRCLE_COLOR.invoke(scope, color, radius, center, alpha, style, colorFilter, blendMode, mask, unused);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** Whether owner is an AndroidComposeView (the Android owner of a Compose layout tree). */
    public static final boolean isAndroidComposeView(Object owner) {
        try {
            // Class.forName runs on every call. When the class is absent, the answer is false
            // instead of an exception.
            return Class.forName("androidx.compose.ui.platform.AndroidComposeView").isInstance(owner);
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** {@code view.androidViewsHandler}: the view group of an AndroidComposeView that holds its interop views. */
    public static final AndroidViewsHandler androidViewsHandler(View composeView) {
        try {
            // getMethod finds only public methods. An exception thrown by the getter itself
            // arrives as InvocationTargetException, which is a ReflectiveOperationException, so it
            // too becomes IllegalStateException.
            return (AndroidViewsHandler) composeView.getClass().getMethod("getAndroidViewsHandler$ui_release").invoke(composeView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
