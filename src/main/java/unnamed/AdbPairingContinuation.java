/*
 * Keeps the state of a suspended AdbPairingService.pair call between resumptions: the resumed
 * result, a label, the service and two spare slots. invokeSuspend stores the result and sets the
 * top bit of label so pair can tell a resumption from a fresh call, then re-enters pair with this
 * object.
 */
package unnamed;

import dev.meldabex.dyntheme.adb.pairing.AdbPairingService;
import kotlin.coroutines.Continuation;

public final class AdbPairingContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final AdbPairingService pairingService;
   public AdbPairingService currentService;
   public int stateInt;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return AdbPairingService.pair(this.pairingService, this);
   }

   public AdbPairingContinuation(AdbPairingService service, Continuation continuation) {
      super(continuation);
      this.pairingService = service;
   }
}
