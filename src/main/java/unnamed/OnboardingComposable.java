/*
 * Composable lambda object that forwards its stored arguments to one of three renderers chosen by
 * variant. The first constructor takes variant from its caller, where 0 and 1 select the column
 * and box renderers. The second constructor fixes variant 2 for the ColorComposerKt.render path.
 * Fields are typed Object so both constructors can share them, and Content casts them back, so the
 * types passed at construction must match the variant.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function2;

public final class OnboardingComposable extends TaggedValue implements Function2 {

    public final Modifier state;
    public final Object callbacks;
    public final Object onAction;
    public final Object viewModel;
    public final Object onNavigate;
    public final int flags;
    public final Object message;

    public final boolean enabled;

    public final int extraFlags;

    // Selects which composable body this instance runs.
    public final int variant;

    /**
     * viewModel here carries the scope receiver that Content casts for variants 0 and 1, and
     * callbacks holds a Function3.
     */
    public OnboardingComposable(Object viewModel, boolean enabled, Modifier state, ConfigHolder onAction, NavigationHandler onNavigate, String message, Function3 callbacks, int flags, int extraFlags, int variant) {
        super(2);
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.state = state;
        this.onAction = onAction;
        this.onNavigate = onNavigate;
        this.message = message;
        this.callbacks = callbacks;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.variant = variant;
    }

    public OnboardingComposable(Modifier state, OnboardingSharedViewModel viewModel, ColorSource2 onAction, OnboardingNavigator onNavigate, ValueSource message, boolean enabled, Function0 callbacks, int flags, int extraFlags) {
        super(2);
        this.state = state;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.onNavigate = onNavigate;
        this.message = message;
        this.enabled = enabled;
        this.callbacks = callbacks;
        this.flags = flags;
        this.extraFlags = extraFlags;
        this.variant = 2;
    }

    public final void Content(Composer iface, int changed) {
        switch (variant) {
            case 0:
                // viewModel must be a ColumnScope here and a BoxScope for variant 1, or the casts
                // throw ClassCastException. Every renderer gets flags with bit 0 forced on and
                // extraFlags unchanged.
                AnimationUtils.ColumnContent((ColumnScope) viewModel, enabled, state, (ConfigHolder) onAction, (NavigationHandler) onNavigate, (String) message, (Function3) callbacks, iface, flags | 1, extraFlags);
                return;
            case 1:
                AnimationUtils.BoxContent((BoxScope) viewModel, enabled, state, (ConfigHolder) onAction, (NavigationHandler) onNavigate, (String) message, (Function3) callbacks, iface, flags | 1, extraFlags);
                return;
            default:
                ColorComposerKt.render(state, (OnboardingSharedViewModel) viewModel, (ColorSource2) onAction, (OnboardingNavigator) onNavigate, (ValueSource) message, enabled, (Function0) callbacks, iface, flags | 1, extraFlags);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (variant) {
            case 0:
                Content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            case 1:
                Content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                Content((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
