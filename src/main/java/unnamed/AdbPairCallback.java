/*
 * Runs one of two suspendable actions against an AdbPairFragment, chosen by the kind given at
 * construction. Kind 0 moves on if the pair view model reports a pairing, and otherwise starts the
 * pairing service. Any other kind always moves on. Both paths ignore the Unit argument and the
 * continuation, and finish at once with Unit.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.onboarding.adb.pair.AdbPairFragment;

public final class AdbPairCallback implements SuspendAction {
    public final int kind;
    public final AdbPairFragment fragment;

    @Override
    public final Object run(Object obj, Continuation2 continuation2) {
        // Both branches hand off to handle, which switches on kind again.
        switch (this.kind) {
            case 0:
                return handle((Unit) obj, continuation2);
            default:
                return handle((Unit) obj, continuation2);
        }
    }

    public final Object handle(Unit unit, Continuation2 continuation2) {
        switch (this.kind) {
            case 0:
                AdbPairFragment adbPairFragment = this.fragment;
                int i = AdbPairFragment.DEFAULT_ARG;
                if (adbPairFragment.getPairViewModel().isPaired()) {
                    this.fragment.navigateNext();
                } else {
                    this.fragment.startPairingService();
                }
                return Unit.INSTANCE;
            default:
                AdbPairFragment adbPairFragment2 = this.fragment;
                int i2 = AdbPairFragment.DEFAULT_ARG;
                adbPairFragment2.navigateNext();
                return Unit.INSTANCE;
        }
    }

    public AdbPairCallback(AdbPairFragment adbPairFragment, int i) {
        this.kind = i;
        this.fragment = adbPairFragment;
    }
}
