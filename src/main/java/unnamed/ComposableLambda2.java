/*
 * Adapts a (Composer, Int) call into one of several composable bodies, picked by kind. invoke
 * unboxes the changed flags and hands them to compose. Most branches of compose skip when the
 * composer reports it is skipping; otherwise they call a helper keyed by groupKey. Kinds 0, 1, 3
 * and any unlisted kind share one body, and kind 4 lays out an animation. Kind 2 only forwards
 * groupKey and changedFlags to CoroutineUtils.updateScope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

// Compose lambdas of form: ((Composer, Int) -> Unit)
public final class ComposableLambda2 extends TaggedValue implements Invocable2 {

    /**
     * Chooses the branch; every branch of invoke is identical, so only compose distinguishes the
     * kinds.
     */
    public final int kind;
    /**
     * Passed as the first argument to whichever helper the chosen branch calls.
     */
    public final int groupKey;
    /**
     * Read only by kind 2, which sets its lowest bit before passing it on.
     */
    public final int changedFlags;

    public ComposableLambda2(int groupKey, int changedFlags, int kind) {
        // The value given to TaggedValue matches the two parameters invoke takes.
        super(2);
        this.kind = kind;
        this.groupKey = groupKey;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer selection = (Composer) composer;
                // changed must be a Number; any other type throws ClassCastException here.
                compose(selection, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
            case 1: {
                Composer selection = (Composer) composer;
                compose(selection, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
            case 2: {
                Composer selection = (Composer) composer;
                compose(selection, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
            case 3: {
                Composer selection = (Composer) composer;
                compose(selection, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
            case 4: {
                Composer selection = (Composer) composer;
                compose(selection, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
            default: {
                Composer selection = (Composer) composer;
                compose(selection, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
    }

    public final void compose(Composer composer, int changed) {
        switch (this.kind) {
            case 0: {
                // The skip needs both (changed & 11) == 2 and a skipping composer. For example,
                // changed 2 gives 2 and may skip, while changed 3 gives 3 and always runs the
                // body. The composer is cast to ComposerImpl only inside this check.
                if ((changed & 11) == 2) {
                    ComposerImpl composerState = (ComposerImpl) composer;
                    if (composerState.getSkipping()) {
                        composerState.skipToGroupEnd();
                        return;
                    }
                }
                ComposableUtils.invoke(ColorComposerKt.lambdaFor(this.groupKey, composer), null, null, 0L, composer, 56, 12);
                return;
            }
            case 1: {
                if ((changed & 11) == 2) {
                    ComposerImpl composerState = (ComposerImpl) composer;
                    if (composerState.getSkipping()) {
                        composerState.skipToGroupEnd();
                        return;
                    }
                }
                ComposableUtils.invoke(ColorComposerKt.lambdaFor(this.groupKey, composer), null, null, 0L, composer, 56, 12);
                return;
            }
            case 2: {
                // Kind 2 never checks for skipping. OR-ing 1 into changedFlags forces bit 0 on, so
                // 4 becomes 5 and 5 stays 5.
                CoroutineUtils.updateScope(this.groupKey, composer, this.changedFlags | 1);
                return;
            }
            case 3: {
                if ((changed & 11) == 2) {
                    ComposerImpl composerState = (ComposerImpl) composer;
                    if (composerState.getSkipping()) {
                        composerState.skipToGroupEnd();
                        return;
                    }
                }
                ComposableUtils.invoke(ColorComposerKt.lambdaFor(this.groupKey, composer), null, null, 0L, composer, 56, 12);
                return;
            }
            case 4: {
                if ((changed & 11) == 2) {
                    ComposerImpl composerState = (ComposerImpl) composer;
                    if (composerState.getSkipping()) {
                        composerState.skipToGroupEnd();
                        return;
                    }
                }
                // Kind 4 passes the animation built from groupKey as the first argument, with
                // null, zero or false for every other argument before the composer.
                LayoutHost.layout(AnimationUtils.createAnimation(this.groupKey, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
                return;
            }
            default: {
                if ((changed & 11) == 2) {
                    ComposerImpl composerState = (ComposerImpl) composer;
                    if (composerState.getSkipping()) {
                        composerState.skipToGroupEnd();
                        return;
                    }
                }
                ComposableUtils.invoke(ColorComposerKt.lambdaFor(this.groupKey, composer), null, null, 0L, composer, 56, 12);
            }
        }
    }
}
