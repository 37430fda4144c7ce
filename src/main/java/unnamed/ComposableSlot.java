/*
 * Captures the arguments of one call to CollectionArrays.render so the call can be replayed as a
 * two-argument function taking a Composer and an int. Each invoke renders again with the stored
 * values and ignores the int except for unboxing it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlot extends TaggedValue implements Function2 {
    public final Modifier enterAnim;
    public final Modifier exitAnim;
    public final ThemeOptions typography;
    public final int changed;
    public final int flags;
    public final boolean visible;
    public final boolean clip;
    public final boolean enabled;
    public final float scale;

    public ComposableSlot(final ThemeOptions typographyDefaults, final Modifier enterAnim, final Modifier exitAnim, final float scale, final boolean clip, final boolean visible, final boolean enabled, final int changed, final int flags) {
        super(2);
        typography = typographyDefaults;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        this.scale = scale;
        this.clip = clip;
        this.visible = visible;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Number)o2).intValue();
        // ORing 0x1 into changed sets the lowest bit on every replay, whatever value was captured.
        CollectionArrays.render(this.typography, this.enterAnim, this.exitAnim, this.scale, this.clip, this.visible, this.enabled, (Composer)o, this.changed | 0x1, this.flags);
        return Unit.INSTANCE;
    }
}
