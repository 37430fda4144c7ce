/*
 * Adds nothing to ScopeElement, declaring no members of its own.
 */
package unnamed;

public interface ScopeMarker extends ScopeElement {
}
