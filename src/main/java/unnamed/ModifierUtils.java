package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ModifierUtils {
    public static final Holder2 defaultSpec = new Holder2(ValueFactory.INSTANCE);

    /**
     * Uses ComposeUtils.defaultSpec, not this class's own defaultSpec field. The handler goes into
     * LambdaContent with tag 6.
     */
    public static final Modifier wrapWithInteraction(Modifier composeStateB, InteractionHandler handler) {
        ModifierSpec obj = ComposeUtils.defaultSpec;
        return ModifierFactory.create(composeStateB, ComposeUtils.defaultSpec, new LambdaContent(handler, 6));
    }
}
