/*
 * One suspending method: the continuation comes last and the result is Object, the shape Kotlin
 * gives a suspend function called from Java, either a value or a suspension marker.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * A bring-into-view parent as the project's responder modifier (SharedFlowCollector) is one
 * (Compose's BringIntoViewParent): it brings the area key of the child at value into view,
 * suspending until that is done.
 */
public interface CollectorParent {
    Object collectValue(Rect key, LayoutCoordinates value, Continuation2 continuation);
}
