/*
 * Turns a State holding a composable Function2 into a composable lambda whose behaviour is picked
 * by kind. Kind 0 invokes the current content directly. Kind 1 wraps a kind-0 copy inside
 * DbUtil.provide, with a modifier carrying SemanticsPropertyInvoker. Any other kind invokes the
 * content after touching ColorSelectionUtils.INSTANCE. invoke only unboxes the changed flags and
 * delegates to renderContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaContent extends TaggedValue implements Function2 {
    public final int kind;

    public final void renderContent(Composer composer, int changed) {
        switch (kind) {
            case 0: {
                // When the changed flags masked with 0b1011 equal 0b0010 and the composer reports
                // that it may skip, the group is skipped instead of re-running content; every
                // branch opens with this same check.
                if ((changed & 0b1011) == 0b0010) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                ((Function2) content.getValue()).invoke(composer, 0);
                return;
            }
            case 1: {
                if ((changed & 0b1011) == 0b0010) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                State content = this.content;
                DbUtil.provide(
                        ColorMathKt.withProperties(
                                Modifier.Companion,
                                false,
                                SemanticsPropertyInvoker.INSTANCE
                        ),
                        ColorMathKt.wrapLambda(composer, -533674951, new ComposableLambdaContent(content, 0)),
                        composer,
                        48,
                        0
                );
                return;
            }
            default:
                if ((changed & 0b1011) == 0b0010) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                State content = this.content;
                ColorSelectionUtils.INSTANCE.getClass();
                ((Function2) content.getValue()).invoke(composer, 0);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    public ComposableLambdaContent(State content, int kind) {
        super(2);
        this.kind = kind;
        this.content = content;
    }

    public final State content;
}
