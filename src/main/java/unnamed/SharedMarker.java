/*
 * Declares an interface that extends Tag without adding members.
 */
package unnamed;

public interface SharedMarker extends Tag {
}
