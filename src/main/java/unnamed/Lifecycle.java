/*
 * Three-call lifecycle contract: start, stop and destroy, none returning a value.
 */
package unnamed;

public interface Lifecycle {
    void destroy();

    void start();

    void stop();
}
