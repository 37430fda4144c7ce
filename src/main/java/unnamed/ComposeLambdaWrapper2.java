/*
 * Wraps one of fourteen composable render calls behind a single two-argument Compose lambda, with
 * the call chosen by the kind given at construction. invoke unboxes the Composer and the int flags
 * and passes them to renderContent. renderContent casts target to the type that kind expects and
 * calls the matching content function. Because target, changed and kind are fixed at construction,
 * one instance always renders the same content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.ComposeView;

import dev.meldabex.dyntheme.ui.colors.ColorsFragment;
import dev.meldabex.dyntheme.ui.main.MainViewModel;
import dev.meldabex.dyntheme.ui.onboarding.color.ColorFragment;
import dev.meldabex.dyntheme.ui.onboarding.color.ColorViewModel;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper2 extends TaggedValue implements Function2 {
    /**
     * Selects the branch in both switches. Any value outside 0 to 12 falls to the default branch,
     * which renders a Map with ProfileDetailsComposables.ColorSwatches.
     */
    public final int kind;
    /**
     * The object to render. Its runtime type must match kind, because each branch casts it and a
     * mismatch throws ClassCastException.
     */
    public final Object target;
    /**
     * Change bits captured at construction. Every branch except kind 1 forwards them ORed with 1,
     * instead of the flags passed to renderContent.
     */
    public final int changed;

    /**
     * Only kind 1 reads flags; every other branch ignores them.
     */
    public final void renderContent(Composer composer, int flags) {
        switch (this.kind) {
            case 0:
                ((ComposableNode) this.target).Content(composer, this.changed | 1);
                return;
            case 1:
                // When flags & 11 equals 2 and the composer reports skipping, the group is skipped
                // to its end and nothing is rendered. For example, flags 2 or 6 pass this test,
                // while 3 does not.
                if ((flags & 11) == 2) {
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd();
                        return;
                    }
                }
                ComposableRef slot = (ComposableRef) this.target;
                int changedBits = this.changed;
                ((IndexedComposable) slot).Content(changedBits, composer, 0);
                return;
            case 2:
                ColorMathKt.ModelContent((ContentModel) this.target, composer, this.changed | 1);
                return;
            case 3:
                ((ComposeView) this.target).C(composer, this.changed | 1);
                return;
            case 4:
                ((ComposableWidget) this.target).Content(composer, this.changed | 1);
                return;
            case 5:
                ((ComposableElement) this.target).Content(composer, this.changed | 1);
                return;
            case 6:
                DbUtil.ListContent((List) this.target, composer, this.changed | 1);
                return;
            case 7:
                ((ColorsFragment) this.target).Content(composer, this.changed | 1);
                return;
            case 8:
                CoroutineUtils.ColorScreen((ColorViewModel) this.target, composer, this.changed | 1);
                return;
            case 9:
                CoroutineUtils.MainScreen((MainViewModel) this.target, composer, this.changed | 1);
                return;
            case 10:
                ((ColorFragment) this.target).Content(composer, this.changed | 1);
                return;
            case 11:
                CoroutineUtils.SupportScreen((DynThemeSupport) this.target, composer, this.changed | 1);
                return;
            case 12:
                CoroutineUtils.NavigationScreen((androidx.navigation.NavController) this.target, composer, this.changed | 1);
                return;
            default:
                ProfileDetailsComposables.ColorSwatches((Map) this.target, composer, this.changed | 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                this.renderContent((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            case 1:
                this.renderContent((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            case 2:
                this.renderContent((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            case 3:
                this.renderContent((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            case 4:
                this.renderContent((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            case 5:
                this.renderContent((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            case 6:
                this.renderContent((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            case 7:
                this.renderContent((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            case 8:
                this.renderContent((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            case 9:
                this.renderContent((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            case 10:
                this.renderContent((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            case 11:
                this.renderContent((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            case 12:
                this.renderContent((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
            default:
                this.renderContent((Composer) arg1, ((Number) arg2).intValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * The argument order differs from the field order: kind comes last here.
     */
    public ComposeLambdaWrapper2(Object target, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }
}
