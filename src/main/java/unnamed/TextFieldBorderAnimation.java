/*
 * Compose lambda that picks an animation spec from a text field's focus transition. Focused to
 * unfocused-empty gets a tween built from 67, 0 and the ease curve. Unfocused-empty to focused, or
 * unfocused-not-empty to unfocused-empty, gets a KeyframeSpec from 83, 67 and the ease curve. Any
 * other transition gets a spring.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;

public final class TextFieldBorderAnimation extends TaggedValue implements Function3 {
    public static final TextFieldBorderAnimation INSTANCE = new TextFieldBorderAnimation();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TextFieldState textFieldState = (TextFieldState) obj;
        Composer colorSelection = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl composerImpl = (ComposerImpl) colorSelection;
        composerImpl.startReplaceableGroup(1721367864);
        Object animationSpec;
        if (textFieldState.isTransition(TextFieldFocus.Focused, TextFieldFocus.UnfocusedEmpty)) {
            animationSpec = AnimationUtils.tween(67, 0, EaseCurve.INSTANCE, 2);
        } else if (textFieldState.isTransition(TextFieldFocus.UnfocusedEmpty, TextFieldFocus.Focused) || textFieldState.isTransition(TextFieldFocus.UnfocusedNotEmpty, TextFieldFocus.UnfocusedEmpty)) {
            EaseCurve easeCurve = EaseCurve.INSTANCE;
            animationSpec = new KeyframeSpec(83, 67, easeCurve);
        } else {
            animationSpec = AnimationUtils.spring(0.0f, null, 7);
        }
        // The group is closed on the one shared exit, so start and end stay balanced whichever
        // branch ran.
        composerImpl.endReplaceableGroup();
        return animationSpec;
    }

    public TextFieldBorderAnimation() {
        super(3);
    }
}
