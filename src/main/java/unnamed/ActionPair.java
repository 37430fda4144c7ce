/*
 * Callback contract with two no-argument actions, first and second, for implementers to supply.
 */
package unnamed;

public interface ActionPair {

    void first();

    void second();
}
