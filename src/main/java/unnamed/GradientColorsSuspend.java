/*
 * Suspend block that writes the first four colours of a captured list into a NotificationPoster as
 * strings under the keys color1 to color4. create and invoke each build a fresh copy whose editor
 * is their first argument. invoke then runs the body directly with Unit rather than resuming
 * through the continuation, and returns Unit. The list must hold at least four entries, each a
 * Convertible, or get or the cast throws before every key is written.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class GradientColorsSuspend extends SuspendLambda implements Function2 {
    public final List $colors;
    /**
     * Set by create or invoke on the new copy before invokeSuspend reads it; it is null on the
     * instance built by the constructor alone.
     */
    public Object editor;

    public GradientColorsSuspend(List $colors, Continuation continuation) {
        super(2, continuation);
        this.$colors = $colors;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        GradientColorsSuspend gradientColorsSuspend = new GradientColorsSuspend(this.$colors, continuation);
        gradientColorsSuspend.editor = obj;
        return gradientColorsSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        NotificationPoster notificationPoster = (NotificationPoster) obj;
        Continuation continuation = (Continuation) obj1;
        GradientColorsSuspend gradientColorsSuspend = new GradientColorsSuspend(this.$colors, continuation);
        gradientColorsSuspend.editor = notificationPoster;
        Unit unit = Unit.INSTANCE;
        gradientColorsSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows when the resumed result carries a failure, before any key is written.
        CoroutineUtils.throwOnFailure($result);
        NotificationPoster aw = (NotificationPoster) this.editor;
        // Each entry is passed through toArgb and turned into text with String.valueOf; entries
        // past index 3 are ignored.
        aw.putString("color1", String.valueOf(LaunchHelper.toArgb((Convertible) this.$colors.get(0))));
        aw.putString("color2", String.valueOf(LaunchHelper.toArgb((Convertible) this.$colors.get(1))));
        aw.putString("color3", String.valueOf(LaunchHelper.toArgb((Convertible) this.$colors.get(2))));
        aw.putString("color4", String.valueOf(LaunchHelper.toArgb((Convertible) this.$colors.get(3))));
        return Unit.INSTANCE;
    }
}
