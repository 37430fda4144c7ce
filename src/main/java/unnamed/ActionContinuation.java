/*
 * Single callback whose C method branches on the mode fixed at construction: mode 0 requires a
 * Boolean value and calls owner.X(), mode 1 calls owner.G with page.j when owner.s() is non-null,
 * and any other mode passes the value as an int to owner.r.
 */
package unnamed;

import kotlin.Unit;

public final class ActionContinuation implements dnm {
    public final gJJ owner;
    public final int mode;

    public ActionContinuation(gJJ owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object C(Object value, nSI continuation) {
        switch (this.mode) {
            case 0:
                ((Boolean)value).booleanValue();
                this.owner.X();
                return Unit.INSTANCE;
            case 1: {
                gJJ owner = this.owner;
                csH page = owner.s();
                if (page != null) {
                    owner.G(page.j);
                }
                return Unit.INSTANCE;
            }
            default: {
                j4q ownerCompanion = gJJ.C;
                Object result = this.owner.r(((Number)value).intValue(), 0.0F, continuation);
                // Hands the suspension marker back so the caller suspends; a finished result
                // becomes Unit.
                return result != m9T.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }

    }
}
