/*
 * Supplies the body of a DisposableEffect. invoke runs when the effect enters composition and
 * returns the cleanup, which Compose calls when the key changes or the effect leaves. The cleanup
 * ends any press held in pressed, so the source is not left with a press that never gets a
 * release.
 */
package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * The DisposableEffect of a text field's tap-and-press modifier (ComposeLambda4 kind 1), keyed on
 * its interaction source: when the source changes or the field leaves, a press still going on is
 * cancelled on the source and forgotten.
 */
public final class BindingLambda implements Function1 {
    public final MutableState pressed;
    public final ComposeStateH source;
    public final int kind;

    public BindingLambda(MutableState pressed, ComposeStateH source, int kind) {
        this.pressed = pressed;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return (DisposableEffectResult) () -> {
            PressInteraction.Press old = (PressInteraction.Press) this.pressed.getValue();
            if (old != null) {
                // With no source, the press is still cleared, so pressed never outlives the
                // effect.
                if (this.source != null) {
                    this.source.tryEmit(new PressInteraction.Cancel(old));
                }
                this.pressed.setValue(null);
            }
        };
    }
}
