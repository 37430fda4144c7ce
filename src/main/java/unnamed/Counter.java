/*
 * A callback with one method that takes no arguments and returns nothing, so any counting lives in
 * the implementation.
 */
package unnamed;

/** Told each time a confetti party has finished (ParticleUpdateContinuation kind 2). */
public interface Counter {
    void increment();
}
