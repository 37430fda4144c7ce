/*
 * Callback bound to an ADB pairing fragment, in which the integer mode picks one of three actions.
 * invoke runs that action through runAction and returns Unit, so the object can serve as a
 * callback that gives no result.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.onboarding.adb.pair.AdbPairFragment;

public final class AdbPairAction extends TaggedValue implements PrivilegeModeSource {
    /**
     * The value 0 asks for the notification permission and clears the prompt flag, and 1 only
     * clears the prompt flag. Any other value starts the pairing service.
     */
    public final int mode;
    public final AdbPairFragment fragment;

    public final void runAction() {
        switch (mode) {
            case 0:
                AdbPairFragment adbPairFragment = this.fragment;
                // The request goes through the fragment's own launcher, so the fragment receives
                // the result of the permission prompt.
                CoroutineUtils.requestPermission(adbPairFragment, "android.permission.POST_NOTIFICATIONS", adbPairFragment.permissionLauncher);
                adbPairFragment.getPairViewModel().setPromptShown(false);
                return;
            case 1:
                AdbPairFragment adbPairFragment2 = this.fragment;
                int DEFAULT_ARG = AdbPairFragment.DEFAULT_ARG;
                adbPairFragment2.getPairViewModel().setPromptShown(false);
                return;
            default:
                AdbPairFragment adbPairFragment3 = this.fragment;
                int DEFAULT_ARG2 = AdbPairFragment.DEFAULT_ARG;
                // Reached for every mode other than 0 or 1. Unlike the other two branches, this
                // one leaves the prompt flag unchanged.
                adbPairFragment3.startPairingService();
                return;
        }
    }

    @Override // unnamed.PrivilegeModeSource
    public final Object invoke() {
        switch (mode) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }

    public AdbPairAction(AdbPairFragment adbPairFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = adbPairFragment;
    }
}
