/*
 * Lets an implementer receive Compose's global-position callback through a single onEvent method,
 * which the default onGloballyPositioned forwards to.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnGloballyPositionedModifier;

public interface EventHandler2 extends OnGloballyPositionedModifier {
    void onEvent(LayoutCoordinates event);

    /** Compose's global-position callback, handed on to onEvent. */
    @Override
    default void onGloballyPositioned(LayoutCoordinates coordinates) {
        onEvent(coordinates);
    }
}
