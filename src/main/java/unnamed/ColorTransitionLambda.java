/*
 * Three-argument composable lambda that chooses one of four colors from a LongPack and returns it
 * wrapped in Longs. The choice depends on enabled, focused and an interaction State obtained from
 * InteractionsSurfer.timer. The chosen color passes through rememberUpdated inside two nested
 * replaceable groups, and only obj2, the composer, is read from the arguments.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function3;

public final class ColorTransitionLambda extends TaggedValue implements Function3 {
    public final LongPack colors;
    public final boolean enabled;
    public final boolean focused;
    public final InteractionState interactionSource;
    public final int changedA;
    public final int changedB;

    public ColorTransitionLambda(LongPack longPack, boolean z, boolean z2, InteractionState interactionState, int i, int i2) {
        super(3);
        this.colors = longPack;
        this.enabled = z;
        this.focused = z2;
        this.interactionSource = interactionState;
        this.changedA = i;
        this.changedB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerImpl composerImpl = (ComposerImpl) obj2;
        composerImpl.startReplaceableGroup(979959877);
        LongPack longPack = this.colors;
        boolean z = this.enabled;
        boolean z2 = this.focused;
        InteractionState interactionState = this.interactionSource;
        int i = this.changedA >> 27 & 0xe;
        int i2 = this.changedB;
        int i3 = i2 << 3;
        composerImpl.startReplaceableGroup(-243210121);
        // The combined mask reduces to (changedB >> 3) & 0xe, because every other term is shifted
        // out or masked away; for changedB = 0x30 the timer receives 6.
        State interacting = InteractionsSurfer.timer(interactionState, composerImpl, (i2 & 0x1c00 | (i | i3 & 0x70 | i3 & 0x380)) >> 6 & 0xe);
        // Disabled takes priority over focused, and focused over interaction: with enabled true,
        // focused false and the interaction State true, the result is activeColor.
        long color = !z ? longPack.disabledColor : z2 ? longPack.focusedColor : ((Boolean) interacting.getValue()).booleanValue() ? longPack.activeColor : longPack.inactiveColor;
        State colorState = ComposableFunctions.rememberUpdated(new Longs(color), composerImpl);
        composerImpl.endReplaceableGroup();
        long packed = ((Longs) colorState.getValue()).packedValue;
        composerImpl.endReplaceableGroup();
        return new Longs(packed);
    }
}
