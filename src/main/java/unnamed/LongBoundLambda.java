/*
 * Chooses the overview's content transition from how long ago the bound uptime was: within a
 * second it returns no enter or exit animation, otherwise ProfileEditDefaults' transition.
 */
package unnamed;

import android.os.SystemClock;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

/**
 * A one-argument lambda bound to a long; kind selects the body. Kind 2 is the overview screen's
 * content transition (OverviewComposable's AnimatedContent), bound to the uptime of the screen's
 * first composition: a status that arrives within the first second replaces the loading state
 * at once, a later change fades through.
 */
public final class LongBoundLambda extends TaggedValue implements EventChannel {
    public final long value;
    public final int kind;

    public LongBoundLambda(long value, int kind) {
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object transitionScope) {
        // uptimeMillis is monotonic, so wall-clock changes don't matter; with value 5000, a call
        // at 5600 gives 600 and no animation, while a call at 6200 animates.
        if (SystemClock.uptimeMillis() - this.value < 1000L) {
            return AnimatedContentKt.togetherWith(EnterTransition.Companion.getNone(), ExitTransition.Companion.getNone());
        }
        return ProfileEditDefaults.INSTANCE.invoke(transitionScope);
    }
}
