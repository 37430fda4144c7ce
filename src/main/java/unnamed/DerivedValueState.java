/*
 * A Function0 that derives a value from a Compose State, with the integer kind choosing the
 * computation. Kinds 0 and 4, and any kind without its own case, return the source's offset boxed
 * again. Kinds 1 and 2 return a Boolean, and kind 3 returns the source value cast to
 * StateSnapshot. invoke, computeFlag and computeOffset all switch on the same kind, so the kind
 * passed to the constructor fixes the behaviour for the object's whole life.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.ui.geometry.Offset;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class DerivedValueState extends TaggedValue implements Function0 {
    public final int kind;
    public final State source;

    @Override
    public final Object invoke() {
        // Each call reads the State again, so a caller that tracks reads sees the current value.
        switch (kind) {
            case 0: {
                long offset = computeOffset();
                return ValueOffset.box(offset);
            }
            case 1: {
                return computeFlag();
            }
            case 2: {
                return computeFlag();
            }
            case 3: {
                return (StateSnapshot) source.getValue();
            }
            case 4: {
                long offset = computeOffset();
                return ValueOffset.box(offset);
            }
            default: {
                long offset = computeOffset();
                return ValueOffset.box(offset);
            }
        }
    }

    public final Boolean computeFlag() {
        switch (kind) {
            case 1: {
                // Kind 1: the source holds a boxed offset, and the result is whether isSpecified
                // accepts it.
                return CornerSizes2.isSpecified(ValueOffset.unbox(source.getValue()));
            }
            default: {
                // Kind 2: true when the primary job is active, or when a secondary job exists and
                // is active. A null secondary job counts as inactive.
                InteractionStatus status = (InteractionStatus) source.getValue();
                boolean primaryActive = status.primary.isActive();
                boolean active = false;
                if (!primaryActive) {
                    Job secondary = status.secondary;
                    if (secondary != null ? secondary.isActive() : false) {
                        active = true;
                    }
                } else {
                    active = true;
                }
                return active;
            }
        }
    }

    /**
     * Kind 0 reads the source as a raw long. Every other kind unwraps a Offset's packedValue.
     */
    public final long computeOffset() {
        switch (kind) {
            case 0: {
                return ValueOffset.unbox(source.getValue());
            }
            case 4: {
                return ValueOffset.unbox(source.getValue());
            }
            default: {
                State state = source;
                AnimationVector2D unspecifiedSize = SurfaceDefaults.UNSPECIFIED_SIZE;
                return ValueOffset.unbox(state.getValue());
            }
        }
    }

    public DerivedValueState(State animatedState, int i) {
        super(0);
        this.kind = i;
        source = animatedState;
    }

}
