/*
 * Gathers the data module's fixed inputs: two empty lists, and an opener for encrypted preferences
 * that throws IllegalStateException on every call, so every caller must catch it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

/**
 * Constants and the encrypted-preferences opener of the app's data module.
 * <ul>
 * <li>bootstrapAddresses: the fixed addresses of the DNS-over-HTTPS host, so the resolver's own
 * client can reach it without DNS. They are not in the tree (the host name and resolver URL are
 * hidden strings), so the list is empty.</li>
 * <li>timeServers: the NTP hosts of the trusted clock (Kronos). The app's list is not in the tree
 * either; with none, every sync fails and the clock keeps to the device clock.</li>
 * <li>load: the encrypted preferences file dev.meldabex.dyntheme_preferences2
 * (androidx.security.crypto.EncryptedSharedPreferences under the AndroidKeyStore master key).
 * androidx.security:security-crypto is not served here, so opening it fails and the caller falls
 * back (ComponentProvider, id 12).</li>
 * </ul>
 */
public final class LocalDataLoader {
    /**
     * Collections.emptyList is immutable, so adding to either list at runtime throws
     * UnsupportedOperationException; both lists are shared by every caller.
     */
    public static final List<InetAddress> bootstrapAddresses = Collections.emptyList();
    public static final List<String> timeServers = Collections.emptyList();

    /**
     * Declares throws Exception, so callers must handle checked failures too, though the body
     * itself raises only IllegalStateException.
     */
    public static SharedPreferences load(Context context, SettingsStore settingsStore) throws Exception {
        throw new IllegalStateException("Encrypted preferences need androidx.security:security-crypto, which is not available");
    }
}
