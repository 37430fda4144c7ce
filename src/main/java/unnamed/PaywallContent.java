/*
 * Composes content that switches on a paywall-loading flag inside an animated content scope. When
 * the flag is true, it emits a column with a spacedBy(8) arrangement and centered children: a
 * button built with an ActivityLauncher on the context, followed by the paywall sheet for the view
 * model and activity. When the flag is false, it emits only a text button with a different
 * ActivityLauncher. Each branch opens its own replaceable group under a distinct fixed key, and
 * every group that is started must be ended in matching order.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class PaywallContent extends LambdaBase implements Function4 {

    public final PaywallViewModel viewModel;

    public final PaywallActivity activity;
    public final Context context;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        // obj2 is unboxed directly, so a null flag throws NullPointerException.
        boolean paywallLoading = (Boolean) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        if (paywallLoading) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Group keys are fixed integers. Changing one makes the composer treat the group as
            // new content and drop its remembered state.
            composerImpl.startReplaceableGroup(804463084);
            Arrangement.HorizontalOrVertical Box = ComposeBridge.spacedBy(8);
            Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
            PaywallViewModel paywallViewModel = viewModel;
            PaywallActivity activity = this.activity;
            Context context = this.context;
            // This branch opens five replaceable groups and a reusable node, and the closing calls
            // at its end have to balance them in reverse order.
            composerImpl.startReplaceableGroup(-483455358);
            Modifier.Companion Modifier = androidx.compose.ui.Modifier.Companion;
            MeasurePolicy columnMeasurePolicy2 = LayoutHost.measurePolicy(Box, centerAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration are read from composition locals
            // before the node is created, then written into it through the node setters below.
            Density density = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.LocalLayoutDirection);
            ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocals.LocalViewConfiguration);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 updateComposeUiNode = NodeSetters.CONSTRUCTOR;
            Function3 modifierMaterializerOf = ColorComposerKt.materializerOf(Modifier);
            // An applier that is not an Applier is reported through invalidApplier before any node
            // is touched.
            if (!(composerImpl.getApplier() instanceof Applier)) {
                ComposableFunctions.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new node is built from the constructor function. On
            // recomposition, the existing node is used instead.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(updateComposeUiNode);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            ComposableFunctions.set(composerImpl, columnMeasurePolicy2, NodeSetters.SET_MEASURE_POLICY);
            ComposableFunctions.set(composerImpl, density, NodeSetters.SET_DENSITY);
            ComposableFunctions.set(composerImpl, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION);
            SkippableUpdater updater = StringBuilders.setAndWrap(composerImpl, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl);
            Integer br = 0;
            ((ComposableLambdaImpl) modifierMaterializerOf).invoke(updater, composerImpl, br);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(-1163856341);
            ComposableFunctions.button(new ActivityLauncher(context, 6), null, false, null, null, null, null, null, null, PaywallButtonContents.activeContent, composerImpl, 805306368, 510);

            // The sheet is composed after the button, so it follows the button in the column.
            PaywallScreens.PaywallSheet(paywallViewModel, activity, false, composerImpl, 456, 0);
            StringBuilders.endLayoutGroups(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // A separate group key keeps the text-button branch's state apart from the column
            // branch.
            composerImpl.startReplaceableGroup(804464585);
            ComposableFunctions.textButton(new ActivityLauncher(context, 7), null, false, null, null, null, null, null, null, PaywallButtonContents.inactiveContent, composerImpl, 805306368, 510);
            composerImpl.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }

    /**
     * The view model, activity and context are captured once and read on each invocation.
     */
    public PaywallContent(final PaywallViewModel paywallViewModel, final PaywallActivity activity, final Context context) {
        super(4);
        this.viewModel = paywallViewModel;
        this.activity = activity;
        this.context = context;
    }
}
