package unnamed;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;
import androidx.compose.ui.semantics.Role;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class ModifierUtils {
    public static final Holder2 defaultSpec = new Holder2(ValueFactory.INSTANCE);

    /**
     * Compose's Modifier.focusRequester: the handler (a FocusRequester) can move focus to the
     * wrapped content.
     */
    public static final Modifier wrapWithInteraction(Modifier composeStateB, FocusRequester handler) {
        return FocusRequesterModifierKt.focusRequester(composeStateB, handler);
    }

    /** Compose's Modifier.layout: the measure lambda measures and places the wrapped content. */
    public static Modifier layout(Modifier modifier, Function3 measure) {
        return LayoutModifierKt.layout(modifier, measure);
    }

    /**
     * Compose's Modifier.clickable(interactionSource, indication, enabled, onClickLabel, role,
     * onClick) with its defaults mask: bit 2 enabled (true), bit 3 onClickLabel, bit 4 role (null).
     */
    public static Modifier surface(Modifier modifier, MutableInteractionSource interactionSource, Indication indication,
            boolean enabled, Role role, Function0 onClick, int defaults) {
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        if ((defaults & 16) != 0) {
            role = null;
        }
        return ComposeInline.clickable(modifier, interactionSource, indication, enabled, null, role, onClick);
    }
}
