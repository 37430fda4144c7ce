/*
 * Application base that wires its dependencies once, on the first onCreate. get() returns the
 * component held by a FragmentComponentManager built on this instance. onCreate casts that
 * component to DependencyContainer, reads its providers and stores the results in fields of
 * CustomApplication; this object must be a CustomApplication at runtime or the cast throws
 * ClassCastException. All of this runs before super.onCreate().
 */
package unnamed;

import dev.meldabex.dyntheme.CustomApplication;

import java.util.Collections;
import java.util.Map;

public abstract class ApplicationBase extends ApplicationCore implements Provider3 {

    /**
     * Guards onCreate so that a repeated call skips the injection block.
     */
    public boolean initialized = false;
    public final FragmentComponentManager injector = new FragmentComponentManager(this);

    @Override
    public final Object get() {
        return this.injector.get();
    }

    @Override
    public void onCreate() {
        if (!this.initialized) {
            this.initialized = true;
            OptionalMarker component = (OptionalMarker) get();
            CustomApplication application = (CustomApplication) this;
            DependencyContainer dependencyContainer = (DependencyContainer) component;
            LicenseChecker licenseChecker = (LicenseChecker) dependencyContainer.licenseChecker.get();
            // The worker factory receives a single-entry map keyed by the worker's fully qualified
            // class name.
            Map map = Collections.singletonMap("dev.meldabex.app.data.SettingsUpdateWorker", dependencyContainer.workerProvider);
            application.workerFactory = new SettingsWorkerFactory(map);
            licenseChecker.schedulePeriodicCheck();
            application.logBuffer = (LogBuffer) dependencyContainer.logBuffer.get();
            application.settingsStore = (SettingsStore) dependencyContainer.settingsStore.get();
            application.contextHolder = new DebugLogger(AppContextKt.contextOf(dependencyContainer.appContext), (SettingsStore) dependencyContainer.settingsStore.get());
            application.component = (ThemeServiceConnection) dependencyContainer.themeServiceConnection.get();
        }
        super.onCreate();
    }
}
