/*
 * Collects preferences for a root screen keyed "root", then turns them into a PreferenceScreen.
 * addPreference validates keys, indexes non-empty keys in a map and keeps every accepted
 * preference in insertion order; EventHandler preferences also go into a second list.
 * createDataStore resolves the SharedPreferences and drops the Context before handing this builder
 * to the PreferenceScreen constructor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;

public final class PreferenceScreenBuilder extends PreferenceBase {
    public SharedPreferences sharedPreferences;
    public final HashMap<String, Preference> keyToPreference;
    public final ArrayList<Preference> preferences;
    public final ArrayList<Preference> listPreferences;
    public Context context;
    public String preferencesName;
    public boolean persistenceEnabled;

    public PreferenceScreenBuilder(Context context) {
        super("root");
        this.context = context;
        keyToPreference = new HashMap<>();
        preferences = new ArrayList<>();
        listPreferences = new ArrayList<>();
        String packageName = this.context != null ? this.context.getPackageName() : null;
        // If there is no context, or the package name is null, the literal "package" is used
        // instead.
        if (packageName == null) {
            packageName = "package";
        }
        preferencesName = ObjectsUtil.of(packageName, "_preferences");
        persistenceEnabled = true;
    }

    public final void addPreference(Preference preference) {
        // "root" is this builder's own key, so no child may reuse it.
        if (ObjectsUtil.equal(preference.key, "root")) {
            throw new UnsupportedOperationException((String) new MessageResolver(MessageKey.INSTANCE).getValue());
        }
        if (preference.key.length() == 0 && !(preference instanceof PreferenceScreen)) {
            throw new UnsupportedOperationException("Preference key may not be empty!");
        }
        // Empty keys, allowed only for PreferenceScreen, are never indexed, so several key-less
        // screens can be added.
        if (preference.key.length() > 0 && keyToPreference.put(preference.key, preference) != null) {
            throw new UnsupportedOperationException("A preference with this key is already in the screen!");
        }
        preferences.add(preference);
        if (preference instanceof EventHandler) {
            listPreferences.add(preference);
        }
    }

    public final PreferenceScreen createDataStore() {
        if (sharedPreferences == null) {
            // Mode 0 is private access. Preferences are fetched only while none are set and a
            // context remains, so a second call reuses what the first stored.
            sharedPreferences = context == null ? null : context.getSharedPreferences(preferencesName, 0);
        }
        context = null;
        return new PreferenceScreen(this);
    }
}
