/*
 * Declares an empty interface that adds no members to implement.
 */
package unnamed;

public interface OptionalMarker {
}
