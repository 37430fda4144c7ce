/*
 * Source subtype with one callback, onAction, which receives an ExtraMarker.
 */
package unnamed;

public interface ActionListener extends Source {
    void onAction(ExtraMarker extraMarker);
}
