/*
 * Declares one step that can be linked to the next step.
 */
package unnamed;

public interface Chainable {
    void chain(Chainable nextStep);
}
