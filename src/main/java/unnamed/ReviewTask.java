/*
 * A Task<Void> backed by its own TaskCompletionSource. complete sets the source's result, and
 * every Task method (listeners, continuations, state queries) forwards to the source's task, so
 * anyone chaining on this object sees exactly what the source reports. Until complete runs, the
 * task stays pending: listeners added earlier wait, and getResult throws because the task is not
 * complete.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * A review-flow task that the caller completes itself (complete): used where no dialog is shown,
 * so the flow ends at once. Everything else is the Play task it wraps.
 */
public final class ReviewTask extends Task<Void> {
    /**
     * Private, and only setResult is ever called on it, so on this path the task can only succeed,
     * never fail or cancel.
     */
    private final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
    /**
     * Fetched once at construction. Every forwarding method uses this same instance, so state read
     * through any of them agrees.
     */
    private final Task<Void> task = source.getTask();

    /** Completes the task with the given result. */
    public final void complete(Void result) {
        // TaskCompletionSource.setResult throws an IllegalStateException if the task is already
        // complete, so complete must be called at most once per instance.
        source.setResult(result);
    }

    /**
     * Each forwarding method returns the inner task, not this wrapper, so further chained calls go
     * straight to it. Both report the same state, so callers see no difference.
     */
    @Override public Task<Void> addOnCanceledListener(OnCanceledListener l) { return task.addOnCanceledListener(l); }
    @Override public Task<Void> addOnCanceledListener(Activity a, OnCanceledListener l) { return task.addOnCanceledListener(a, l); }
    @Override public Task<Void> addOnCanceledListener(Executor e, OnCanceledListener l) { return task.addOnCanceledListener(e, l); }
    @Override public Task<Void> addOnCompleteListener(OnCompleteListener<Void> l) { return task.addOnCompleteListener(l); }
    @Override public Task<Void> addOnCompleteListener(Activity a, OnCompleteListener<Void> l) { return task.addOnCompleteListener(a, l); }
    @Override public Task<Void> addOnCompleteListener(Executor e, OnCompleteListener<Void> l) { return task.addOnCompleteListener(e, l); }
    @Override public Task<Void> addOnFailureListener(OnFailureListener l) { return task.addOnFailureListener(l); }
    @Override public Task<Void> addOnFailureListener(Activity a, OnFailureListener l) { return task.addOnFailureListener(a, l); }
    @Override public Task<Void> addOnFailureListener(Executor e, OnFailureListener l) { return task.addOnFailureListener(e, l); }
    @Override public Task<Void> addOnSuccessListener(OnSuccessListener<? super Void> l) { return task.addOnSuccessListener(l); }
    @Override public Task<Void> addOnSuccessListener(Activity a, OnSuccessListener<? super Void> l) { return task.addOnSuccessListener(a, l); }
    @Override public Task<Void> addOnSuccessListener(Executor e, OnSuccessListener<? super Void> l) { return task.addOnSuccessListener(e, l); }
    /**
     * A continuation runs only after complete is called, and it receives the completed inner task
     * as its input.
     */
    @Override public <R> Task<R> continueWith(Continuation<Void, R> c) { return task.continueWith(c); }
    @Override public <R> Task<R> continueWith(Executor e, Continuation<Void, R> c) { return task.continueWith(e, c); }
    @Override public <R> Task<R> continueWithTask(Continuation<Void, Task<R>> c) { return task.continueWithTask(c); }
    @Override public <R> Task<R> continueWithTask(Executor e, Continuation<Void, Task<R>> c) { return task.continueWithTask(e, c); }
    @Override public <R> Task<R> onSuccessTask(SuccessContinuation<Void, R> c) { return task.onSuccessTask(c); }
    @Override public <R> Task<R> onSuccessTask(Executor e, SuccessContinuation<Void, R> c) { return task.onSuccessTask(e, c); }
    /**
     * Stays null, because no exception is ever set on the source.
     */
    @Override public Exception getException() { return task.getException(); }
    @Override public Void getResult() { return task.getResult(); }
    @Override public <X extends Throwable> Void getResult(Class<X> type) throws X { return task.getResult(type); }
    /**
     * Always false, since the source is never cancelled.
     */
    @Override public boolean isCanceled() { return task.isCanceled(); }
    @Override public boolean isComplete() { return task.isComplete(); }
    @Override public boolean isSuccessful() { return task.isSuccessful(); }
}
