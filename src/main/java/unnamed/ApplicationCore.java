/*
 * Base application that hands WorkManager a configuration built around the injected worker
 * factory; the other fields only hold injected objects.
 */
package unnamed;

import android.app.Application;

import androidx.work.Configuration;

/**
 * The application's own base. ApplicationBase fills these fields from the component before
 * onCreate; WorkManager then creates its workers through workerFactory.
 */
public abstract class ApplicationCore extends Application implements Configuration.Provider {
    public SettingsWorkerFactory workerFactory;
    public LogBuffer logBuffer;
    public SettingsStore settingsStore;
    public DebugLogger contextHolder;

    @Override
    public final Configuration getWorkManagerConfiguration() {
        // workerFactory is read on each call, so it must be filled before WorkManager first asks
        // for its configuration.
        return new Configuration.Builder().setWorkerFactory(this.workerFactory).build();
    }
}
