/*
 * Computes one retry delay as a suspend lambda. The attempt count read from the coroutine context
 * sets a power-of-two step, which is multiplied by the multiplier, capped by initialDelayMillis
 * and halved. The result is then combined with a value from the context's Delay and wrapped in a
 * DelayMarker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Delay;

public final class BackoffDelayCoroutine extends SuspendLambdaBase implements Function2 {
    public final long initialDelayMillis;
    public final long multiplier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the second argument as its continuation, so
        // no state carries over between calls.
        return new BackoffDelayCoroutine(initialDelayMillis, multiplier, Continuation2.of(obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.checkResult(obj);
        DelayKey element = (DelayKey) super.context.get(DelayKey.KEY);
        Delay delay = (element == null ? DelayDefaults.INSTANCE : element).delay;
        int capped = RangeMath.stateOf(super.context).count;
        long initial = initialDelayMillis;
        // Shifts of 63 or more would overflow a signed long, so the step saturates instead; a
        // count of 3 gives 8.
        long powerOfTwo = capped >= 63 ? Long.MAX_VALUE : 1L << capped;
        if (!(multiplier >= 0 && powerOfTwo >= 0)) {
            String str = "saturatedMultiply is optimized for non-negative longs: " + multiplier  +" x " + powerOfTwo;
            throw new IllegalArgumentException(str.toString());
        }
        long multiplied = Math.min(
                initial,
                multiplier == 0L || powerOfTwo <= Long.MAX_VALUE / multiplier ? multiplier * powerOfTwo : Long.MAX_VALUE
        ) / 2;
        long v = CoroutineUtils.combine(multiplied, delay.v(CoroutineUtils.combine(multiplied, 1L)));
        if (!(v > 0)) {
            String str = "delayMillis must be positive: " + v;
            throw new IllegalArgumentException(str.toString());
        }
        return new DelayMarker(v);
    }

    public BackoffDelayCoroutine(long initialDelayMillis, long multiplier, Continuation2 continuation) {
        super(2, continuation);
        this.initialDelayMillis = initialDelayMillis;
        this.multiplier = multiplier;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new BackoffDelayCoroutine(initialDelayMillis, multiplier, continuation);
    }
}
