/*
 * Declares an interface that extends ElementMarker and adds no members.
 */
package unnamed;

public interface ExtraMarker extends ElementMarker {
}
