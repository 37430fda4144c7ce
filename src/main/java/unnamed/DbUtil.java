/*
 * Static helpers that forward to coroutine, lifecycle, fragment, Room, Compose, theme and logging
 * APIs, many of them under several names that all reach one body. Flow helpers are built from
 * onEach or mapLatest plus launchIn, so each returns a Job whose cancellation stops that one
 * collection and leaves the scope running. Lifecycle helpers look up an owner's lifecycleScope and
 * launch with launchWhenStarted. Compose helpers pack layout values into longs. No method keeps
 * state between calls.
 */
package unnamed;

import java.util.Arrays;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.room.util.DBUtil;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.material.resources.MaterialAttributes;

import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.internal.Symbol;

/**
 * A grab-bag of library helpers under the names the callers use: flow collection and lifecycle
 * launches (kotlinx.coroutines, androidx.lifecycle), lazy view models (androidx.fragment), Room's
 * DBUtil, Hilt's fragment context fix flag, Compose state and packed layout values, logging.
 */
public abstract class DbUtil {
    /** The "retry" answer of the channel copies' atomic operations. */
    public static final Symbol RESOLVED = new Symbol("RETRY_ATOMIC");

    // Flows: each collection runs in the scope until the scope ends, and returns its job.

    /** {@code flow.onEach(action).launchIn(scope)}. */
    public static final Job collect(Flow flow, CoroutineScope scope, Function2 action) {
        // onEach runs the action on each value and launchIn starts the collection in scope.
        // Cancelling the returned Job stops only this collection. An exception thrown by the
        // action ends the collection and reaches the scope's job.
        return FlowKt.launchIn(FlowKt.onEach(flow, action), scope);
    }

    /** {@code scope.launch { flow.collect(collector) }}: each value goes to the collector's emit. */
    public static final Job collect(Flow flow, CoroutineScope scope, kotlinx.coroutines.flow.FlowCollector collector) {
        // The lambda adapts the collector to onEach's action, so the flow produces its next value
        // only after emit has returned.
        return FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> collector.emit(value, (kotlin.coroutines.Continuation) continuation)), scope);
    }

    public static final Job collectIn(Flow flow, CoroutineScope scope, Function2 action) {
        // Same as collect with an action. The aliases that follow (launchCollect, observe,
        // collectEvents, collectState, test) add nothing to it.
        return collect(flow, scope, action);
    }

    public static final Job launchCollect(Flow flow, CoroutineScope scope, Function2 action) {
        return collect(flow, scope, action);
    }

    public static final Job launchCollector(Flow flow, CoroutineScope scope, Function2 action) {
        return collect(flow, scope, action);
    }

    /** {@code flow.onEach { action.emit(it) }.launchIn(scope)}, for a collector object. */
    public static final Job launchCollector(Flow flow, CoroutineScope scope, SuspendAction action) {
        // The SuspendAction becomes onEach's two-argument action: it receives each value along
        // with the continuation of that step, and its result is what onEach gets back.
        return collect(flow, scope, (Function2) (value, continuation) -> action.run(value, Continuation2.of(continuation)));
    }

    public static final Job collectIn(Flow flow, CoroutineScope scope, SuspendAction action) {
        return launchCollector(flow, scope, action);
    }

    public static final Job observe(Flow flow, CoroutineScope scope, Function2 action) {
        return collect(flow, scope, action);
    }

    /** {@code flow.onEach { collector.emit(it) }.launchIn(scope)}, for a collector object. */
    public static final Job observe(Flow flow, CoroutineScope scope, kotlinx.coroutines.flow.FlowCollector collector) {
        return collect(flow, scope, collector);
    }

    public static final Job collectEvents(Flow flow, CoroutineScope scope, Function2 action) {
        return collect(flow, scope, action);
    }

    public static final Job collectState(Flow flow, CoroutineScope scope, Function2 action) {
        return collect(flow, scope, action);
    }

    public static final Job test(Flow flow, CoroutineScope scope, Function2 action) {
        return collect(flow, scope, action);
    }

    /** {@code flow.collectLatest(action)} launched in the scope: a new value cancels the action still running. */
    public static final Job launchCollectLatest(Flow flow, CoroutineScope scope, Function2 action) {
        // mapLatest runs the action on each value and cancels a run still in progress when a newer
        // value arrives. With 1 and 2 sent in quick succession, only the run for 2 may finish.
        // launchIn discards the mapped results.
        return FlowKt.launchIn(FlowKt.mapLatest(flow, action), scope);
    }

    /** {@code channelFlow(block)}. */
    public static final Flow createFlow(Function2 block) {
        // The flow is cold: the block runs again for each collector, and what it sends through its
        // producer scope becomes that collector's values.
        return FlowKt.channelFlow(block);
    }

    /** A scope for work that lives as long as the process. */
    public static final CoroutineScope baseContext() {
        // GlobalScope is never cancelled, so work launched in it ends only when its own Job
        // completes or is cancelled. No component lifecycle stops it.
        return GlobalScope.INSTANCE;
    }

    public static final CoroutineScope sharingContext() {
        // The same GlobalScope that baseContext returns.
        return GlobalScope.INSTANCE;
    }

    /** The dispatcher of background work that is not tied to a component (Dispatchers.Default). */
    public static final CoroutineDispatcher getDispatcher() {
        return Dispatchers.getDefault();
    }

    /**
     * A StateFlow of transform applied to each value of the state flow source, shared in scope
     * from the start; it starts from the transformed current value.
     */
    public static final kotlinx.coroutines.flow.StateFlow mapIn(Object source, CoroutineScope scope, kotlin.jvm.functions.Function1 transform) {
        // source must be a StateFlow at run time; any other object fails here with
        // ClassCastException.
        kotlinx.coroutines.flow.StateFlow state = (kotlinx.coroutines.flow.StateFlow) source;
        kotlinx.coroutines.flow.Flow mapped = kotlinx.coroutines.flow.FlowKt.map(state, (value, continuation) -> transform.invoke(value));
        // Eagerly starts collecting at once and keeps collecting until scope is cancelled.
        // transform runs once for the initial value. The source StateFlow also replays its current
        // value, so transform runs on that value a second time. StateFlow drops the repeat when
        // both results are equal.
        return kotlinx.coroutines.flow.FlowKt.stateIn(mapped, scope, kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), transform.invoke(state.getValue()));
    }

    /** The process lifecycle's scope (ProcessLifecycleOwner). */
    public static final CoroutineScope scope() {
        // ProcessLifecycleOwner's lifecycle is never destroyed, so this scope is not cancelled
        // while the process runs.
        return LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get());
    }

    // Lifecycle launches: the block runs while the lifecycle is at least STARTED, and is
    // cancelled when it is destroyed.

    public static final Job launchWithLifecycle(LifecycleCoroutineScope scope, Function2 block) {
        // Below STARTED the block is paused at its next suspension point and resumed once started
        // again. It is not restarted from its beginning.
        return scope.launchWhenStarted(block);
    }

    public static final Job launchWithLifecycle(LifecycleOwner owner, Function2 block) {
        // Each call launches a separate coroutine. Calling this on every start, for example, adds
        // another block beside the first.
        return LifecycleOwnerKt.getLifecycleScope(owner).launchWhenStarted(block);
    }

    public static final Job collectIn(LifecycleOwner owner, Function2 block) {
        // These aliases only launch the block; none of them collects a flow unless the block
        // itself does.
        return launchWithLifecycle(owner, block);
    }

    public static final Job launchCollection(LifecycleOwner owner, Function2 block) {
        return launchWithLifecycle(owner, block);
    }

    public static final Job launchOnLifecycle(LifecycleOwner owner, Function2 block) {
        return launchWithLifecycle(owner, block);
    }

    public static final Job launchForActivity(LifecycleOwner activity, Function2 block) {
        return launchWithLifecycle(activity, block);
    }

    /** On the fragment's view lifecycle: the block ends with the view. */
    public static final Job launchForFragment(Fragment fragment, Function2 block) {
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, that
        // is before onCreateView or after onDestroyView. This may only be called while the view
        // exists.
        return launchWithLifecycle(fragment.getViewLifecycleOwner(), block);
    }

    public static final Job launchOnViewCreated(Fragment fragment, Function2 block) {
        return launchWithLifecycle(fragment.getViewLifecycleOwner(), block);
    }

    // Lazy view models of a fragment (default creation extras; null factory: the fragment's default factory)

    public static final LazyViewModel createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        // The view model is created or fetched only when the lazy value is first read.
        // storeProducer, the creation extras and factoryProducer are all read at that moment
        // rather than here, so the fragment must be attached by then.
        return new LazyViewModel(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, (Function0) fragment::getDefaultViewModelCreationExtras, factoryProducer));
    }

    public static final LazyViewModel viewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer);
    }

    public static final LazyViewModel viewModel(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer) {
        return createViewModelLazy(fragment, viewModelClass, storeProducer, factoryProducer);
    }

    // Hilt: whether the fragment's getContext fix is disabled for the app (a manifest flag)

    public static final boolean shouldDisableGetContextFix(Context context) {
        // Every alias below returns exactly this flag; none of them checks anything else about the
        // context.
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static final boolean isAvailable(Context context) {
        return shouldDisableGetContextFix(context);
    }

    public static final boolean isContextFixDisabled(Context context) {
        return shouldDisableGetContextFix(context);
    }

    public static final boolean isContextWrapper(Context context) {
        return shouldDisableGetContextFix(context);
    }

    public static final boolean isGetContextFixDisabled(Context context) {
        return shouldDisableGetContextFix(context);
    }

    public static final boolean isValidContext(Context context) {
        return shouldDisableGetContextFix(context);
    }

    public static final boolean isWrappedContext(Context context) {
        return shouldDisableGetContextFix(context);
    }

    public static final boolean readContextFixFlag(Context context) {
        return shouldDisableGetContextFix(context);
    }

    // Room

    /** Before a migration: the FTS sync triggers are dropped (Room recreates them). */
    public static final void prepareForMigration(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    // Views, themes, intents

    public static final LifecycleOwner findOwner(View view) {
        // Walks up the view and its parents to the nearest owner set with setOwner, and returns
        // null when none has one.
        return ViewTreeLifecycleOwner.get(view);
    }

    public static final void setOwner(View view, LifecycleOwner owner) {
        // Sets the owner on this view only; child views find it by walking up their parents.
        ViewTreeLifecycleOwner.set(view, owner);
    }

    public static final void setSavedStateOwner(View view, SavedStateRegistryOwner owner) {
        ViewTreeSavedStateRegistryOwner.set(view, owner);
    }

    public static final TypedValue resolveThemeAttribute(Context context, int attr) {
        // Returns null when the context's theme does not define attr.
        return MaterialAttributes.resolve(context, attr);
    }

    public static final TypedValue getAttribute(Context context, int attr) {
        return MaterialAttributes.resolve(context, attr);
    }

    /** A pending intent that opens the activity of the intent. */
    public static final PendingIntent activityPendingIntent(Intent intent, Context context, int requestCode) {
        // FLAG_IMMUTABLE keeps the receiver from filling in or changing the intent. requestCode
        // keeps apart pending intents whose intents otherwise match; with a matching code, the
        // existing one is reused.
        return PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public static final PendingIntent getActivity(Intent intent, Context context, int requestCode) {
        return activityPendingIntent(intent, context, requestCode);
    }

    /** The user id of the handle (UserHandle's hash code is its id). */
    public static final int userIdOf(UserHandle user) {
        return user.hashCode();
    }

    public static final Object checkNotNull(Object reference, String message) {
        // Throws NullPointerException carrying message when reference is null. Otherwise it
        // returns reference unchanged, so the call can wrap an expression.
        return Preconditions.checkNotNull(reference, message);
    }

    /** A colour map (resource id to colour) as a SparseIntArray. */
    public static final android.util.SparseIntArray toSparseIntArray(java.util.Map<Integer, Integer> colors) {
        // The array is sized to the map up front. SparseIntArray keeps its keys sorted, so the
        // map's iteration order does not matter.
        android.util.SparseIntArray array = new android.util.SparseIntArray(colors.size());
        for (java.util.Map.Entry<Integer, Integer> entry : colors.entrySet()) {
            // Unboxing throws NullPointerException on a null key or a null colour.
            array.put(entry.getKey(), entry.getValue());
        }
        return array;
    }

    // Logging

    /** Writes the message, and the stack trace if any, to the log at that priority. */
    public static final void log(String tag, int priority, String message, Throwable throwable) {
        // priority takes the Log.VERBOSE to Log.ASSERT values. When a throwable is given, its
        // trace follows the message after the newline that stackTraceOf adds.
        Log.println(priority, tag, throwable == null ? message : message + stackTraceOf(throwable));
    }

    /** The log tag of an object: its class's simple name. */
    public static final String tag(Object owner) {
        String name = owner.getClass().getSimpleName();
        // Anonymous classes have an empty simple name; for them the full binary name, such as
        // unnamed.DbUtil$1, becomes the tag.
        return name.isEmpty() ? owner.getClass().getName() : name;
    }

    public static final String tagFor(Object owner) {
        // The same tag as tag(owner), as are the other aliases down to loggerFor.
        return tag(owner);
    }

    public static final String tagOf(Object owner) {
        return tag(owner);
    }

    public static final String getTag(Object owner) {
        return tag(owner);
    }

    public static final String logTag(Object owner) {
        return tag(owner);
    }

    public static final String loggerFor(Object owner) {
        return tag(owner);
    }

    /** A new line, then the throwable's stack trace. */
    public static final String stackTraceOf(Throwable throwable) {
        return "\n" + Log.getStackTraceString(throwable);
    }

    // Coroutines

    /**
     * Retrofit's suspendAndThrow: the exception is thrown to the caller only after a dispatch, so
     * that a checked exception never escapes the suspend call directly.
     */
    public static final Object handleFailure(Exception exception, Continuation continuation) {
        // A task on the default dispatcher resumes the continuation with the failure. intercepted
        // routes that resumption through the continuation's own dispatcher, so the caller sees the
        // exception only after it has suspended.
        Dispatchers.getDefault().dispatch(continuation.getContext(),
                () -> IntrinsicsKt.intercepted(continuation).resumeWith(ResultKt.createFailure(exception)));
        // COROUTINE_SUSPENDED tells the caller to suspend. The outcome arrives only through the
        // resumeWith above, which can run before or after this return.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    // Compose

    /** {@code stateFlow.collectAsState()}. */
    public static final State collectAsState(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 8, 1);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight). */
    public static final long constraint(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        // Compose's Constraints throws IllegalArgumentException unless 0 <= min <= max on each
        // axis. Integer.MAX_VALUE means an unbounded maximum.
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static final long makeConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    /**
     * Constraints with defaults, given only the bounds not left at their default: mask bit 1 << i
     * defaults the i-th of minWidth (0), maxWidth (infinity), minHeight (0), maxHeight (infinity).
     */
    public static final long pack(int first, int second, int mask) {
        // The defaults, in the order minWidth, maxWidth, minHeight, maxHeight.
        int[] bounds = {0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE};
        int[] given = {first, second};
        int next = 0;
        // Given values fill, in order, the bounds whose mask bit is clear, until both values are
        // used. Mask 0b1010 defaults maxWidth and maxHeight, giving (first, MAX, second, MAX).
        // Mask 0 fills only the two widths, and the heights stay 0 and MAX because no values
        // remain. With three or more bits set, second is never used.
        for (int i = 0; i < 4 && next < given.length; i++) {
            if ((mask & (1 << i)) == 0) {
                bounds[i] = given[next++];
            }
        }
        return ConstraintsKt.Constraints(bounds[0], bounds[1], bounds[2], bounds[3]);
    }

    public static final long packFlags(int first, int second, int mask) {
        return pack(first, second, mask);
    }

    public static final long ofSize(int first, int second, int mask) {
        return pack(first, second, mask);
    }

    public static final int constrainWidth(long constraints, int width) {
        return ComposeBridge.constrainWidth(constraints, width);
    }

    public static final int constrainHeight(long constraints, int height) {
        return ComposeBridge.constrainHeight(constraints, height);
    }

    /** The constraints shrunk (negative amounts) or grown by the padding. */
    public static final long deflate(long constraints, int horizontal, int vertical) {
        return ComposeBridge.offsetConstraints(constraints, horizontal, vertical);
    }

    /** Two ints packed in a long (IntOffset, IntSize): x in the high 32 bits, y in the low ones. */
    public static final long pack(int x, int y) {
        // y is masked to 32 bits so that its sign extension cannot overwrite x. pack(1, -1) is
        // 0x00000001FFFFFFFF: shifting right by 32 gives x back, and the low int gives y.
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }

    public static final long packInts(int x, int y) {
        return pack(x, y);
    }

    public static final long packLong(int x, int y) {
        return pack(x, y);
    }

    public static final long intOffset(int x, int y) {
        return pack(x, y);
    }

    /** Two floats packed in a long (Velocity, Offset): the bits of x high, of y low. */
    public static final long velocityOf(float x, float y) {
        // Raw bits keep every float pattern, NaN included. The low half is masked for the same
        // reason as in pack. velocityOf(1f, 0f) is 0x3F80000000000000.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** A new 4x4 identity matrix, row after row. */
    public static final float[] newMatrix() {
        // The ones sit at indices 0, 5, 10 and 15. Each call returns a new array, so a caller may
        // change it without affecting others.
        return new float[]{1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
    }

    /** KeyboardType's name. */
    public static final String describeKeyboardType(int keyboardType) {
        // Only 1 through 9 have names. Zero, negative values and anything above 9 give "Invalid"
        // rather than throwing.
        switch (keyboardType) {
            case 1:
                return "Text";
            case 2:
                return "Ascii";
            case 3:
                return "Number";
            case 4:
                return "Phone";
            case 5:
                return "Uri";
            case 6:
                return "Email";
            case 7:
                return "Password";
            case 8:
                return "NumberPassword";
            case 9:
                return "Decimal";
            default:
                return "Invalid";
        }
    }

    public static final String keyboardTypeToString(int keyboardType) {
        return describeKeyboardType(keyboardType);
    }

    /** The index of a single window insets type (WindowInsetsCompat.Type: 1 status bars … 256 display cutout). */
    public static final int typeIndex(int type) {
        // Each single-bit type maps to its bit position, so 8 (1 << 3) gives 3. Zero and combined
        // masks such as 3 fall through to the exception.
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            default:
                throw new IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=" + type);
        }
    }

    // Numbers, bytes, text

    public static final double pow(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static final double power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    public static final String bytesToString(byte[] bytes) {
        // Gives "null" for a null array, and "[1, 2]" style text otherwise.
        return Arrays.toString(bytes);
    }

    public static final int hashBytes(byte[] bytes) {
        // Based on the contents rather than identity, so arrays with equal contents hash alike; a
        // null array hashes to 0.
        return Arrays.hashCode(bytes);
    }

    public static final int hashOf(byte[] bytes) {
        return Arrays.hashCode(bytes);
    }

    /** The number of bytes of the string in UTF-8 (an unpaired surrogate counts as "?", 1 byte). */
    public static final long utf8Size(String string) {
        // The size is a long because n chars can need up to 3n bytes, which passes the int range
        // once n exceeds about 715 million. An empty string gives 0.
        long size = 0;
        int length = string.length();
        int i = 0;
        while (i < length) {
            char c = string.charAt(i);
            if (c < 0x80) {
                // One byte for ASCII, U+0000 to U+007F.
                size++;
                i++;
            } else if (c < 0x800) {
                // Two bytes up to U+07FF, for example é (0xE9).
                size += 2;
                i++;
            } else if (c < 0xd800 || c > 0xdfff) {
                // Three bytes for the rest of the Basic Multilingual Plane outside the surrogate
                // range, for example € (0x20AC).
                size += 3;
                i++;
            } else {
                // A high surrogate at the end of the string has no partner. The 0 read in its
                // place fails the low-surrogate test below.
                char low = i + 1 < length ? string.charAt(i + 1) : 0;
                // A low surrogate seen first, or a high surrogate not followed by a low one,
                // counts as one byte. A valid pair, such as the two chars of U+1F600, counts as
                // four bytes and consumes both chars.
                if (c > 0xdbff || low < 0xdc00 || low > 0xdfff) {
                    size++;
                    i++;
                } else {
                    size += 4;
                    i += 2;
                }
            }
        }
        return size;
    }

    /** Whether the hint replaces the previous one for loads of this type (ViewportHint.shouldPrioritizeOver). */
    public static final boolean shouldUpdate(ViewportHint hint, ViewportHint previous, LoadType loadType) {
        return hint.shouldPrioritizeOver(previous, loadType);
    }

    /**
     * A colour picker: the colorpicker library's view (saturation-value square and hue bar, the
     * alpha bar only if showAlpha) hosted in the composition. It starts at color (packed) and hands
     * each colour picked to onColorChanged as an ARGB int. defaults is taken as no default.
     */
    public static final void colorPicker(androidx.compose.ui.Modifier modifier, long color, boolean showAlpha, kotlin.jvm.functions.Function1 onColorChanged,
                                         Composer composer, int changed, int defaults) {
        // The packed colour is converted before the view exists, so the factory lambda captures a
        // plain ARGB int.
        int argb = ComposeInline.toArgb(color);
        // The factory builds the view when AndroidView creates it. From then on the view reports
        // each pick through its listener, which forwards the int to onColorChanged.
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((kotlin.jvm.functions.Function1) context -> {
            com.jaredrummler.android.colorpicker.ColorPickerView view = new com.jaredrummler.android.colorpicker.ColorPickerView((Context) context);
            view.setAlphaSliderVisible(showAlpha);
            view.setColor(argb);
            view.setOnColorChangedListener(picked -> onColorChanged.invoke(picked));
            return view;
        }, modifier, null, composer, 0, 4);
    }
}
