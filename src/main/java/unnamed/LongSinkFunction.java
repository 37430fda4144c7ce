package unnamed;

import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;

/**
 * Bridges boxed events into a long sink: invoke unwraps the packed value from a Offset and
 * forwards it, returning Unit.
 */
public final class LongSinkFunction extends TaggedValue implements EventChannel {
    public final int kind;
    public final LongValueSink target;

    public LongSinkFunction(LongValueSink target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    public final void accept(long j) {
        // Both kind branches forward to the same sink, so kind currently makes no difference to
        // delivery.
        switch (this.kind) {
            case 0:
                this.target.send(j);
                return;
            default:
                this.target.send(j);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a Offset; any other type throws ClassCastException.
                accept(ValueOffset.unbox(obj));
                return Unit.INSTANCE;
            default:
                accept(ValueOffset.unbox(obj));
                return Unit.INSTANCE;
        }
    }
}
