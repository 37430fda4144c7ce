/*
 * Supplies one of three values for a RemotePreferencesProvider, chosen by id. Id 0 returns the
 * dynamic theme settings, and any id other than 0 or 1 returns shared preferences. Both are read
 * from the dependency container behind the provider's entryPoint. Id 1 resolves that entry point
 * itself through Hilt, from the application context.
 */
package unnamed;

import android.content.Context;

import dev.meldabex.dyntheme.data.RemotePreferencesProvider;
import kotlin.jvm.functions.Function0;

public final class RemotePreferencesSource extends TaggedValue implements Function0 {
    public final int id;
    public final RemotePreferencesProvider provider;

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return (DynamicThemeSettings) ((DependencyContainer) (RemotePreferencesProvider.ProviderMarker) this.provider.entryPoint.getValue()).dynamicThemeSettings.get();
            case 1:
                {
                    Context appContext = this.provider.getContext();
                    // getContext may return null. The application context is used because
                    // fromApplication expects an application-level context.
                    if (appContext != null) {
                        appContext = appContext.getApplicationContext();
                    }
                    Context appContext2 = appContext;
                    if (appContext2 == null) {
                        // Without a context no entry point can be resolved, so this fails at once.
                        throw new IllegalStateException();
                    }
                    return (RemotePreferencesProvider.ProviderMarker) dagger.hilt.android.EntryPointAccessors.fromApplication(appContext2, RemotePreferencesProvider.ProviderMarker.class);
                }
            default:
                return (android.content.SharedPreferences) ((DependencyContainer) (RemotePreferencesProvider.ProviderMarker) this.provider.entryPoint.getValue()).sharedPreferencesSource.get();
        }
    }

    public RemotePreferencesSource(RemotePreferencesProvider provider, int id) {
        super(0);
        this.id = id;
        this.provider = provider;
    }
}
