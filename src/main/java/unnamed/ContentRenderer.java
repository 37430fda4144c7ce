/*
 * Lays out one child node that fills the available size, shifted by padding read from an
 * OffsetStates, and composes the wrapped content inside it. apply is the QuadFunction entry point
 * and forwards to renderContent. The constructor's kind picks the axis: kind 0 pads by offsetY,
 * any other kind by offsetX. Each branch first folds the change state of its two arguments into
 * the dirty bits. It then either skips the group, or opens the groups, creates or reuses the node,
 * sets its measure policy, density, layout direction and view configuration, and calls $state with
 * $type and the index.
 */
package unnamed;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class ContentRenderer extends TaggedValue implements QuadFunction {
	/**
	 * Selects the branch in renderContent: 0 pads from offsetY, any other value from offsetX.
	 */
	public final int kind;
	public final Modifier $modifier;
	/**
	 * Only the bits in mask 896 are used, merged into the flags passed to $state.
	 */
	public final int $parameters;
	public final QuadFunction $state;
	public final NoOpHolder $type;

	public final void renderContent(OffsetStates offsetStates, int index, Composer composer, int changed) {
		int kind = this.kind;
		if (kind == 0) {
			int dirty = changed;
			// Bits 14 hold the change state of offsetStates; when the caller left them at zero,
			// the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
			if ((changed & 14) == 0) {
				dirty |= true == ((ComposerImpl) composer).changed(offsetStates) ? 4 : 2;
			}
			// Bits 112 do the same for index, with 32 for changed and 16 for unchanged.
			if ((dirty & 112) == 0) {
				dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
			}
			// The group is skipped only when the masked bits equal exactly 146 and the composer is
			// skipping. Example: changed = 0 with both inputs unchanged gives dirty = 2 | 16 = 18,
			// and 18 & 731 = 18, so the content is composed again; changed = 128 gives 146 and can
			// skip.
			if ((dirty & 731) != 146 || !((ComposerImpl) composer).getSkipping()) {
				Modifier applyPadding = Modifier.Companion.then(this.$modifier);
				// offsetY goes in as the second padding argument and the other three are 0;
				// multiplying by 1.0f leaves the value unchanged.
				Modifier fillModifier = SizeKt.fillMaxSize(ComposeBridge.paddingSides(applyPadding, 0.0f, ((FloatUtils) offsetStates.offsetY.getValue()).value * 1.0f, 0.0f, 0.0f), 1.0f);
				QuadFunction content = this.$state;
				NoOpHolder type = this.$type;
				int parameters = this.$parameters;
				ComposerImpl composerImpl = (ComposerImpl) composer;
				// The integer keys identify group positions, so they must stay the same between
				// compositions for the composer to match existing groups.
				composerImpl.startReplaceableGroup(733328855);
				MeasurePolicy policy = ComposeUtils2.rememberCachedPolicy(Alignment.Companion.getTopStart(), false, composerImpl);
				composerImpl.startReplaceableGroup(-1323940314);
				Density density = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
				LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.LocalLayoutDirection);
				ViewConfiguration viewConfiguration = (ViewConfiguration) composerImpl.consume(CompositionLocals.LocalViewConfiguration);
				// Throws NullPointerException if ComposeUiNode.Companion is null.
				Objects.requireNonNull(ComposeUiNode.Companion);
				Function0 constructor = NodeSetters.CONSTRUCTOR;
				Function3 helper = ColorComposerKt.toComposeContent(fillModifier);
				// Only an Applier can receive this node. Any other applier reaches
				// throwInvalidApplier, and that path never returns normally.
				if (composerImpl.getApplier() instanceof Applier) {
					composerImpl.startReusableNode();
					// On first insertion a new node is built with CONSTRUCTOR; on later
					// compositions the node already in the tree is reused.
					if (composerImpl.getInserting()) {
						composerImpl.createNode(constructor);
					} else {
						composerImpl.useNode();
					}

					composerImpl.disableReusing();
					Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
					// The setters run after the node is created or reused, so each value is
					// written into the current node.
					ComposableFunctions.setComposeValue(composerImpl, policy, setMeasurePolicy);
					Function2 setDensity = NodeSetters.SET_DENSITY;
					ComposableFunctions.setComposeValue(composerImpl, density, setDensity);
					Function2 setLayoutDirection = NodeSetters.SET_LAYOUT_DIRECTION;
					ComposableFunctions.setComposeValue(composerImpl, layoutDirection, setLayoutDirection);
					Function2 setViewConfiguration = NodeSetters.SET_VIEW_CONFIGURATION;
					SkippableUpdater updater = StringBuilders.makeNodeUpdater(composerImpl, viewConfiguration, setViewConfiguration, composerImpl);
					helper.invoke(updater, composerImpl, Integer.valueOf(0));
					composerImpl.startReplaceableGroup(2058660585);
					composerImpl.startReplaceableGroup(-2137368960);
					// Merges the caller's bits from $parameters (mask 896) with the index change
					// bits (mask 112). Example: parameters = 0 and index unchanged give flags 16.
					content.apply(type, Integer.valueOf(index), composerImpl, (parameters & 896) | (dirty & 112));
					composerImpl.endReplaceableGroup();
					// Only one of the groups opened above is ended by an explicit
					// endReplaceableGroup; this is the last call before returning.
					StringBuilders.finishGroup(composerImpl, false, true, false, false);
					return;
				}
				ComposableFunctions.throwInvalidApplier();
				throw null;
			}
			((ComposerImpl) composer).skipToGroupEnd();
			return;
		}
		// Same change tracking and skip test as the kind 0 branch; only the padding axis differs.
		int dirty = changed;
		if ((changed & 14) == 0) {
			dirty |= true == ((ComposerImpl) composer).changed(offsetStates) ? 4 : 2;
		}
		if ((dirty & 112) == 0) {
			dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
		}
		if ((dirty & 731) != 146 || !((ComposerImpl) composer).getSkipping()) {
			Modifier applyMargin = Modifier.Companion.then(this.$modifier);
			// offsetX goes in as the first padding argument, with the other three set to 0.
			Modifier fillModifier2 = SizeKt.fillMaxSize(ComposeBridge.paddingSides(applyMargin, ((FloatUtils) offsetStates.offsetX.getValue()).value * 1.0f, 0.0f, 0.0f, 0.0f), 1.0f);
			QuadFunction content2 = this.$state;
			NoOpHolder type2 = this.$type;
			int parameters2 = this.$parameters;
			ComposerImpl composerImpl = (ComposerImpl) composer;
			composerImpl.startReplaceableGroup(733328855);
			MeasurePolicy policy2 = ComposeUtils2.rememberCachedPolicy(Alignment.Companion.getTopStart(), false, composerImpl);
			composerImpl.startReplaceableGroup(-1323940314);
			Density density2 = (Density) composerImpl.consume(CompositionLocals.LocalDensity);
			LayoutDirection layoutDirection2 = (LayoutDirection) composerImpl.consume(CompositionLocals.LocalLayoutDirection);
			ViewConfiguration viewConfiguration2 = (ViewConfiguration) composerImpl.consume(CompositionLocals.LocalViewConfiguration);
			Objects.requireNonNull(ComposeUiNode.Companion);
			Function0 constructor2 = NodeSetters.CONSTRUCTOR;
			Function3 helper2 = ColorComposerKt.toComposeContent(fillModifier2);
			if (composerImpl.getApplier() instanceof Applier) {
				composerImpl.startReusableNode();
				if (composerImpl.getInserting()) {
					composerImpl.createNode(constructor2);
				} else {
					composerImpl.useNode();
				}
				composerImpl.disableReusing();
				Function2 setMeasurePolicy2 = NodeSetters.SET_MEASURE_POLICY;
				ComposableFunctions.setComposeValue(composerImpl, policy2, setMeasurePolicy2);
				Function2 setDensity2 = NodeSetters.SET_DENSITY;
				ComposableFunctions.setComposeValue(composerImpl, density2, setDensity2);
				Function2 setLayoutDirection2 = NodeSetters.SET_LAYOUT_DIRECTION;
				ComposableFunctions.setComposeValue(composerImpl, layoutDirection2, setLayoutDirection2);
				Function2 setViewConfiguration2 = NodeSetters.SET_VIEW_CONFIGURATION;
				SkippableUpdater updater2 = StringBuilders.makeNodeUpdater(composerImpl, viewConfiguration2, setViewConfiguration2, composerImpl);
				helper2.invoke(updater2, composerImpl, Integer.valueOf(0));
				composerImpl.startReplaceableGroup(2058660585);
				composerImpl.startReplaceableGroup(-2137368960);
				content2.apply(type2, Integer.valueOf(index), composerImpl, (parameters2 & 896) | (dirty & 112));
				composerImpl.endReplaceableGroup();
				StringBuilders.finishGroup(composerImpl, false, true, false, false);
				return;
			}
			ComposableFunctions.throwInvalidApplier();
			throw null;
		}
		((ComposerImpl) composer).skipToGroupEnd();
	}

	@Override // unnamed.QuadFunction
	public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
		// Both cases call renderContent. obj must be OffsetStates, obj2 and obj4 must be Numbers,
		// and obj3 a Composer.
		switch (this.kind) {
			case 0:
				renderContent((OffsetStates) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
				return Unit.INSTANCE;
			default:
				renderContent((OffsetStates) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
				return Unit.INSTANCE;
		}
	}


	/**
	 * kind is stored without a check, so any value other than 0 takes the offsetX path.
	 */
	public ContentRenderer(Modifier modifier, QuadFunction composableLambdaImpl, NoOpHolder type, int parameters, int kind) {
		super(4);
		this.kind = kind;
		this.$parameters = parameters;
		this.$state = composableLambdaImpl;
		this.$type = type;
		this.$modifier = modifier;
	}
}
