/*
 * Adapts this package's untyped call sites to the Kotlin standard library, kotlinx-coroutines,
 * AndroidX and the platform. Arguments arrive as Any?, are cast to the type the library expects
 * and are passed on. A wrong type therefore fails with ClassCastException at the cast, or later
 * where an erased generic result is used. Many names are aliases of one implementation: the
 * equality names reach areEqual, and the shared-flow creators reach createChannel. Every flow
 * operator first normalizes its source through FlowBridge.of and wraps the result again, so
 * callers always receive the bridge type. A trailing mask marks arguments that take the library
 * default.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.math.roundToInt

/**
 * Helpers of the Kotlin standard library, kotlinx-coroutines and the platform that the code of this
 * package calls under one name: equality and number helpers (kotlin.jvm.internal.Intrinsics,
 * kotlin.math), preconditions, Result checks, stream and text helpers, coroutine and flow builders
 * and operators, lifecycle scopes, and links and permissions opened from the UI.
 * Flows are kotlinx flows; the flows and collectors of this package (SuspendAction2,
 * SuspendAction) are taken and given as such.
 */
object CoroutineUtils {

    // ---------------------------------------------------------------------------------------
    // Palette defaults (ThemePalette): a default component keeps the source's value.

    /** Default hue of a palette: the source hue. */
    @JvmField
    val DEFAULT_HUE: EventChannel = object : EventChannel {
        override fun invoke(p1: Any?): Any? = p1
    }

    /** Default chroma of a palette: the source chroma. */
    @JvmField
    val DEFAULT_CHROMA: EventChannel = object : EventChannel {
        override fun invoke(p1: Any?): Any? = p1
    }

    /** Default chroma of a palette against a reference chroma: the palette's own chroma. */
    @JvmField
    val DEFAULT_CHROMA_REF: kotlin.jvm.functions.Function2<Any?, Any?, Any?> =
        object : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
            // The reference chroma in p2 is ignored; only the first argument comes back.
            override fun invoke(p1: Any?, p2: Any?): Any? = p1
        }

    // Markers of the channel, state and slot code (kotlinx-coroutines' internal symbols).
    @JvmField
    val RESOLVE_FAILED: Any = Marker("RESOLVE_FAILED")

    @JvmField
    val NULL_STATE: Any = Marker("NULL")

    @JvmField
    val CLEARED_SLOT: Any = Marker("CLEARED_SLOT")

    /**
     * Markers are compared by reference, so two markers with the same name are still distinct; the
     * name only shows up in toString.
     */
    private class Marker(private val name: String) {
        override fun toString(): String = name
    }

    // ---------------------------------------------------------------------------------------
    // Preference delegates of a PrefsHost: each gives the provider of a PrefCodec (FactoryCreator)
    // that reads and writes one SharedPreferences entry, under key or, when key is null, under the
    // property's own name.

    /** A Boolean entry named after the property. */
    @JvmStatic
    fun booleanPref(): FactoryCreator = FactoryCreator(null, 7)

    /** An Int entry under key, or the property's name. */
    @JvmStatic
    fun intPref(key: String?): FactoryCreator = FactoryCreator(key, 9)

    /** A String entry under key, or the property's name. */
    @JvmStatic
    fun stringPref(key: String?): FactoryCreator = FactoryCreator(key, 11)

    // ---------------------------------------------------------------------------------------
    // Equality (kotlin.jvm.internal.Intrinsics.areEqual; floats and doubles as data classes
    // compare them, by compare).

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = kotlin.jvm.internal.Intrinsics.areEqual(first, second)

    /**
     * These Any? aliases all go through areEqual. Two nulls are equal, and otherwise
     * first.equals(second) decides.
     */
    @JvmStatic
    fun equal(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun condition(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun equalsSafe(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun sameValue(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun objectsEqual(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun isSameElement(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun equivalent(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun isEqual(first: Any?, second: Any?): Boolean = areEqual(first, second)

    /**
     * Unlike ==, Double.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, so
     * isEqual(0.0, -0.0) is false.
     */
    @JvmStatic
    fun isEqual(first: Double, second: Double): Boolean = first.compareTo(second) == 0

    @JvmStatic
    fun same(first: Any?, second: Any?): Boolean = areEqual(first, second)

    /**
     * The Float overloads compare the same way as the Double one: same(Float.NaN, Float.NaN) is
     * true, while same(0f, -0f) is false.
     */
    @JvmStatic
    fun same(first: Float, second: Float): Boolean = first.compareTo(second) == 0

    @JvmStatic
    fun equalsValue(first: Any?, second: Any?): Boolean = areEqual(first, second)

    @JvmStatic
    fun equalsValue(first: Float, second: Float): Boolean = first.compareTo(second) == 0

    @JvmStatic
    fun floatEquals(first: Float, second: Float): Boolean = first.compareTo(second) == 0

    @JvmStatic
    fun floatsEqual(first: Float, second: Float): Boolean = first.compareTo(second) == 0

    /** Whether two matrices hold the same nine values. */
    @JvmStatic
    fun matrixEquals(first: android.graphics.Matrix, second: android.graphics.Matrix): Boolean {
        // getValues copies the nine entries in row-major order. contentEquals then compares them
        // with Float's bit rules, so NaN entries match and 0 and -0 differ.
        val a = FloatArray(9)
        val b = FloatArray(9)
        first.getValues(a)
        second.getValues(b)
        return a.contentEquals(b)
    }

    /**
     * Compares without subtracting, so the sign of the result stays right even for extremes such
     * as Int.MIN_VALUE against 1.
     */
    @JvmStatic
    fun compare(first: Int, second: Int): Int = first.compareTo(second)

    @JvmStatic
    fun compareInt(first: Int, second: Int): Int = first.compareTo(second)

    // ---------------------------------------------------------------------------------------
    // Numbers.

    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()

    /**
     * Ties round toward positive infinity (2.5 gives 3, -2.5 gives -2). Values beyond the Int
     * range clamp to Int.MIN_VALUE or Int.MAX_VALUE, and NaN throws IllegalArgumentException.
     */
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()

    /** The position nearest to a fractional index. */
    @JvmStatic
    fun toIndex(value: Float): Int = value.roundToInt()

    /**
     * Because the formula is weighted, fraction 0 yields start exactly and fraction 1 yields stop
     * exactly. Fractions outside 0..1 extrapolate: lerp(10, 20, 1.5) gives -5 + 30 = 25.
     */
    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float =
        (1 - fraction) * start + fraction * stop

    /**
     * Zero gives negative infinity, and a negative value gives NaN.
     */
    @JvmStatic
    fun log2(value: Double): Double = kotlin.math.log2(value)

    /** An unsigned long as a double (ULong.toDouble). */
    @JvmStatic
    fun unsignedValue(value: Long): Double = value.toULong().toDouble()

    /** A random colour channel, 0 to 255. */
    @JvmStatic
    fun randomChannel(): Int = kotlin.random.Random.nextInt(256)

    /** Initial capacity of a hash map meant to hold the given number of entries. */
    @JvmStatic
    fun mapCapacity(expectedSize: Int): Int = when {
        // Negative sizes are returned unchanged, and sizes 0 to 2 get just one extra slot.
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        // Dividing by the default load factor 0.75 leaves room for expectedSize entries without a
        // resize. For example, 12 gives 12 / 0.75 + 1 = 17. From 2^30 upward, Int.MAX_VALUE is
        // returned instead.
        expectedSize < (1 shl 30) -> ((expectedSize / 0.75f) + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }

    @JvmStatic
    fun initialCapacity(expectedSize: Int): Int = mapCapacity(expectedSize)

    /** Sum of two non-negative longs that saturates at Long.MAX_VALUE instead of overflowing. */
    @JvmStatic
    fun combine(first: Long, second: Long): Long {
        // The addition may wrap. An overflow turns the sum's sign opposite to both operands'
        // signs.
        val sum = first + second
        // Each xor is negative exactly when that operand's sign differs from the sum's, so the and
        // is negative only on overflow. Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE, both signs
        // differ, and Long.MAX_VALUE is returned.
        return if (((first xor sum) and (second xor sum)) < 0) Long.MAX_VALUE else sum
    }

    /**
     * Returns the value boxed as a java.lang.Integer for Java callers, so compare two results with
     * equals rather than by reference.
     */
    @JvmStatic
    fun boxed(value: Int): Int? = value

    @JvmStatic
    fun boxed(value: Float): Float? = value

    /** A text range packed in a long (androidx.compose.ui.text.TextRange). */
    @JvmStatic
    fun pack(start: Int, end: Int): Long = packTextRange(start, end)

    /**
     * These aliases share packTextRange, so they check and pack exactly as pack does.
     */
    @JvmStatic
    fun packRange(start: Int, end: Int): Long = packTextRange(start, end)

    @JvmStatic
    fun collapsedRange(start: Int, end: Int): Long = packTextRange(start, end)

    @JvmStatic
    fun range(start: Int, end: Int): Long = packTextRange(start, end)

    @JvmStatic
    fun rangeOf(start: Int, end: Int): Long = packTextRange(start, end)

    /** {@code TextFieldValue(text, TextRange(text.length))}: the text with the cursor at its end. */
    @JvmStatic
    fun textFieldValue(text: String): androidx.compose.ui.text.input.TextFieldValue =
        androidx.compose.ui.text.input.TextFieldValue(text, androidx.compose.ui.text.TextRange(text.length))

    /**
     * start goes in the high 32 bits and end in the low 32. For example, (3, 5) packs to 3 * 2^32
     * + 5 = 12884901893.
     */
    private fun packTextRange(start: Int, end: Int): Long {
        // Only negatives are rejected. end may be below start, so a reversed range such as (5, 3)
        // is packed as given.
        require(start >= 0 && end >= 0) { "start and end cannot be negative. [start: $start, end: $end]" }
        // The mask stops end's sign bits from spilling into the high half. With both values
        // checked non-negative, it leaves end unchanged.
        return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
    }

    /**
     * The float is appended through its toString, so withLabel("x", 1f) gives "x1.0".
     */
    @JvmStatic
    fun withLabel(label: String, value: Float): String = label + value

    // ---------------------------------------------------------------------------------------
    // Preconditions and results.

    @JvmStatic
    fun checkState(expression: Boolean, message: String, vararg args: Any?) {
        // Delegates to Hilt's Preconditions, which throws IllegalStateException when expression is
        // false.
        dagger.hilt.internal.Preconditions.checkState(expression, message, *args)
    }

    @JvmStatic
    fun checkArgument(expression: Boolean, message: String, vararg args: Any?) {
        // Behaves like checkState, but throws IllegalArgumentException.
        dagger.hilt.internal.Preconditions.checkArgument(expression, message, *args)
    }

    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = io.sentry.util.Objects.requireNonNull(value, message)

    /**
     * A null value throws NullPointerException without a message. The cast to T is erased, so a
     * wrong type only fails where the caller uses the result.
     */
    @JvmStatic
    fun <T> requireNonNull(value: Any?): T = java.util.Objects.requireNonNull(value) as T

    /**
     * A null value throws IllegalArgumentException carrying message.
     */
    @JvmStatic
    fun <T> requireNotNull(value: T?, message: String): T = requireNotNull(value) { message }

    /** Throws the exception of a failed kotlin.Result given in its raw form; a value passes. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        // Only a non-null exception stops the call, and that same Throwable is thrown without
        // wrapping.
        val exception = ResultBox.exceptionOrNull(result)
        if (exception != null) {
            throw exception
        }
    }

    /**
     * checkResult and checkFailure behave exactly like throwOnFailure.
     */
    @JvmStatic
    fun checkResult(result: Any?) = throwOnFailure(result)

    @JvmStatic
    fun checkFailure(result: Any?) = throwOnFailure(result)

    /** A success value as a kotlin.Result in its raw form: the value itself. */
    @JvmStatic
    fun successOf(value: Any?): Any? = value

    // ---------------------------------------------------------------------------------------
    // Text, bytes and streams.

    /** Base64 (android.util.Base64, default flags) to bytes. */
    @JvmStatic
    fun decodeBytes(encoded: String): ByteArray = android.util.Base64.decode(encoded, android.util.Base64.DEFAULT)

    /**
     * Same as decodeBytes. android.util.Base64.decode throws IllegalArgumentException when the
     * padding is wrong.
     */
    @JvmStatic
    fun decode(encoded: String): ByteArray = decodeBytes(encoded)

    /**
     * A string set as one string, for the preferences provider: each entry with backslashes and
     * semicolons escaped, followed by a semicolon. Null stays null.
     */
    @JvmStatic
    fun encodeStringSet(values: Set<*>?): String? {
        // A null set gives null and an empty set gives an empty string, so a reader can tell the
        // two apart.
        if (values == null) {
            return null
        }
        val builder = StringBuilder()
        for (value in values) {
            // Backslashes are escaped before semicolons; in the reverse order, the backslash added
            // before each semicolon would be doubled again. For example, a;b\c becomes a\;b\\c. An
            // element that is not a String throws ClassCastException.
            builder.append((value as String).replace("\\", "\\\\").replace(";", "\\;"))
            // Every entry, the last included, ends with a semicolon, so {"x"} gives "x;" and a set
            // holding only an empty string gives ";".
            builder.append(';')
        }
        return builder.toString()
    }

    /** The lines of a reader, read as the sequence is iterated. */
    @JvmStatic
    fun <T : Sequence<String>> lineSequence(reader: Reader): T =
        (if (reader is BufferedReader) reader else BufferedReader(reader)).lineSequence() as T

    /**
     * copyTo uses Kotlin's default buffer size, returns the number of bytes copied, and closes
     * neither stream.
     */
    @JvmStatic
    fun copyStream(input: InputStream, output: OutputStream): Long = input.copyTo(output)

    /**
     * Same copy as copyStream.
     */
    @JvmStatic
    fun copyEntries(input: InputStream, output: OutputStream): Long = input.copyTo(output)

    /**
     * Reads to the end of the stream into one array and leaves the stream open.
     */
    @JvmStatic
    fun readBytes(input: InputStream): ByteArray = input.readBytes()

    /**
     * Same as readBytes.
     */
    @JvmStatic
    fun readAll(input: InputStream): ByteArray = input.readBytes()

    /** A file stream instrumented by Sentry (file I/O spans). */
    @JvmStatic
    fun wrapStream(stream: FileInputStream, file: File): FileInputStream =
        io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(stream, file)

    /**
     * track does the same as wrapStream, and instrumentInput takes the file as a path string
     * instead.
     */
    @JvmStatic
    fun track(stream: FileInputStream, file: File): FileInputStream =
        io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(stream, file)

    @JvmStatic
    fun instrumentInput(stream: FileInputStream, path: String): FileInputStream =
        io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(stream, path)

    /** A Sentry hint carrying the given object as its type-check hint. */
    @JvmStatic
    fun asCallback(hint: Any?): io.sentry.Hint = io.sentry.util.HintUtils.createWithTypeCheckHint(hint)

    // ---------------------------------------------------------------------------------------
    // Platform.

    /** Opens a link in the app that handles it. */
    @JvmStatic
    fun openUrl(context: Context, url: String) {
        // Uri.parse does no validation. If no installed app handles the link, startActivity throws
        // ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // A context that is not an Activity has no task to start into, and starting an activity
        // from it without FLAG_ACTIVITY_NEW_TASK throws.
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** Opens the store page of this app. */
    @JvmStatic
    fun openPage(context: Context) {
        // The page is chosen by this app's own package name and opened through openUrl, so the
        // same flag and exception rules apply.
        openUrl(context, "https://play.google.com/store/apps/details?id=" + context.packageName)
    }

    /** Opens an app when it is installed, otherwise its store page. */
    @JvmStatic
    fun openPackage(context: Context, packageName: String) {
        // getLaunchIntentForPackage gives null when the package is not installed or has no
        // launcher activity, and both cases open the store page.
        val launch = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launch != null) {
            if (context !is android.app.Activity) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Only ActivityNotFoundException is caught here; any other exception from
            // startActivity propagates to the caller.
            try {
                context.startActivity(launch)
                return
            } catch (e: ActivityNotFoundException) {
                // falls back to the store page
            }
        }
        // Reached when there is no launch intent or the launch failed; it uses the package given
        // rather than this app's.
        openUrl(context, "https://play.google.com/store/apps/details?id=$packageName")
    }

    /** Asks for a runtime permission through the fragment's launcher. */
    @JvmStatic
    fun requestPermission(fragment: Fragment, permission: String, launcher: ActivityResultLauncher<String>) {
        // The launcher must already be registered. The user's answer arrives in the callback given
        // at registration, not here.
        launcher.launch(permission)
    }

    /** Whether a named flag is among the given flags. */
    @JvmStatic
    fun isEnabled(flags: Any?, name: String): Boolean = (flags as? Collection<*>)?.contains(name) == true

    /**
     * Tells whether androidx.tracing reports system tracing as currently enabled.
     */
    @JvmStatic
    fun isTraceEnabled(): Boolean = androidx.tracing.Trace.isEnabled()

    /** Whether this is a preview build of Android 13 (Tiramisu). */
    @JvmStatic
    fun isTiramisuPreview(): Boolean =
        androidx.core.os.BuildCompat.isAtLeastPreReleaseCodename("Tiramisu", android.os.Build.VERSION.CODENAME)

    // ---------------------------------------------------------------------------------------
    // Lifecycle scopes and navigation.

    @JvmStatic
    fun getScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /**
     * All four return the owner's lifecycleScope, which is cancelled when the owner's lifecycle is
     * destroyed.
     */
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun lifecycleScopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /**
     * While the fragment's view exists, navigates along each action id the view model's helper
     * flow emits.
     */
    @JvmStatic
    fun bindHelper(helper: Any?, fragment: Fragment) {
        // The helper becomes a flow before the launch, so a source FlowBridge rejects fails in the
        // caller rather than inside the coroutine.
        val actions = asFlow(helper)
        // Using the view lifecycle ties collection to the fragment's view, so it stops when the
        // view is destroyed. Calling this while the fragment has no view throws
        // IllegalStateException.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Each value must be a Number, and its int value is passed to navigate. The controller
            // is looked up again for every value.
            actions.collect { action -> NavHostFragment.findNavController(fragment).navigate((action as Number).toInt()) }
        }
    }

    /**
     * Same as bindHelper.
     */
    @JvmStatic
    fun attachTo(events: Any?, fragment: Fragment) = bindHelper(events, fragment)

    // ---------------------------------------------------------------------------------------
    // Coroutines.

    @JvmStatic
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    /**
     * Only a Job's own state can yield false. A scope or context without a Job, null and any other
     * value all count as active.
     */
    @JvmStatic
    fun isActive(scope: Any?): Boolean = when (scope) {
        is CoroutineScope -> scope.coroutineContext[Job]?.isActive ?: true
        is Job -> scope.isActive
        is CoroutineContext -> scope[Job]?.isActive ?: true
        else -> true
    }

    /** A scope with the given context and dispatcher, and a job of its own. */
    @JvmStatic
    fun createScope(context: Any?, dispatcher: Any?): CoroutineScope =
        kotlinx.coroutines.CoroutineScope(contextOfAny(context) + contextOfAny(dispatcher))

    /**
     * null maps to the empty context, so adding it leaves the other part unchanged. A value that
     * is neither a scope nor a context throws ClassCastException.
     */
    private fun contextOfAny(value: Any?): CoroutineContext = when (value) {
        null -> EmptyCoroutineContext
        is CoroutineScope -> value.coroutineContext
        else -> value as CoroutineContext
    }

    /**
     * The argument must be a Continuation, and its context holds the job and dispatcher it resumes
     * with.
     */
    @JvmStatic
    fun contextOf(continuation: Any?): CoroutineContext = (continuation as Continuation<*>).context

    /** The continuation as its dispatcher wants it resumed (kotlin's intercepted()). */
    @JvmStatic
    fun intercepted(continuation: Any?): Continuation2 =
        if (continuation is ContinuationBase) continuation.intercepted()
        else Continuation2.of((continuation as Continuation<Any?>).intercepted())

    /**
     * A coroutine of block with receiver, not started: resuming it runs block, and its outcome
     * resumes completion.
     */
    @JvmStatic
    fun createCoroutineUnintercepted(block: Any?, receiver: Any?, completion: Any?): Continuation2 {
        // A ContinuationBase builds its own coroutine instance. Any other block is treated as a
        // Kotlin suspend function with a receiver.
        if (block is ContinuationBase) {
            return Continuation2.of(block.create(receiver, completion as Continuation<*>?))
        }
        // The block must be a suspend function that takes the receiver; otherwise this cast fails.
        val function = block as suspend Any?.() -> Any?
        return Continuation2.of(function.createCoroutineUnintercepted(receiver, completion as Continuation<Any?>))
    }

    /**
     * The cast is unchecked against the receiver type, so the block must accept a CoroutineScope
     * as its receiver.
     */
    private fun <R> asScopeBlock(block: Any?): suspend CoroutineScope.() -> R = block as suspend CoroutineScope.() -> R

    /** Runs block in a child scope and returns once it and its children are done. */
    @JvmStatic
    suspend fun <R> coroutineScope(block: Any?): R = kotlinx.coroutines.coroutineScope(asScopeBlock(block))

    /**
     * runInScope, withScope and runScoped pass the block to coroutineScope unchanged. A failing
     * child cancels the others, and its exception is rethrown to the caller.
     */
    @JvmStatic
    suspend fun <R> runInScope(block: Any?): R = kotlinx.coroutines.coroutineScope(asScopeBlock(block))

    @JvmStatic
    suspend fun <R> withScope(block: Any?): R = kotlinx.coroutines.coroutineScope(asScopeBlock(block))

    @JvmStatic
    suspend fun <R> runScoped(block: Any?): R = kotlinx.coroutines.coroutineScope(asScopeBlock(block))

    /**
     * Starts block on receiver in the scope coroutine given as completion, without dispatching:
     * its result, or COROUTINE_SUSPENDED.
     */
    @JvmStatic
    fun runScoped(scope: Any?, receiver: Any?, block: Any?): Any? =
        (block as suspend Any?.() -> Any?).startCoroutineUninterceptedOrReturn(receiver, scope as Continuation<Any?>)

    /**
     * When the time runs out, withTimeout throws TimeoutCancellationException. A time of zero or
     * less fails at once.
     */
    @JvmStatic
    suspend fun <R> runWithTimeout(timeMillis: Long, block: Any?): R =
        kotlinx.coroutines.withTimeout(timeMillis, asScopeBlock(block))

    /**
     * On timeout this returns null instead of throwing, so a block that itself returns null looks
     * like a timeout.
     */
    @JvmStatic
    suspend fun <R> withTimeoutOrNull(timeMillis: Long, block: Any?): R? =
        kotlinx.coroutines.withTimeoutOrNull(timeMillis, asScopeBlock(block))

    /** A new mutex (kotlinx.coroutines.sync.Mutex), unlocked. */
    @JvmStatic
    fun newMutex(): Mutex = Mutex()

    /**
     * Calls the handler of undelivered elements with an element, and returns the handler's
     * failure, joined to an earlier one if there was one, or that earlier failure (null if none).
     */
    @JvmStatic
    fun <T> callUndeliveredElement(handler: Any?, element: Any?, earlier: Any?): T? {
        // handler must be a one-argument function, and its return value is ignored.
        try {
            (handler as (Any?) -> Any?).invoke(element)
        } catch (failure: Throwable) {
            // A handler failure is added as suppressed to the earlier failure, unless it is
            // already that failure's cause. With no earlier Throwable, or in that cause case, a
            // new RuntimeException wrapping it is returned instead.
            if (earlier is Throwable && earlier.cause !== failure) {
                earlier.addSuppressed(failure)
            } else {
                return RuntimeException("Exception in undelivered element handler for $element", failure) as T
            }
        }
        // Reached when the handler succeeded or its failure was suppressed. The earlier failure
        // comes back unchanged, or null when there was none.
        return earlier as T?
    }

    /**
     * callUndelivered and callSafely behave exactly like callUndeliveredElement.
     */
    @JvmStatic
    fun <T> callUndelivered(handler: Any?, element: Any?, earlier: Any?): T? = callUndeliveredElement(handler, element, earlier)

    @JvmStatic
    fun <T> callSafely(handler: Any?, element: Any?, earlier: Any?): T? = callUndeliveredElement(handler, element, earlier)

    /**
     * The cancellation handler for an element that was not delivered: it calls the handler with
     * the element, and a failure of the handler goes to the context's exception handler.
     */
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    @JvmStatic
    fun bindCancellation(handler: Any?, element: Any?, context: CoroutineContext): EventChannel =
        object : EventChannel {
            override fun invoke(p1: Any?): Any? {
                // Passing null as the earlier failure means any handler failure comes back as a
                // new RuntimeException naming the element.
                val failure = callUndeliveredElement<Throwable>(handler, element, null)
                if (failure != null) {
                    // The failure goes to the context's exception handling instead of being
                    // thrown, so the code that cancels the element is not interrupted.
                    kotlinx.coroutines.handleCoroutineException(context, failure)
                }
                // Returns the Unit object, as a Kotlin callback of type (Any?) -> Unit must.
                return kotlin.Unit
            }
        }

    /**
     * createEventChannel and applyCopier return the same handler as bindCancellation.
     */
    @JvmStatic
    fun createEventChannel(handler: Any?, element: Any?, context: CoroutineContext): EventChannel =
        bindCancellation(handler, element, context)

    @JvmStatic
    fun applyCopier(handler: Any?, element: Any?, context: CoroutineContext): EventChannel =
        bindCancellation(handler, element, context)

    // ---------------------------------------------------------------------------------------
    // Channels and shared flows (the trailing mask marks the arguments left at their default,
    // as Kotlin's $default functions take it).

    private fun overflowOf(value: Any?): BufferOverflow = when (value) {
        // null means SUSPEND. An enum of another type is matched by its constant name and any
        // other value by its toString, so a name other than SUSPEND, DROP_OLDEST or DROP_LATEST
        // throws IllegalArgumentException from valueOf.
        null -> BufferOverflow.SUSPEND
        is BufferOverflow -> value
        is Enum<*> -> BufferOverflow.valueOf(value.name)
        else -> BufferOverflow.valueOf(value.toString())
    }

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow); mask bits 1, 2, 4. */
    @JvmStatic
    fun <T> createChannel(replay: Int, extraBufferCapacity: Int, onBufferOverflow: Any?, mask: Int): MutableSharedFlow<T> =
        MutableSharedFlow(
            if (mask and 1 != 0) 0 else replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0) BufferOverflow.SUSPEND else overflowOf(onBufferOverflow),
        )

    /**
     * As a mask example, mask 5 (bits 1 and 4) keeps extraBufferCapacity, but uses replay 0 and
     * SUSPEND, whatever was passed for those two.
     */
    @JvmStatic
    fun <T> mutableSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: Any?, mask: Int): MutableSharedFlow<T> =
        createChannel(replay, extraBufferCapacity, onBufferOverflow, mask)

    /**
     * MutableSharedFlow rejects a negative replay or extra capacity. It also rejects a non-SUSPEND
     * overflow when replay + extra is 0, throwing IllegalArgumentException.
     */
    @JvmStatic
    fun <T> create(replay: Int, extraBufferCapacity: Int, onBufferOverflow: Any?, mask: Int): MutableSharedFlow<T> =
        createChannel(replay, extraBufferCapacity, onBufferOverflow, mask)

    /**
     * Its JVM name ends in $default, so callers reach it under that name with the mask as the last
     * argument.
     */
    @JvmStatic
    @JvmName("createDefault\$default")
    fun <T> createDefault(replay: Int, extraBufferCapacity: Int, onBufferOverflow: Any?, mask: Int): MutableSharedFlow<T> =
        createChannel(replay, extraBufferCapacity, onBufferOverflow, mask)

    /**
     * createSharedFlow and newSharedFlow read the mask exactly as createChannel does.
     */
    @JvmStatic
    fun <T> createSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: Any?, mask: Int): MutableSharedFlow<T> =
        createChannel(replay, extraBufferCapacity, onBufferOverflow, mask)

    @JvmStatic
    fun <T> newSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: Any?, mask: Int): MutableSharedFlow<T> =
        createChannel(replay, extraBufferCapacity, onBufferOverflow, mask)

    /** Channel(capacity, onBufferOverflow); mask bits 1 and 2. */
    @JvmStatic
    fun <T> createChannel(capacity: Int, onBufferOverflow: Any?, mask: Int): Channel<T> =
        Channel(
            if (mask and 1 != 0) Channel.RENDEZVOUS else capacity,
            if (mask and 2 != 0) BufferOverflow.SUSPEND else overflowOf(onBufferOverflow),
        )

    /**
     * Mask bit 1 selects Channel.RENDEZVOUS, a channel with no buffer, and bit 2 selects SUSPEND.
     * For example, mask 1 with capacity 10 still gives a rendezvous channel.
     */
    @JvmStatic
    fun <T> newChannel(capacity: Int, onBufferOverflow: Any?, mask: Int): Channel<T> =
        createChannel(capacity, onBufferOverflow, mask)

    // ---------------------------------------------------------------------------------------
    // Flows.

    /** A kotlinx flow for a flow of this package, a channel or a flow (as it is). */
    @JvmStatic
    fun asFlow(source: Any?): FlowBridge = FlowBridge.of(source)

    /**
     * adaptFlow, wrapFlow, asCollectable and the one-argument wrap all call FlowBridge.of and
     * nothing else.
     */
    @JvmStatic
    fun adaptFlow(source: Any?): FlowBridge = FlowBridge.of(source)

    @JvmStatic
    fun wrapFlow(source: Any?): FlowBridge = FlowBridge.of(source)

    @JvmStatic
    fun asCollectable(source: Any?): FlowBridge = FlowBridge.of(source)

    @JvmStatic
    fun wrap(source: Any?): FlowBridge = FlowBridge.of(source)

    /** The flow run in context, buffered as asked (a fused channel flow). */
    @JvmStatic
    fun wrap(source: Any?, context: CoroutineContext, capacity: Int, onBufferOverflow: Any?): FlowBridge =
        FlowBridge.of(FlowBridge.of(source).flowOn(context).buffer(capacity, overflowOf(onBufferOverflow)))

    /** The value of the flow (a StateFlow over it when a default value is given). */
    @JvmStatic
    fun wrapFlow(source: Any?, scope: Any?, started: Any?, initialValue: Any?): StateFlow<Any?> =
        stateIn(source, scope, started, initialValue)

    /**
     * A StateFlow of the flow's latest value, shared in scope (a scope, or a context for a new
     * one) as started says (a kotlinx SharingStarted; otherwise from the start).
     */
    @JvmStatic
    fun stateIn(source: Any?, scope: Any?, started: Any?, initialValue: Any?): StateFlow<Any?> {
        // A value that is not a CoroutineScope becomes a new scope over its context, where null
        // gives the empty context and CoroutineScope() adds a Job of its own.
        val sharingScope = scope as? CoroutineScope ?: kotlinx.coroutines.CoroutineScope(contextOfAny(scope))
        // Any value that is not a SharingStarted, null included, means Eagerly: sharing starts at
        // once and does not stop by itself.
        val policy = started as? SharingStarted ?: SharingStarted.Eagerly
        // The StateFlow holds initialValue until upstream emits, and a value equal to the current
        // one does not reach collectors again.
        return FlowBridge.of(source).stateIn(sharingScope, policy, initialValue)
    }

    /** A read-only view of a state flow; other values as they are. */
    @JvmStatic
    fun <T> unwrap(value: Any?): T = when (value) {
        is MutableStateFlow<*> -> (value as MutableStateFlow<Any?>).asStateFlow() as T
        is MutableSharedFlow<*> -> (value as MutableSharedFlow<Any?>).asSharedFlow() as T
        is ResultBox -> {
            // A ResultBox holding a failure throws its exception; otherwise its raw value is
            // returned.
            throwOnFailure(value.value)
            value.value as T
        }
        else -> value as T
    }

    /**
     * Each source is normalized through FlowBridge.of first. Values are interleaved in the order
     * the sources emit, with no fixed order between sources.
     */
    @JvmStatic
    fun merge(vararg sources: Any?): FlowBridge =
        FlowBridge.of(kotlinx.coroutines.flow.merge(*Array<Flow<Any?>>(sources.size) { FlowBridge.of(sources[it]) }))

    /**
     * A negative count throws IllegalArgumentException, and a count beyond the flow's end gives an
     * empty flow.
     */
    @JvmStatic
    fun drop(source: Any?, count: Int): FlowBridge = FlowBridge.of(FlowBridge.of(source).drop(count))

    /**
     * Same as drop.
     */
    @JvmStatic
    fun createFlow(source: Any?, count: Int): FlowBridge = drop(source, count)

    /**
     * Only consecutive equal values, by equals, are collapsed, so 1, 1, 2, 1 gives 1, 2, 1.
     */
    @JvmStatic
    fun distinct(source: Any?): FlowBridge =
        FlowBridge.of(FlowBridge.of(source).distinctUntilChanged())

    /**
     * Same as distinct.
     */
    @JvmStatic
    fun dropRepeats(source: Any?): FlowBridge = distinct(source)

    /** Only the latest value is kept while the collector is busy. */
    @JvmStatic
    fun combine(source: Any?): FlowBridge = FlowBridge.of(FlowBridge.of(source).conflate())

    /**
     * A full buffer suspends the producer, and a capacity the buffer operator does not accept
     * throws IllegalArgumentException.
     */
    @JvmStatic
    fun buffer(source: Any?, capacity: Int): FlowBridge =
        FlowBridge.of(FlowBridge.of(source).buffer(capacity, BufferOverflow.SUSPEND))

    /**
     * flowOn changes only the context upstream runs in; the collector keeps its own context.
     */
    @JvmStatic
    fun flowOn(source: Any?, context: Any?): FlowBridge = FlowBridge.of(FlowBridge.of(source).flowOn(contextOfAny(context)))

    /** Each value of the flow goes to transform with the downstream collector as receiver. */
    @JvmStatic
    fun transform(source: Any?, transform: Any?): FlowBridge {
        // transform must be a suspend function with the collector as receiver and one value
        // argument. It may emit zero, one or many values for each input.
        val step = transform as suspend FlowCollector<Any?>.(Any?) -> kotlin.Unit
        val upstream = FlowBridge.of(source)
        // The flow builder's receiver is the downstream collector, so step emits straight into it.
        // Upstream is collected again for every collection of the result.
        return FlowBridge.of(kotlinx.coroutines.flow.flow<Any?> { upstream.collect { value -> step(this, value) } })
    }

    /** Collects the flow, handing each value to action (a suspend function of the value). */
    @JvmStatic
    suspend fun collectWith(source: Any?, action: Any?) {
        // The action's return value is discarded.
        val block = action as suspend (Any?) -> Any?
        FlowBridge.of(source).collect { value -> block(value) }
    }

    /** collectWith started with an explicit continuation: kotlin.Unit, or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun collectWith(source: Any?, action: Any?, continuation: Any?): Any? {
        // The lambda runs on the calling thread up to its first suspension. If it suspends,
        // COROUTINE_SUSPENDED comes back, and continuation is later resumed with the outcome.
        val call: suspend () -> kotlin.Unit = { collectWith(source, action) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
    }

    /** Emits every value of the flow to the collector. */
    @JvmStatic
    suspend fun emitAll(collector: Any?, source: Any?) {
        // Collects the flow in the caller's coroutine and emits each value in order before
        // returning.
        collectorOf(collector).emitAll(FlowBridge.of(source))
    }

    /** Emits every element of the channel to the collector; consume cancels the channel after. */
    @JvmStatic
    suspend fun emitAll(collector: Any?, channel: ReceiveChannel<Any?>, consume: Boolean) {
        val target = collectorOf(collector)
        // The library's emitAll consumes the channel and cancels it when done or on failure. The
        // loop below leaves the channel open if an emit throws.
        if (consume) {
            target.emitAll(channel)
        } else {
            // The loop ends when the channel is closed; a close with a cause rethrows that cause
            // here.
            for (element in channel) {
                target.emit(element)
            }
        }
    }

    /**
     * The cast is unchecked, so a value that is not a collector fails here before any value is
     * read.
     */
    private fun collectorOf(collector: Any?): FlowCollector<Any?> = collector as FlowCollector<Any?>

    /** The first value of the flow. */
    @JvmStatic
    suspend fun awaitValue(source: Any?): Any? = FlowBridge.of(source).first()

    /** Collects the flow to its end, dropping its values: kotlin.Unit, or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun awaitIdle(source: Any?, continuation: Any?): Any? {
        // collect() without an action runs the flow only for its side effects. A failure of the
        // flow resumes continuation with that failure.
        val call: suspend () -> kotlin.Unit = { FlowBridge.of(source).collect() }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<kotlin.Unit>)
    }

    /** The lines of a reader, read lazily (kotlin.io.lineSequence). */
    @JvmStatic
    fun lineSequence(reader: java.io.BufferedReader): Sequence<String> = reader.lineSequence()
}
