/*
 * Lets a no-argument function be run through handle, which forwards to invoke and returns whatever
 * it returns.
 */
package unnamed;

/**
 * A function of no arguments (kotlin.jvm.functions.Function0) used as a callback: the ADB
 * connector's pairing, ADB and daemon handlers, screen actions and navigation providers.
 */
public interface PrivilegeModeSource extends kotlin.jvm.functions.Function0 {
    /** Runs the callback (invoke). */
    default Object handle() {
        return invoke();
    }
}
