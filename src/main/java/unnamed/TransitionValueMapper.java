/*
 * One-argument function whose behavior depends on kind. Kind 0 picks the animation spec for a
 * content size change: it looks up the recorded sizes of the initial and target states in the
 * transition scope's size map, then asks the holder's size transform for a spec. Any other kind
 * places the subject layout at 0, 0 with the z-index the source node currently holds.
 */
package unnamed;

import androidx.compose.ui.unit.IntSize;
import androidx.compose.runtime.State;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.ui.ZIndexNode;
import kotlin.Unit;

public final class TransitionValueMapper extends TaggedValue implements EventChannel {
    public final Object subject;
    public final Object source;
    public final int kind;

    public TransitionValueMapper(Object obj, Object obj2, int i) {
        super(1);
        this.kind = i;
        this.subject = obj;
        this.source = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TextFieldState textFieldState = (TextFieldState) obj;
                State initialState = (State) ((ContentTransitionScope) this.subject).targetSizeMap.get(textFieldState.getInitialState());
                IntSize initialSize;
                if (initialState == null) {
                    initialSize = null;
                } else {
                    initialSize = (IntSize) initialState.getValue();
                }
                long target = 0L;
                // A state with no recorded size is treated as packed size 0, meaning zero width
                // and height.
                long initial = initialSize == null ? 0L : PackedSize.unbox(initialSize);
                State targetState = (State) ((ContentTransitionScope) this.subject).targetSizeMap.get(textFieldState.getTargetState());
                IntSize targetSize;
                if (targetState == null) {
                    targetSize = null;
                } else {
                    targetSize = (IntSize) targetState.getValue();
                }
                if (targetSize != null) {
                    target = PackedSize.unbox(targetSize);
                }
                SizeTransformSpec sizeTransform = (SizeTransformSpec) ((SizeTransformHolder) this.source).sizeTransform.getValue();
                AnimationSpec spec;
                if (sizeTransform == null) {
                    spec = null;
                } else {
                    spec = (AnimationSpec) sizeTransform.sizeAnimationSpec.invoke(PackedSize.box(initial), PackedSize.box(target));
                }
                // When there is no size transform, or it returns null, a default spring is used.
                return spec == null ? AnimationUtils.spring(0.0f, null, 7) : spec;
            default:
                ((PlacementContext) obj).place((SizedLayout) this.subject, 0, 0, ((Number) ((ZIndexNode) this.source).zIndex.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
