/*
 * A single-method contract: calling stop ends the observation.
 */
package unnamed;

/** Something that observes until stopped (TaskRunnable kind 3, on leaving the composition). */
public interface ObserverNode {
    void stop();
}
