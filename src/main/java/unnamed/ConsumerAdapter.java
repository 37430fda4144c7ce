/*
 * Adapts a two-argument callback, taking a scope and a boxed offset, into a call to
 * OffsetTarget.update with the unboxed packed value.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class ConsumerAdapter extends TaggedValue implements BiCallback {
    public final int kind;
    public final OffsetTarget target;

    public ConsumerAdapter(OffsetTarget target, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every kind, 0 or any other, calls target.update with the same value, and the scope is not
     * used.
     */
    public final void accept(InputScope scope, long j) {
        switch (kind) {
            case 0:
                target.update(j);
                return;
            default:
                target.update(j);
                return;
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0:
                accept((InputScope) object, ValueOffset.unbox(object2));
                return Unit.INSTANCE;
            default:
                accept((InputScope) object, ValueOffset.unbox(object2));
                return Unit.INSTANCE;
        }
    }
}
