package unnamed;

import androidx.compose.ui.Modifier;

/** A modifier element that draws into the layout it modifies. */
public interface DrawingModifier extends Modifier.Element {
    void draw(DrawingScope drawScope);
}
