/*
 * Marker interface that adds nothing beyond ConfigMarker.
 */
package unnamed;

public interface PreferenceObserver extends ConfigMarker {
}
