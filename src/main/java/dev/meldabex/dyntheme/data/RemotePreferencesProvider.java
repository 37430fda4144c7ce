package dev.meldabex.dyntheme.data;

import unnamed.ColorComposerKt;
import unnamed.LazyHolder;
import unnamed.PreferenceProvider;
import unnamed.SettingsFactory;
import unnamed.ValidationResult;

/**
 * Preference provider that exposes settings under a single preferences name.
 */
public final class RemotePreferencesProvider extends PreferenceProvider {
    public interface ProviderMarker {
    }

    /**
     * Each settings object is built lazily on first use; the int passed to SettingsFactory selects
     * which one, so the three values must stay distinct.
     */
    public final LazyHolder themeSettings = ColorComposerKt.lazy(new SettingsFactory(this, 1));
    public final LazyHolder appSettings = ColorComposerKt.lazy(new SettingsFactory(this, 0));
    public final LazyHolder colorSettings = ColorComposerKt.lazy(new SettingsFactory(this, 2));

    public RemotePreferencesProvider() {
        // The boolean passed alongside the preferences name is given as true.
        super(new ValidationResult[]{new ValidationResult((Object) "dev.meldabex.dyntheme_preferences", true)});
    }
}
