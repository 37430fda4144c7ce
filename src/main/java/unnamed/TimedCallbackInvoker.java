/*
 * Captures the arguments of a drawContent call so it can be replayed as a two-argument composable
 * function. invoke takes the Composer and an int, ignores the int, and calls drawContent on the
 * captured receiver with the saved values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class TimedCallbackInvoker extends TaggedValue implements Function2 {
    public final boolean $clickOnly;
    public final Function3 $content;
    public final long $endTime;
    public final int $flags;
    public final IgnoreRule $ignoreWith;
    public final ProcessScope $scope;
    public final long $startTime;
    public final TextFieldValueType this$0;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The lowest bit of the saved flags is always set for the call, and the other bits pass
        // through unchanged; for example, 4 becomes 5.
        this.this$0.drawContent(this.$scope, this.$startTime, this.$endTime, this.$content, this.$clickOnly, this.$ignoreWith, composer, this.$flags | 1);
        return Unit.INSTANCE;
    }

    public TimedCallbackInvoker(TextFieldValueType $receiver, ProcessScope $scope, long $startTime, long $endTime, Function3 $content, boolean $clickOnly, IgnoreRule $ignoreWith, int $flags) {
        super(2);
        this.this$0 = $receiver;
        this.$scope = $scope;
        this.$startTime = $startTime;
        this.$endTime = $endTime;
        this.$content = $content;
        this.$clickOnly = $clickOnly;
        this.$ignoreWith = $ignoreWith;
        this.$flags = $flags;
    }
}
