/*
 * Stateless singleton factory that hands out an indication instance which draws the content
 * unchanged, with no highlight for any interaction.
 */
package unnamed;

import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.runtime.ComposerImpl;

public final class NoOpModifier implements SessionFactory {
    public static final NoOpModifier INSTANCE = new NoOpModifier();

    @Override
    public final IndicationInstance create(InteractionSource source, Composer cache) {
        ComposerImpl composerImpl = (ComposerImpl) cache;
        // Start and end calls must pair; the fixed key identifies this group in the composition,
        // so changing it changes group identity.
        composerImpl.startReplaceableGroup(285654452);
        // No indication: the content is drawn and nothing over it.
        IndicationInstance textFieldValueType = ContentDrawScope::drawContent;
        composerImpl.endReplaceableGroup();
        return textFieldValueType;
    }
}
