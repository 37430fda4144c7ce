/*
 * Registers a fixed set of key managers, plus a wrapper and a dependent configuration, with
 * KeyRegistry, and exposes the key type URLs of handlers 0 and 3 as constants. The static
 * initializer reads those URLs first and then runs registerConfigs, so loading the class registers
 * everything. Handler 4 is registered only when the running platform can create an AES/GCM-SIV
 * cipher, which is probed at registration time. Any GeneralSecurityException during class loading
 * becomes an ExceptionInInitializerError.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public abstract class CipherRegistry {
    public static final String aeadKeyTemplate;
    public static final String aesGcmSivTemplate;

    static {
        // The two public constants are filled from fresh handlers 0 and 3 before any registration
        // runs, so reading them does not depend on registerConfigs succeeding.
        KeyHandler templateA = new KeyHandler(0);
        aeadKeyTemplate = templateA.keyTypeUrl();
        templateA = new KeyHandler(3);
        aesGcmSivTemplate = templateA.keyTypeUrl();
        templateA = new KeyHandler(4);
        templateA = new KeyHandler(2);
        templateA = new KeyHandler(6);
        templateA = new KeyHandler(7);
        templateA = new KeyHandler(5);
        templateA = new KeyHandler(8);
        int configName = ConfigMessage.CONFIG_NAME_FIELD_NUMBER;
        try {
            registerConfigs();
        } catch (GeneralSecurityException gse) {
            // Turns a registration failure into a class-initialization failure; after that, every
            // later use of this class fails as well.
            throw new ExceptionInInitializerError(gse);
        }
    }

    /**
     * The wrapper and DependentConfig are registered before any key manager. The managers then
     * follow in the fixed order 0, 3, 2, optionally 4, then 5, 6, 7, 8. Can also be called
     * directly, and it throws on the first failing registration.
     */
    public static void registerConfigs() throws GeneralSecurityException {
        KeyRegistry.registerWrapper(new ProviderFactory());
        DependentConfig.register();
        KeyHandler tmpl = new KeyHandler(0);
        KeyRegistry.registerKeyManager(tmpl, true);
        tmpl = new KeyHandler(3);
        KeyRegistry.registerKeyManager(tmpl, true);
        tmpl = new KeyHandler(2);
        KeyRegistry.registerKeyManager(tmpl, true);
        boolean hasAesGcmSiv = false;
        try {
            // Used only as a probe: the returned cipher is discarded. If no provider supplies this
            // transformation, one of the two caught exceptions is thrown and the flag stays false.
            Cipher.getInstance("AES/GCM-SIV/NoPadding");
            hasAesGcmSiv = true;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException ignored) {
        }
        // This key manager is only registered when the platform provides AES-GCM-SIV
        if (hasAesGcmSiv) {
            tmpl = new KeyHandler(4);
            KeyRegistry.registerKeyManager(tmpl, true);
        }
        tmpl = new KeyHandler(5);
        KeyRegistry.registerKeyManager(tmpl, true);
        tmpl = new KeyHandler(6);
        KeyRegistry.registerKeyManager(tmpl, true);
        tmpl = new KeyHandler(7);
        KeyRegistry.registerKeyManager(tmpl, true);
        tmpl = new KeyHandler(8);
        KeyRegistry.registerKeyManager(tmpl, true);
    }
}
