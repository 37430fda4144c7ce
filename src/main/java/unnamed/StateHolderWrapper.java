/*
 * A draw modifier that hands each draw call to its IndicationInstance. That instance draws both
 * the content and the indication on top of it.
 */
package unnamed;

import androidx.compose.foundation.IndicationInstance;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/**
 * Draws an indication (Compose's IndicationModifier, which is not public): the instance draws the
 * content and its indication over it.
 */
public final class StateHolderWrapper implements DrawModifier {
    public final IndicationInstance instance;

    public StateHolderWrapper(IndicationInstance instance) {
        this.instance = instance;
    }

    @Override
    public void draw(ContentDrawScope scope) {
        // The content appears only if drawIndication calls drawContent on the scope; this method
        // adds no drawContent call of its own.
        this.instance.drawIndication(scope);
    }
}
