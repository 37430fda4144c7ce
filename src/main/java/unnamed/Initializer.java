/*
 * Loading this class runs RegistrySetup.initialize() from its static initializer.
 */
package unnamed;

public final class Initializer implements Registrable {
    static {
        RegistrySetup.initialize();
    }
}
