/*
 * A stateless transition spec shared through INSTANCE. invoke ignores its scope and joins an enter
 * fade and an exit fade into one content transform, built anew on each call.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;

import kotlin.jvm.functions.Function1;

/**
 * The transition of the profile editor's content (ThemeEditLambda's AnimatedContent): from the
 * loading state to the loaded profile, the new content fades in while the old fades out.
 */
public final class ProfileEditDefaults implements Function1 {
    public static final ProfileEditDefaults INSTANCE = new ProfileEditDefaults();

    @Override
    public final Object invoke(Object transitionScope) {
        // fadeIn and fadeOut with their default spec: a spring, not bouncy, medium-low stiffness.
        return AnimatedContentKt.togetherWith(
                EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, null), 0.0f),
                EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, null), 0.0f));
    }
}
