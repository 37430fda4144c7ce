/*
 * Holds a default marker, a debug flag, and combineModifiers, which places clickable between an
 * inspectable modifier built from onClick and that modifier's end marker.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableModifier;

public abstract class ComposeUtils {
    public static final Marker defaultSpec = Marker.DEFAULT;
    public static boolean debugEnabled = false;

    public static final Modifier combineModifiers(Modifier modifier, EventChannel onClick, Modifier clickable) {
        InspectableModifier adapter = new InspectableModifier(onClick);
        return modifier.then(adapter).then(clickable).then(adapter.getEnd());
    }
}
