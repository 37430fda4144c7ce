/*
 * Runs work either on a fixed pool of four background threads or on the main thread through a
 * Handler created on first use. The handler is built with double-checked locking on handlerLock,
 * and the volatile field makes the finished handler visible to other threads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadDispatcher extends TaskExecutorBase {
    public final ExecutorService backgroundExecutor;

    public volatile Handler mainHandler;
    public final Object handlerLock;

    public ThreadDispatcher() {
        this.handlerLock = new Object();
        this.backgroundExecutor = Executors.newFixedThreadPool(
                4, new ExecutorThreadFactory(this)
        );
    }

    @Override
    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    @Override
    public final void postToMainThread(Runnable action) {
        if (this.mainHandler == null) {
            synchronized (this.handlerLock) {
                // The second null check stops two threads that both passed the first check from
                // each creating a handler.
                if (this.mainHandler == null) {
                    this.mainHandler = Handler.createAsync(Looper.getMainLooper());
                }
            }
        }
        this.mainHandler.post(action);

    }

    @Override
    public final void executeBackground(Runnable action) {
        backgroundExecutor.execute(action);
    }
}
