/*
 * Static forwarders to Kotlin, coroutine, lifecycle and Sentry helpers, reached through one class
 * that keeps no state. The coroutine helpers compose as in Kotlin's startCoroutine:
 * createCoroutine makes a suspended continuation, intercepted wraps it for its dispatcher, and
 * resuming that result starts the block.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import io.sentry.instrumentation.file.SentryFileInputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletionStateKt;

/**
 * Kotlin and library helpers under the names the callers use: coroutine intrinsics, lifecycle
 * scope, equality, and Sentry's file stream instrumentation.
 */
public abstract class ObjectsUtil {
    /** {@code Intrinsics.areEqual}: null-safe equals. */
    public static final boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static final String of(String a, String b) {
        // This is plain concatenation, so a null argument becomes the text null; for example,
        // of("a", null) gives "anull".
        return a + b;
    }

    /** {@code block.createCoroutineUnintercepted(receiver, completion)}. */
    public static final Continuation createCoroutine(Function2 block, Object receiver, Continuation completion) {
        // The coroutine is created but neither started nor dispatched; nothing runs until the
        // returned continuation is resumed.
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** {@code continuation.intercepted()}: wrapped by the context's dispatcher, if any. */
    public static final Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** {@code result.toState()}: a failed result becomes a CompletedExceptionally state. */
    public static final Object wrapResult(Object result, kotlin.jvm.functions.Function1 onCancellation) {
        // A success with a null onCancellation comes back as the value itself.
        return CompletionStateKt.toState(result, onCancellation);
    }

    public static final LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        // The scope is tied to the owner's lifecycle and is cancelled when that lifecycle is
        // destroyed.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * Sentry's instrumentation of {@code new FileInputStream(file)}: the stream is wrapped so that
     * reads are traced as file I/O spans when performance tracing is on.
     */
    public static final FileInputStream track(FileInputStream stream, File file) throws FileNotFoundException {
        // stream must already be open on file; the returned stream reads through it.
        return SentryFileInputStream.Factory.create(stream, file);
    }
}
