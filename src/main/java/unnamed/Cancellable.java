/*
 * Contract for anything that can be stopped by a single cancel call.
 */
package unnamed;

public interface Cancellable {
    void cancel();
}
