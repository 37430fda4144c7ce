/*
 * Loads an emoji font on a background thread once a listener is set. setListener stores the
 * listener and calls dispatchLoad. dispatchLoad creates a thread pool named "emojiCompat" the
 * first time it is needed and queues a LoadRunnable. fetchFont asks FontFetcher for fonts matching
 * the request and returns the first one, throwing a RuntimeException on any failure. reset clears
 * the listener, unregisters any settings observer, removes the pending load callback and shuts the
 * pool down, so a later dispatch builds a new one. The listener, executor, pool, handler and
 * observer fields are changed in this class only while holding lock.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

public final class EmojiFontLoader implements ListenerSetter{
    /**
     * Monitor guarding the listener, executor, thread pool, handler and observer fields.
     */
    public final Object lock;
    public final ThemeConfig request;
    public Executor executor;
    public Handler handler;
    public LoadRunnable loadRunnable;
    public ColorMathKt listener;
    public final Context context;
    public SettingsObserver settingsObserver;
    public ThreadPoolExecutor threadPool;
    public final TextFieldValueType requestFactory;

    public EmojiFontLoader(Context context, ThemeConfig request) {
        TextFieldValueType requestFactory = BillingClientFactory.instance;
        this.lock = new Object();
        // Only the application context is kept, so the loader's lifetime is not tied to the
        // caller's context.
        DbUtil.checkNotNull(context, "Context cannot be null");
        this.context = context.getApplicationContext();
        this.request = request;
        this.requestFactory = requestFactory;
    }

    @Override
    public void setListener(ColorMathKt listener) {
        synchronized (this.lock) {
            this.listener = listener;
        }
        // Called outside the lock because dispatchLoad takes the lock itself. setListener(null)
        // queues no load, since dispatchLoad returns early on a null listener.
        this.dispatchLoad();
    }

    public final FontInfo fetchFont() {
        final FetchResult fontResult;
        try {
            Objects.requireNonNull(this.requestFactory);
            fontResult = FontFetcher.fetch(this.context, this.request);
        } catch (final PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
        // A non-zero status code is a failure and appears in the message; for example, status 1
        // gives "fetchFonts failed (1)".
        if (fontResult.statusCode != 0) {
            throw new RuntimeException("fetchFonts failed (" + fontResult.statusCode + ")");
        }
        final FontInfo[] array = (FontInfo[]) fontResult.value;
        if (array == null || array.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        // Only the first font is used and any others are ignored.
        return array[0];
    }

    public final void dispatchLoad() {
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
            // The pool is created on the first dispatch, or again after reset has nulled the
            // executor.
            if (this.executor == null) {
                this.threadPool = CollectionArrays.createExecutor("emojiCompat");
                this.executor = this.threadPool;
            }
            // Each call queues a new LoadRunnable, so repeated dispatches queue repeated loads.
            this.executor.execute(new LoadRunnable(this, 0));
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            this.listener = null;
            if (this.settingsObserver != null) {
                final TextFieldValueType requestFactory = this.requestFactory;
                final Context context = this.context;
                requestFactory.getClass();
                context.getContentResolver().unregisterContentObserver(this.settingsObserver);
                this.settingsObserver = null;
            }
            if (this.handler != null) {
                this.handler.removeCallbacks(this.loadRunnable);
            }
            this.handler = null;
            // shutdown lets already queued tasks finish but accepts no new ones. Nulling the
            // executor below makes the next dispatch create a fresh pool.
            if (this.threadPool != null) {
                this.threadPool.shutdown();
            }
            this.executor = null;
            this.threadPool = null;
        }
    }
}
