/*
 * Gathers static helpers that mostly forward to a single library call. A few are written out in
 * full: the theme interpolator resolver, the emoji loader executor, the reflection type comparison
 * and raw-type lookup, and the selection magnifier and handle positions. Several alias names
 * forward to the same call, so changing one alias never changes the others. Callers compare the
 * Symbol constants by identity, so they must use these exact instances, and subclasses supply
 * every DiffUtil.Callback method.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Process;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.core.graphics.PathParser;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.CoroutinesRoomKt;
import androidx.room.RoomDatabase;

import com.google.android.material.resources.MaterialAttributes;

import dagger.hilt.EntryPoints;
import io.sentry.ILogger;
import io.sentry.util.LogUtils;
import kotlin.ResultKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.intrinsics.CancellableKt;
import kotlinx.coroutines.internal.Symbol;

/**
 * Base of the list diff callbacks (androidx.recyclerview DiffUtil.Callback), and a grab-bag of
 * library helpers under the names the callers use: Kotlin intrinsics and collections, coroutine
 * and Compose effect entry points, the sentinels of the project's copies of the kotlinx channel
 * internals, and the reflection type helpers of its Retrofit and Moshi copies.
 */
public abstract class CollectionArrays extends DiffUtil.Callback {
    /** Offer results and empty markers of the channel copies (kotlinx's old AbstractChannel). */
    public static final Symbol OFFER_SUCCESS = new Symbol("OFFER_SUCCESS");

    /**
     * EMPTY below is this same instance, so an == test against either one matches both.
     */
    public static final Symbol OFFER_FAILED = new Symbol("OFFER_FAILED");

    /** The failure of an offer to a node that is not a receiver: OFFER_FAILED itself. */
    public static final Symbol EMPTY = OFFER_FAILED;

    /** A poll that found nothing; also the "no element buffered" state of the iterator. */
    public static final Symbol UNSET = new Symbol("POLL_FAILED");

    /**
     * A Symbol's name is only a label for printing: two Symbols with the same name are still
     * different markers, so UNSET, labelled POLL_FAILED, matches only itself.
     */
    public static final Symbol EMPTY_VALUE = new Symbol("EMPTY");

    public static final Symbol NULL_VALUE = new Symbol("NULL_VALUE");

    public static final Symbol OK = new Symbol("OK");

    /**
     * Zero-length, so it can be shared by every caller that needs an empty Type array without
     * copying.
     */
    public static final Type[] EMPTY_TYPES = new Type[0];

    /**
     * Feeds the hidden-string decoder (unnamed/StringDecoder). Its table stays hidden, so this
     * step does no decoding work: it fails.
     */
    public static final long scramble(long value) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }

    // Kotlin intrinsics and collections

    /** {@code TypeIntrinsics.beforeCheckcastToFunctionOfArity}: fails unless obj is a function of that arity. */
    public static final Object beforeCheckcastToFunctionOfArity(Object obj, int arity) {
        // Returns obj unchanged when it is null or a function of the given arity; otherwise it
        // throws a ClassCastException.
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj, arity);
    }

    /**
     * checkArity and checkFunctionArity below make the same check under other names.
     */
    public static final Object checkArity(Object obj, int arity) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj, arity);
    }

    public static final Object checkFunctionArity(Object obj, int arity) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(obj, arity);
    }

    /** Throws the ClassCastException of a failed cast to the named Kotlin type. */
    public static final void throwCastException(Object obj, String className) {
        // Never returns normally; the exception's message names className as the target type.
        TypeIntrinsics.throwCce(obj, className);
    }

    /** The end-index check of {@code copyOfRange}. */
    public static final void checkEndIndex(int toIndex, int size) {
        // toIndex is exclusive, so toIndex equal to size passes: for size 4, toIndex 4 is accepted
        // and 5 throws "toIndex (5) is greater than size (4).".
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static final int compareValues(Comparable a, Comparable b) {
        // Nulls sort first: compareValues(null, x) is negative for a non-null x and two nulls
        // compare equal; otherwise the result is a.compareTo(b).
        return ComparisonsKt.compareValues(a, b);
    }

    public static final float[] floatsOf(float... values) {
        // Returns the varargs array itself, so a caller passing an existing float[] gets that same
        // array back, not a copy.
        return values;
    }

    /** {@code appendElement} of joinToString: the transform's result, or the element itself. */
    public static final void appendElement(Appendable buffer, Object element, Function1 transform) {
        // With a transform, its result is appended; without one, a CharSequence or Character
        // element is appended as it is and anything else through toString.
        StringsKt.appendElement(buffer, element, transform);
    }

    public static final String trimMargin(String text) {
        // For each line, removes leading blanks up to and including the first '|' and drops a
        // blank first and last line: lines "  |a" and "  |b" become "a" and "b". Lines with no '|'
        // after their blanks stay unchanged.
        return StringsKt.trimMargin(text, "|");
    }

    public static final int reverseBytes(int value) {
        // Swaps the byte order, so 0x01020304 becomes 0x04030201; applying it twice gives the
        // original value back.
        return Integer.reverseBytes(value);
    }

    /** Collection.toArray() as Kotlin implements it (kotlin.jvm.internal.CollectionToArray). */
    public static final Object[] toArray(Collection collection) {
        // The result is a new Object[] sized to the collection; an empty collection gives a
        // zero-length array.
        return CollectionToArray.toArray(collection);
    }

    public static final Object[] toArray(Collection collection, Object[] array) {
        // Fills array when it has room and writes null just after the last element if array is
        // longer; otherwise it returns a new array of the same component type. For 2 elements and
        // a 5-slot array, slots 0 and 1 get the elements and slot 2 gets null.
        return CollectionToArray.toArray(collection, array);
    }

    /**
     * getArrayOfObjectSet, toObjectArray, toArrayInto and toTypedArray repeat the two toArray
     * forms under other names.
     */
    public static final Object[] getArrayOfObjectSet(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static final Object[] toObjectArray(Collection collection) {
        return CollectionToArray.toArray(collection);
    }

    public static final Object[] toArrayInto(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    public static final Object[] toTypedArray(Collection collection, Object[] array) {
        return CollectionToArray.toArray(collection, array);
    }

    // Coroutines

    public static final CoroutineScope getViewModelScope(ViewModel viewModel) {
        // The scope is bound to the ViewModel and is cancelled when the ViewModel is cleared;
        // repeated calls on the same ViewModel return the same scope.
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static final CoroutineScope viewModelScope(ViewModel viewModel) {
        // viewModelScope and scopeOf are aliases of getViewModelScope.
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static final CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** {@code block.startCoroutineCancellable(receiver, completion, onCancellation)}. */
    public static final void startCancellable(Function2 block, Object receiver, Continuation completion, Function1 onCancellation) {
        // Creates the coroutine for block with receiver, intercepts it with the dispatcher from
        // completion's context and resumes it with Unit, so block starts when that dispatcher runs
        // it. If the dispatcher fails, the failure goes to dispatcherFailure below.
        CancellableKt.startCoroutineCancellable(block, receiver, completion, onCancellation);
    }

    public static final void startCoroutine(Function2 block, Object receiver, Continuation completion, Function1 onCancellation) {
        // startCoroutine is the same call under another name.
        CancellableKt.startCoroutineCancellable(block, receiver, completion, onCancellation);
    }

    /**
     * A dispatcher failed while a cancellable coroutine was started: the completion gets the
     * failure, and the exception is rethrown.
     */
    public static final void dispatcherFailure(Continuation completion, Throwable e) {
        // The completion is told first, so whatever waits on it sees the failure; only after that
        // is e rethrown to the caller.
        completion.resumeWith(ResultKt.createFailure(e));
        // Lets any Throwable, checked ones included, leave this method without a throws clause:
        // the cast to T is erased, so e is thrown unchanged.
        CollectionArrays.<RuntimeException>sneakyThrow(e);
    }

    private static <T extends Throwable> void sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /** Room's dispatcher for queries (the database's query executor). */
    public static final CoroutineDispatcher queryDispatcher(RoomDatabase database) {
        // Queries run on the database's query executor; Room makes this dispatcher once per
        // database and reuses it.
        return CoroutinesRoomKt.getQueryDispatcher(database);
    }

    public static final CoroutineDispatcher transactionDispatcher(RoomDatabase database) {
        // Runs on the database's transaction executor rather than the query executor.
        return CoroutinesRoomKt.getTransactionDispatcher(database);
    }

    // Compose effects

    /** A coroutine scope tied to the composition (rememberCoroutineScope's scope). */
    public static final CoroutineScope createScope(Composer composer) {
        // The scope is cancelled when this call site leaves the composition; EmptyCoroutineContext
        // adds nothing to the composition's own context.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    public static final void launchEffect(Object key, Function2 block, Composer composer) {
        // Launches block when the effect enters the composition. Whenever key changes between
        // recompositions, it cancels block and launches it again; the 0 is the changed-flags
        // argument.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static final void launchedEffect(Object key, Function2 block, Composer composer) {
        // The one-key launchedEffect is the same call as launchEffect.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static final void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        // Two-key form: a change in either key relaunches block.
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static final void disposableEffect(Object key, Function1 effect, Composer composer) {
        // effect runs when the call enters the composition and again after each change of key; the
        // result it returns is disposed before the next run and when the call leaves the
        // composition.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static final void registerEffect(Object key, Function1 effect, Composer composer) {
        // registerEffect and run below are the same DisposableEffect call under other names.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static final void run(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static final void sideEffect(Function0 effect, Composer composer) {
        // effect runs after every successful recomposition of the caller, not during it.
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static final void rememberEffect(Function0 effect, Composer composer) {
        // rememberEffect and runEffect are aliases of sideEffect.
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static final void runEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    // Hilt, Material, Sentry, emoji2, Play asset delivery

    /** Hilt's {@code EntryPoints.get}: the component cast to the entry point interface. */
    public static final Object getEntryPoint(Object component, Class entryPoint) {
        // Hilt resolves component to its generated component and casts that to entryPoint;
        // lookupEntryPoint below is the same call.
        return EntryPoints.get(component, entryPoint);
    }

    public static final Object lookupEntryPoint(Object component, Class entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }

    public static final int resolveInt(Context context, int attr, int defaultValue) {
        // Returns defaultValue when the theme does not define attr.
        return MaterialAttributes.resolveInteger(context, attr, defaultValue);
    }

    /**
     * Material's MotionUtils.resolveThemeInterpolator: the interpolator the theme attribute names
     * (an interpolator resource, or a "cubic-bezier(x1, y1, x2, y2)" or "path(…)" string), or the
     * default when the theme does not set it.
     */
    public static final TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator defaultInterpolator) {
        TypedValue easingValue = new TypedValue();
        // resolveRefs is true, so attribute references are followed; an attribute the theme leaves
        // unset returns the default without any parsing.
        if (!context.getTheme().resolveAttribute(attr, easingValue, true)) {
            return defaultInterpolator;
        }
        // An @interpolator resource also resolves to a string value (its file path) with
        // resourceId set, so it passes this check and is loaded at the end; only values that are
        // not strings throw.
        if (easingValue.type != TypedValue.TYPE_STRING) {
            throw new IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.");
        }
        String easing = String.valueOf(easingValue.string);
        if (easing.startsWith("cubic-bezier(") && easing.endsWith(")")) {
            // Takes the text between the parentheses and splits it on commas: cubic-bezier(0.2, 0,
            // 0, 1) gives "0.2", " 0", " 0" and " 1", which are trimmed and parsed as x1, y1, x2,
            // y2.
            String[] parts = easing.substring("cubic-bezier(".length(), easing.length() - 1).split(",");
            if (parts.length != 4) {
                throw new IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + parts.length);
            }
            // Float.parseFloat throws NumberFormatException for any part that is not a number.
            return PathInterpolatorCompat.create(Float.parseFloat(parts[0].trim()), Float.parseFloat(parts[1].trim()),
                    Float.parseFloat(parts[2].trim()), Float.parseFloat(parts[3].trim()));
        }
        if (easing.startsWith("path(") && easing.endsWith(")")) {
            // The text between the parentheses is parsed as SVG path data into a Path that shapes
            // the interpolator.
            return PathInterpolatorCompat.create(PathParser.createPathFromPathData(easing.substring("path(".length(), easing.length() - 1)));
        }
        // Any other string is treated as an interpolator resource through its resourceId.
        return AnimationUtils.loadInterpolator(context, easingValue.resourceId);
    }

    /** Sentry's log line for a hint of an unexpected type. */
    public static final void logTypeMismatch(Class expected, Object hint, ILogger logger) {
        // Logs through logger that hint is not an instance of expected.
        LogUtils.logNotInstanceOf(expected, hint, logger);
    }

    /**
     * EmojiCompat's background loader: one thread at most, named, background priority, ended
     * after 15 seconds idle.
     */
    public static final ThreadPoolExecutor createExecutor(String name) {
        // Core size 0, maximum 1 and an unbounded deque: tasks queue up, and a single thread,
        // started on the first task, runs them in order.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(), runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setPriority(Process.THREAD_PRIORITY_BACKGROUND);
            return thread;
        });
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    /** An asset pack status that no longer changes: COMPLETED (4), FAILED (5) or CANCELED (6). */
    public static final boolean isTerminal(int status) {
        return status == 5 || status == 6 || status == 4;
    }

    // Reflection types (Retrofit's Utils)

    public static final String typeToString(Type type) {
        // A Class prints through getName, so String[] shows as [Ljava.lang.String; and nested
        // classes show with $; other types use their own toString.
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    public static final String typeName(Type type) {
        // typeName is an alias of typeToString.
        return typeToString(type);
    }

    public static final void checkNotPrimitive(Type type) {
        // Only a primitive Class such as int.class fails; boxed classes and generic types pass.
        // The exception carries no message.
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    public static final void checkType(Type type) {
        // checkType makes the same check.
        checkNotPrimitive(type);
    }

    public static final boolean equalsParameterized(ParameterizedType a, ParameterizedType b) {
        // equalsParameterized and wildcardEquals go through the general comparison, so their
        // narrower parameter types change nothing.
        return typesEqual(a, b);
    }

    public static final boolean wildcardEquals(WildcardType a, WildcardType b) {
        return typesEqual(a, b);
    }

    /** Whether two types are equal, whatever classes implement them. */
    public static final boolean typesEqual(Type a, Type b) {
        // Identity comes first: the same instance is always equal, which also makes two nulls
        // equal.
        if (a == b) {
            return true;
        } else if (a instanceof Class) {
            // A Class compares through equals, so a Class never equals a ParameterizedType or any
            // other Type, even one with no type arguments.
            return a.equals(b);
        } else if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            Object ownerA = pa.getOwnerType();
            Object ownerB = pb.getOwnerType();
            // Owner types compare null-safely. The argument arrays compare element by element with
            // each element's own equals rather than with this method, so nested types are equal
            // only when their implementations' equals agree.
            return (ownerA == ownerB || (ownerA != null && ownerA.equals(ownerB)))
                    && pa.getRawType().equals(pb.getRawType())
                    && Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());
        } else if (a instanceof GenericArrayType) {
            if (!(b instanceof GenericArrayType)) {
                return false;
            }
            return typesEqual(((GenericArrayType) a).getGenericComponentType(), ((GenericArrayType) b).getGenericComponentType());
        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            // Bounds compare as arrays: ? extends Number has upper bounds [Number] and no lower
            // bounds, so two such wildcards are equal.
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds()) && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());
        } else if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) {
                return false;
            }
            TypeVariable va = (TypeVariable) a;
            TypeVariable vb = (TypeVariable) b;
            // Type variables match only when they come from the same generic declaration, compared
            // by identity, and share a name: the T of List and the T of Map differ.
            return va.getGenericDeclaration() == vb.getGenericDeclaration() && va.getName().equals(vb.getName());
        } else {
            // Any other Type implementation equals nothing but itself.
            return false;
        }
    }

    public static final Class getRawType(Type type) {
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            // A ParameterizedType whose raw type is not a Class is rejected without a message.
            if (!(rawType instanceof Class)) {
                throw new IllegalArgumentException();
            }
            return (Class) rawType;
        }
        if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            // Gets the array class from a zero-length array: for List<String>[], the component
            // List<String> gives List, and the result is List[].class. Nested generic arrays
            // recurse once per level.
            return java.lang.reflect.Array.newInstance(getRawType(componentType), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            // A type variable has no single raw class, so Object is used.
            return Object.class;
        }
        if (type instanceof WildcardType) {
            // Only the first upper bound is used: ? extends Number gives Number, and ? super
            // Integer, whose upper bound is Object, gives Object.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        // Any other Type implementation is rejected, and the message names its class.
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type
                + "> is of type " + type.getClass().getName());
    }

    public static final Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        // For Map<String, ? extends Foo>, index 1 gives Foo and index 2 throws "Index 2 not in
        // range [0,2) for …".
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException("Index " + index + " not in range [0," + types.length + ") for " + type);
        }
        Type paramType = types[index];
        if (paramType instanceof WildcardType) {
            // A wildcard argument is replaced by its first upper bound, so an unbounded ? gives
            // Object.
            return ((WildcardType) paramType).getUpperBounds()[0];
        }
        return paramType;
    }

    public static final boolean isAnnotationPresent(Annotation[] annotations, Class annotationType) {
        for (Annotation annotation : annotations) {
            // isInstance matches the annotation objects the runtime hands out for annotationType;
            // an empty array gives false.
            if (annotationType.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Where a SelectionContainer's magnifier centres while a handle is dragged (Compose's
     * getMagnifierCenter in calculateSelectionMagnifierCenterAndroid): the centre of the anchor's
     * line, with x following the drag but kept within the line. Offset.Unspecified when the anchor's
     * selectable or coordinates are gone, the offset is past the visible text, or the drag is more
     * than half the magnifier's width away from the line. isStartHandle does not change the result.
     */
    public static final long handlePosition(androidx.compose.foundation.text.selection.SelectionManager manager, long magnifierSize, androidx.compose.foundation.text.selection.Selection.AnchorInfo anchor, boolean isStartHandle) {
        // Each missing piece returns Unspecified early, checked in order: the anchor's selectable,
        // the container's coordinates, then the selectable's own coordinates.
        androidx.compose.foundation.text.selection.Selectable selectable = manager.getAnchorSelectable$foundation_release(anchor);
        if (selectable == null) {
            return ValueOffset.UNSPECIFIED;
        }
        androidx.compose.ui.layout.LayoutCoordinates containerCoordinates = manager.getContainerLayoutCoordinates();
        if (containerCoordinates == null) {
            return ValueOffset.UNSPECIFIED;
        }
        androidx.compose.ui.layout.LayoutCoordinates selectableCoordinates = selectable.getLayoutCoordinates();
        if (selectableCoordinates == null) {
            return ValueOffset.UNSPECIFIED;
        }
        int offset = anchor.getOffset();
        // An offset past the last visible character, as in clipped text, has no line to centre on.
        if (offset > selectable.getLastVisibleOffset()) {
            return ValueOffset.UNSPECIFIED;
        }
        androidx.compose.ui.geometry.Offset drag = ComposeBridge.currentDragPosition(manager);
        // A drag position must exist at this point; a null one throws NullPointerException.
        java.util.Objects.requireNonNull(drag);
        // dragX is the drag's x after conversion from the container's coordinates into the
        // selectable's, so it can be compared with the line's edges; the last line of the method
        // converts the other way.
        float dragX = ValueOffset.getX(ComposeBridge.localPositionOf(selectableCoordinates, containerCoordinates, ValueOffset.unbox(drag)));
        long lineRange = ComposeBridge.rangeOfLineContaining(selectable, offset);
        float x;
        if (TextDefaults2.isCollapsed(lineRange)) {
            // An empty line: its left and right are the same.
            x = selectable.getLineLeft(offset);
        } else {
            float lineStartX = selectable.getLineLeft(TextDefaults2.startOf(lineRange));
            // endOf is exclusive, so the line's last character is at endOf - 1; min and max put
            // the two edges in order, so a right-to-left line, whose start is on the right, still
            // clamps correctly.
            float lineEndX = selectable.getLineRight(TextDefaults2.endOf(lineRange) - 1);
            // For a line from 10 to 90, a dragX of 120 gives an x of 90, and a dragX of 50 stays
            // 50.
            x = ColorComposerKt.clamp(dragX, Math.min(lineStartX, lineEndX), Math.max(lineStartX, lineEndX));
        }
        // A value of -1 from the selectable means it has no position for this offset.
        if (x == -1.0F) {
            return ValueOffset.UNSPECIFIED;
        }
        // The high 32 bits of magnifierSize are taken as an int and halved with integer division,
        // so 101 gives 50. With x clamped to 90, a drag at 141 is too far (51) while one at 140 is
        // not.
        if (Math.abs(dragX - x) > (int) (magnifierSize >> 32) / 2) {
            return ValueOffset.UNSPECIFIED;
        }
        float lineCenterY = selectable.getCenterYForOffset(offset);
        if (lineCenterY == -1.0F) {
            return ValueOffset.UNSPECIFIED;
        }
        // The point (x, line centre y) is in the selectable's coordinates and is converted back
        // into the container's for the magnifier.
        return ComposeBridge.localPositionOf(containerCoordinates, selectableCoordinates, CornerSizes2.packOffset(x, lineCenterY));
    }

    /**
     * The x of a selection handle at offset on its line (Compose's getHorizontalPosition): the
     * primary or secondary position, whichever the bidi run of the character the handle sits by
     * agrees with the paragraph's direction on.
     */
    public static final float lineEdgeX(androidx.compose.ui.text.TextLayoutResult layout, int offset, boolean isStart, boolean areHandlesCrossed) {
        // An uncrossed start handle or a crossed end handle checks the character at offset; any
        // other handle checks the one before it, never below 0. An uncrossed end handle at offset
        // 5 checks 4.
        int offsetToCheck = (isStart && !areHandlesCrossed) || (!isStart && areHandlesCrossed) ? offset : Math.max(offset - 1, 0);
        // The flag passed is usePrimaryDirection: true when that character's bidi run goes the
        // same way as the paragraph.
        return layout.getHorizontalPosition(offset, layout.getBidiRunDirection(offsetToCheck) == layout.getParagraphDirection(offset));
    }
}
