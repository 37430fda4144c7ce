/*
 * Loading this class sets INITIAL to 0 and forces ComposableFunctions to load.
 */
package unnamed;

public abstract class Bootstrap {
    public static final int INITIAL;

    static {
        INITIAL = 0;
        ComposableFunctions.ensureLoaded();
    }
}
