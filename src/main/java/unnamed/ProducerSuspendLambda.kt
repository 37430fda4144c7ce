/*
 * Runs an animation on owner. It stores the initial vector and the target, marks owner as running,
 * then animates a copy of the current value, handing a ChangeFlag to ProfileEffects. endAnimation
 * runs both when the animation finishes and when it is cancelled.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import androidx.compose.animation.core.AnimationVector

private suspend fun ProducerSuspendLambda(owner: AcesCctDecoder2, initialized: Any?, typeConverter: AnimationSpec2, timeoutMillis: Long, block: (Any?) -> Any?): AnimationResult {
   try {
      owner.value.animatedVector = owner.scope.toVector(initialized) as AnimationVector;
      owner.key.setValue(typeConverter.target);
      owner.isRunning.setValue(true);
      val current: AnimatedValue = owner.value;
      val animatedValue: AnimatedValue = AnimatedValue(current.converter, current.value, copyVector(current.animatedVector), current.frameTime, Long.MIN_VALUE, current.running);
      val flag: ChangeFlag = ChangeFlag();
      animate(animatedValue, typeConverter, timeoutMillis, ProfileEffects(owner, animatedValue, block, flag, 0));
      // reason is 1 when flag.value is true after animate returns, and 2 otherwise.
      val reason: Int = if (!flag.value) 2 else 1;
      owner.endAnimation();
      return AnimationResult(animatedValue, reason);
   } catch (e: CancellationException) {
      owner.endAnimation();
      throw e;
   }
}
