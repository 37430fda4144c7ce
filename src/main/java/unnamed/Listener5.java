/*
 * A completion callback with a single no-argument method, onComplete.
 */
package unnamed;

public interface Listener5 {
    void onComplete();
}
