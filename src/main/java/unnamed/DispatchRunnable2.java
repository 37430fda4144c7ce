/*
 * Packs one of several deferred callbacks into a Runnable. The kind code picks a branch, and three
 * untyped slots hold that branch's arguments, which are cast to the types it expects. The branches
 * start an emoji font load on a given executor, unbind a binding, deliver onServiceConnected with
 * a binder taken from a holder or passed directly, and deliver a load result or an error to a
 * listener. If a slot's contents do not match the kind, run throws ClassCastException.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Pair;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

public final class DispatchRunnable2
        implements Runnable {
    /**
     * Selects the branch in run. Values 0 to 4 have their own cases, and any other value is
     * treated as error delivery.
     */
    public final int kind;

    public DispatchRunnable2(Object primary,
                             Object secondary,
                             Object tertiary,
                             int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final EmojiContext emojiContext = (EmojiContext) this.primary;
                ColorMathKt colorMathKt = (ColorMathKt) this.secondary;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.tertiary;
                // Runs outside the try, so a null first slot throws NullPointerException to the
                // caller instead of reaching the error callback.
                Objects.requireNonNull(emojiContext);

                try {
                    FontProviderConfig config = EmojiFontProviders.find((Context) emojiContext.context);
                    // A missing provider is raised as an exception so that the catch below reports
                    // it to the callback and shuts down the executor.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestLoader loader = (FontRequestLoader) config.loader;
                    // The executor is assigned under the loader's lock, so other code that
                    // synchronizes on that lock sees the new value.
                    synchronized (loader.lock) {
                        loader.executor = executor;
                    }
                    config.loader.load(new LoaderCallback(colorMathKt, executor));
                } catch (Throwable error) {
                    colorMathKt.onError(error);
                    executor.shutdown();
                }
                break;
            }
            case 1:
                ((AbstractBinding) this.primary).binding.unbind();
                break;
            case 2: {
                ServiceConnection connection = (ServiceConnection) this.primary;
                Pair componentname = (Pair) this.secondary;
                BinderHolder holder = (BinderHolder) this.tertiary;
                // Only the pair's first element is passed, as the component name.
                connection.onServiceConnected((ComponentName) componentname.first, holder.binder);
                break;
            }
            case 3: {
                ServiceConnection connection = (ServiceConnection) this.primary;
                Pair componentname = (Pair) this.secondary;
                IBinder binder = (IBinder) this.tertiary;
                connection.onServiceConnected((ComponentName) componentname.first, binder);
                break;
            }
            case 4: {
                ResultHolder holder = (ResultHolder) this.primary;
                ResultListener listener = (ResultListener) this.secondary;
                LoadResult loadResult = (LoadResult) this.tertiary;
                // Cancellation is checked at delivery time, so a request canceled after loading
                // finished gets a Canceled IOException instead of the result.
                if (((CancellableRequest) holder.result).cancellationSignal.isCanceled()) {
                    listener.onError(new IOException("Canceled"));
                } else {
                    listener.onResult((CancellableRequest) holder.result, loadResult);
                }
                break;
            }
            // Kind 5 and any other value: the third slot must hold the Throwable passed to
            // onError.
            default: {
                ResultHolder holder = (ResultHolder) this.primary;
                ResultListener listener = (ResultListener) this.secondary;
                Throwable error = (Throwable) this.tertiary;
                Object result = holder.result;
                listener.onError(error);
                break;
            }
        }
    }

    /**
     * Holds the emoji context, binding, service connection or result holder, depending on kind.
     */
    public final Object primary;

    public final Object secondary;

    /**
     * Holds the executor, binder holder, binder, load result or error, depending on kind.
     */
    public final Object tertiary;
}
