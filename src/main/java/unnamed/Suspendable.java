/*
 * Contract for an object that reports whether it is suspended and can be resumed.
 */
package unnamed;

public interface Suspendable {

    boolean isSuspended();

    void resume();
}
