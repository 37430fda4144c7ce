/*
 * Extends StateHandler and declares no members of its own.
 */
package unnamed;

public interface SubInterface extends StateHandler {}
