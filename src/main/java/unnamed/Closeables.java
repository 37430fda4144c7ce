/*
 * Static forwards: three launch names reach one RangeMath.launch, columnIndex reaches
 * RangeMath.columnIndexOrThrow, and the rest call the library directly. Nothing is caught or
 * changed on the way, so each method throws what its target throws.
 */
package unnamed;

import android.database.Cursor;
import java.io.Closeable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Grab-bag of library helpers under the names their callers use: kotlinx-coroutines' launch and
 * withContext, Room's cursor column lookup, OkHttp's quiet close and request-method check, and
 * Kotlin's addSuppressed. Each one hands on to the library.
 */
public class Closeables {

    /** {@code scope.launch(context, start, block)}; mask bit 1 means the default context, bit 2 the default start. */
    public static final Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // Mask 3 leaves both context and start at their defaults, so the values passed for them
        // are not used.
        return RangeMath.launch(scope, context, start, block, mask);
    }

    public static final Job launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // The same call as launch; all three names share the one body in RangeMath.
        return RangeMath.launch(scope, context, start, block, mask);
    }

    public static final Job launchJob(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return RangeMath.launch(scope, context, start, block, mask);
    }

    /** {@code withContext(context, block)}: runs block in context and returns its result, suspending the caller. */
    public static final Object runWith(CoroutineContext context, Function2 block, Continuation continuation) {
        // Returns COROUTINE_SUSPENDED if the block suspends, and otherwise the block's value; the
        // continuation resumes the caller later.
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Room's CursorUtil.getColumnIndexOrThrow. */
    public static final int columnIndex(Cursor cursor, String name) {
        // Throws IllegalArgumentException for a column the cursor lacks, instead of returning -1.
        return RangeMath.columnIndexOrThrow(cursor, name);
    }

    /** OkHttp's closeQuietly: closes, rethrowing only runtime exceptions. */
    public static final void closeQuietly(Closeable closeable) {
        okhttp3.internal.Util.closeQuietly(closeable);
    }

    /** OkHttp's HttpMethod.permitsRequestBody. */
    public static final boolean permitsBody(String method) {
        // False for GET and HEAD, and true for other methods such as POST or PUT.
        return okhttp3.internal.http.HttpMethod.permitsRequestBody(method);
    }

    /** kotlin.ExceptionsKt.addSuppressed. */
    public static final void addSuppressed(Throwable exception, Throwable suppressed) {
        // Attaches suppressed to exception, as try-with-resources does when a close fails after an
        // earlier error.
        kotlin.ExceptionsKt.addSuppressed(exception, suppressed);
    }
}
