/*
 * Bridges any kotlin.coroutines.Continuation into this package's Continuation2 type and carries
 * results in their raw form, either the plain value or a Result failure object. of() passes
 * Continuation2 instances through untouched and wraps any other continuation in Wrapper. Wrapper
 * forwards the context, resumption and caller frame to the continuation it wraps. resume() is the
 * single place a raw result is delivered: with a target it calls resumeWith, and without one a
 * failure surfaces as a thrown exception.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A kotlin.coroutines.Continuation as the coroutine frames of this package take it: frames and
 * suspend lambdas get one as their completion and resume it when they finish.
 */
public interface Continuation2 extends Continuation<Object> {

    /**
     * The given continuation as a Continuation2: one that already is one is returned as it is, any
     * other kotlin.coroutines.Continuation (from kotlinx-coroutines, say) is wrapped so that
     * resuming the wrapper resumes it. Null stays null.
     */
    static Continuation2 of(Object continuation) {
        // An existing Continuation2 is returned unwrapped, so wrappers never stack: of(of(c))
        // yields at most one Wrapper.
        if (continuation == null || continuation instanceof Continuation2) {
            return (Continuation2) continuation;
        }
        // The cast is unchecked, so an argument that is not a Continuation fails here with
        // ClassCastException.
        return new Wrapper((Continuation<Object>) continuation);
    }

    /** The raw form of a failed kotlin.Result, as a continuation is resumed with it. */
    static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * Resumes a continuation with a result in its raw form (the value, or a failure from
     * {@link #failure}). Without a continuation a failure is thrown and a value dropped.
     */
    static void resume(Continuation<?> continuation, Object result) {
        if (continuation == null) {
            // throwOnFailure rethrows the exception held in a failure and returns quietly for a
            // plain value, which is then discarded.
            kotlin.ResultKt.throwOnFailure(result);
            return;
        }
        ((Continuation<Object>) continuation).resumeWith(result);
    }

    /** Hands getContext and resumeWith on to a continuation that is not a Continuation2. */
    final class Wrapper implements Continuation2, kotlin.coroutines.jvm.internal.CoroutineStackFrame {
        public final Continuation<Object> delegate;

        Wrapper(Continuation<Object> delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return this.delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            this.delegate.resumeWith(result);
        }

        @Override
        public kotlin.coroutines.jvm.internal.CoroutineStackFrame getCallerFrame() {
            // Passing the delegate through when it is a stack frame lets a debugger's walk of
            // caller frames continue past the wrapper.
            return this.delegate instanceof kotlin.coroutines.jvm.internal.CoroutineStackFrame
                    ? (kotlin.coroutines.jvm.internal.CoroutineStackFrame) this.delegate : null;
        }

        @Override
        public StackTraceElement getStackTraceElement() {
            // The wrapper has no source position of its own to report.
            return null;
        }

        @Override
        public String toString() {
            return this.delegate.toString();
        }
    }
}
