/*
 * Runs one of several small deferred actions, chosen by the opcode given at construction, with
 * target and argument cast to the types that action expects. The actions are: applying a typeface,
 * scheduling a profile install, forwarding service disconnect and connect events, opening a share
 * chooser, launching a task for an image view's visible rectangle, sending cached telemetry,
 * flushing telemetry, and caching resolved settings. Any opcode not listed, including 1 and 2,
 * notifies the connections registered on a binder.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import dev.meldabex.dyntheme.ui.colors.quantizer.QuantizerFragment;

import java.util.HashSet;
import java.util.Objects;
import java.util.Random;

public final class DispatchRunnable4 implements Runnable {
    public final Object target;
    public final Object argument;

    /**
     * Selects the action in run. Target and argument must match the types that case casts to, or
     * run throws ClassCastException.
     */
    public final int opcode;

    public DispatchRunnable4(final Object target, final Object argument, final int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                final Typeface typeface = (Typeface) this.argument;
                final CornerSizes2 t = (CornerSizes2) this.target;

                t.applyTypeface(typeface);
                break;
            }
            case 3: {
                final ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                final Context context = (Context) this.argument;

                Objects.requireNonNull(initializer);
                final Handler handler = HandlerFactory.createAsyncHandler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so the random part is 0 to 999 ms and the install
                // task is posted to run 5000 to 5999 ms later.
                final int jitter = new Random().nextInt(Math.max(1000, 1));
                final ProfileInstallTask task = new ProfileInstallTask(context, 0);

                handler.postDelayed(task, jitter + 5000);
                break;
            }
            case 4: {
                final ComponentName componentName = (ComponentName) this.argument;
                ((ServiceConnection) this.target).onServiceDisconnected(componentName);
                break;
            }
            case 5: {
                Intent shareIntent = (Intent) this.argument;
                final Context context = (Context) this.target;

                context.startActivity(Intent.createChooser(shareIntent, null));
                break;
            }
            case 6: {
                final SubsamplingScaleImageView view = (SubsamplingScaleImageView) this.target;
                final QuantizerFragment fragment = (QuantizerFragment) this.argument;
                // The empty rectangle is filled by visibleFileRect with the image's visible region
                // in source-file coordinates. It is then handed to a task launched in the
                // fragment's scope.
                final Rect rect = new Rect(0, 0, 0, 0);
                view.visibleFileRect(rect);
                Closeables.launch(CoroutineUtils.scopeOf(fragment), null, 0, new VisibleRectTask(fragment, rect, null), 3);
                break;
            }
            case 7: {
                final TelemetryOptions options = (TelemetryOptions) this.argument;
                final DaemonCacheTask daemonCacheTask = (DaemonCacheTask) this.target;

                // Any Throwable is caught and logged at ERROR through the options' logger, so it
                // does not propagate out of run.
                try {
                    daemonCacheTask.processCachedFiles();
                } catch (final Throwable error) {
                    options.getLogger().log(LogLevel.ERROR, "Failed trying to send cached events.", error);
                }
                break;
            }
            case 8: {
                final TelemetryOptions options = (TelemetryOptions) this.argument;
                final TelemetryHub telemetryHub = (TelemetryHub) this.target;

                telemetryHub.flush(options.getFlushTimeoutMillis());
                break;
            }
            case 9: {
                final SettingsEntry settingsData = (SettingsEntry) this.argument;
                final SettingsStore main = (SettingsStore) this.target;
                // The resolved entry replaces the store's cachedEntry, so later reads of that
                // field see the result for this settings data.
                final SettingsEntry cachedSettings = main.resolve(settingsData);

                main.cachedEntry = cachedSettings;
                break;
            }
            case 10: {
                final TelemetryHub options2 = (TelemetryHub) this.argument;
                ((io.sentry.android.core.I)this.target).D(options2);
                break;
            }
            default: {
                // Default case: every connection in the binder's set receives onServiceConnected
                // with the binder's component name and the argument binder.
                final IBinder service = (IBinder) this.argument;
                final ServiceBinder binder = (ServiceBinder) this.target;

                for (ServiceConnection connection : (HashSet<ServiceConnection>) binder.connections) {
                    connection.onServiceConnected(binder.componentName, service);
                }
                break;
            }
        }
    }
}
