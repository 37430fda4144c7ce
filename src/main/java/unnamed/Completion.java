/*
 * A single callback that signals finished work; implementations decide what finishing triggers.
 */
package unnamed;

/**
 * Told once when the work it waits for has finished.
 */
public interface Completion {
    void complete();
}
