/*
 * Indication whose default rememberUpdatedInstance drops the changed flags and delegates to
 * create, so implementers write only create.
 */
package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;

public interface SessionFactory extends Indication {
    /**
     * Receives the interaction source and composer in that order; the changed bitmask is never
     * passed on.
     */
    IndicationInstance create(InteractionSource config, Composer selection);

    /** Compose asks an Indication for its instance here; create makes it. */
    @Override
    default IndicationInstance rememberUpdatedInstance(InteractionSource interactionSource, Composer composer, int changed) {
        return create(interactionSource, composer);
    }
}
