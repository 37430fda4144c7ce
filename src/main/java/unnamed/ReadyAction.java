/*
 * When invoked with an ActionSource, reports the current measured size kept in state, converted to
 * dp. The size is unboxed from its packed form, and each dimension is divided by the density taken
 * at construction.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * LambdaContent's kind 5 (kind 3 here): tells an ActionSource the measured size kept in state (an
 * IntSize, px), converted to dp with the density of the composition.
 */
public final class ReadyAction extends TaggedValue implements Function1 {
    public final Density density;
    public final MutableState state;
    public final int kind;

    public ReadyAction(Density density, MutableState state, int kind) {
        super(1);
        this.density = density;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object source) {
        long size = PackedSize.unbox(this.state.getValue());
        // Example: a stored size of 1080 x 540 px at density 2.5 reports 432 x 216 dp.
        float scale = this.density.getDensity();
        ((ActionSource) source).onSizeChanged(PackedSize.width(size) / scale, PackedSize.height(size) / scale);
        return Unit.INSTANCE;
    }
}
