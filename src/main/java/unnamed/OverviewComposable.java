/*
 * Box content lambda that animates between StatusKind values read from colorState. The transition
 * lambda is remembered and rebuilt only when colorId changes. Each shown state is rendered by
 * OverviewContentLambda, which gets the shared and overview view models, the navigation controller
 * and the selected state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;
import dev.meldabex.dyntheme.ui.overview.OverviewViewModel;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.BoxScope;

public final class OverviewComposable extends TaggedValue implements Function3 {
    public final long colorId;
    public final State colorState;
    public final MainSharedViewModel mainViewModel;
    public final androidx.navigation.NavController navController;
    public final OverviewViewModel overviewViewModel;
    public final State selectedState;

    public OverviewComposable(long j, State colorState, MainSharedViewModel mainSharedViewModel, androidx.navigation.NavController i, OverviewViewModel overviewViewModel2, State selectedState) {
        super(3);
        this.colorId = j;
        this.colorState = colorState;
        this.mainViewModel = mainSharedViewModel;
        this.navController = i;
        this.overviewViewModel = overviewViewModel2;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        // Mask 81 keeps bit 0 and bits 4 and 6; the body is skipped only when the result is
        // exactly 16 and the composer is skipping. For example, flags 16 may skip, but 17 always
        // runs.
        if ((((Number) obj3).intValue() & 81) != 16 || !((ComposerImpl) composer).getSkipping()) {
            StatusKind value = (StatusKind) this.colorState.getValue();
            // The boxed copy serves as the remember key, while the primitive j goes into the
            // lambda.
            Long key = this.colorId;
            long j = this.colorId;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceableGroup(1157296644);
            boolean b = composerImpl.changed(key);
            Object m = composerImpl.rememberedValue();
            // Rebuilds the lambda on a changed colorId, or on first composition, when the slot
            // holds the Empty sentinel.
            if (b || m == Composer.Companion.getEmpty()) {
                m = new LongBoundLambda(j, 2);
                composerImpl.updateRememberedValue(m);
            }
            composerImpl.endReplaceableGroup();
            // The remembered lambda fills AnimatedContent's transition-spec slot, and the content
            // lambda is wrapped as a composable lambda under a fixed key.
            AnimatedContentKt.AnimatedContent(value, null, (EventChannel) m, null, null, null, (Function4) ColorMathKt.composableLambda(composerImpl, -1792464520, new OverviewContentLambda(this.mainViewModel, this.navController, this.overviewViewModel, this.selectedState)), composerImpl, 1572864, 58);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
