/*
 * WorkManager calls createWorker for each worker it runs. The class name selects a provider in the
 * map, and the provider yields a factory that builds the worker.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

/**
 * Creates the injected workers, keyed by worker class name. A class not in the map gets null, so
 * WorkManager falls back to its default factory.
 */
public final class SettingsWorkerFactory extends WorkerFactory {
    public final Map workerFactories;

    public SettingsWorkerFactory(Map map) {
        this.workerFactories = map;
    }

    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        ValueProvider2 provider = (ValueProvider2) this.workerFactories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        // provider.get() runs on every creation, so each worker comes from the factory handed out
        // at that moment. A map entry of another type throws ClassCastException.
        return ((ValueWrapper) provider.get()).create(appContext, workerParameters);
    }
}
