package dev.meldabex.dyntheme.data;

import unnamed.ColorComposerKt;
import kotlin.Lazy;
import unnamed.PrefFile;
import unnamed.PreferenceProvider;
import unnamed.RemotePreferencesSource;

/**
 * Preference provider that exposes settings under a single preferences name.
 */
public final class RemotePreferencesProvider extends PreferenceProvider {
    public interface ProviderMarker {
    }

    /**
     * Each settings object is built lazily on first use; the int passed to RemotePreferencesSource selects
     * which one, so the three values must stay distinct.
     */
    public final Lazy entryPoint = ColorComposerKt.lazy(new RemotePreferencesSource(this, 1));
    public final Lazy appSettings = ColorComposerKt.lazy(new RemotePreferencesSource(this, 0));
    public final Lazy colorSettings = ColorComposerKt.lazy(new RemotePreferencesSource(this, 2));

    public RemotePreferencesProvider() {
        // The boolean passed alongside the preferences name (device-protected storage) is false: the main process keeps the file in credential-protected storage (ComponentProvider id 4).
        super(new PrefFile[]{new PrefFile("dev.meldabex.dyntheme_preferences", false)});
    }
}
