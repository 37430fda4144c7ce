/*
 * Composable Function3 that takes a modifier and composer and returns the modifier extended with
 * an enter/exit animation for the given transition: a shrink/expand size change when kind is 0, a
 * slide otherwise. Both branches keep a remembered running flag keyed to the transition object,
 * build their child animations only while that flag is true, and cache the resulting state
 * modifier in composer slots so it is reused across recompositions until the transition changes.
 * The enter and exit states are read on every call, so their current values decide alignment,
 * clipping and whether animation starts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.core.TransitionState;

public final class TransitionModifier extends TaggedValue implements Function3 {
	/**
	 * 0 selects the shrink/expand branch; any other value selects the slide branch.
	 */
	public final int kind;
	
	/**
	 * In the kind 0 branch its value is a ChangeSizeData, or null when entering has no size
	 * change.
	 */
	public final State enterTarget;
	
	/**
	 * Prefix for the child animation labels; the constructor always sets it to "Built-in".
	 */
	public final String label;
	
	public final State exitTarget;
	
	public final TransitionScope transition;
	
    /**
     * Every startReplaceableGroup here is paired with an endReplaceableGroup so the composer's
     * slot table stays aligned between recompositions.
     */
    public Modifier invoke(Modifier modifier, Composer colorSelection, int i) {
		switch (this.kind) {
			case 0: {
				ComposerImpl composer = (ComposerImpl) colorSelection;
				composer.startReplaceableGroup(-1553215817);
				TransitionScope scope = this.transition;
				composer.startReplaceableGroup(-3686930);
				// Keying on the transition object resets the running flag to false whenever a
				// different transition is passed, as well as on first composition.
				boolean valueChanged = composer.changed(scope);
				Object nextSlot = composer.rememberedValue();
				if (valueChanged || nextSlot == Composer.Companion.getEmpty()) {
					nextSlot = ComposableFunctions.mutableStateOf(Boolean.FALSE);
					composer.updateRememberedValue(nextSlot);
				}
				composer.endReplaceableGroup();
				MutableState transitionIsRunning = (MutableState) nextSlot;
				// The flag clears only once the transition has settled; it turns on when either
				// target is non-null, and in any other case keeps its previous value, so an
				// animation that started stays active until it settles.
				if (transition.getCurrentState() == transition.getTargetState() && !transition.isRunning()) {
					transitionIsRunning.setValue(Boolean.FALSE);
				} else if (this.enterTarget.getValue() != null || this.exitTarget.getValue() != null) {
					transitionIsRunning.setValue(Boolean.TRUE);
				}
				if ((Boolean) transitionIsRunning.getValue()) {
					StartConstants shrinkExpandAlignment;
					// While entering (PreEnter to Visible) the enter alignment wins and the exit
					// one is the fallback; otherwise the order is reversed. Example: enter data
					// null, exit alignment A while entering gives A.
					if (this.transition.getSegment().includes(TransitionState.PreEnter, TransitionState.Visible)) {
						ChangeSizeData changeSize = (ChangeSizeData) this.enterTarget.getValue();
						StartConstants localAlignment = null;
						StartConstants startConstants = changeSize == null ? null : changeSize.alignment;
						if (startConstants == null) {
							changeSize = (ChangeSizeData) this.exitTarget.getValue();
							if (changeSize != null) {
								localAlignment = changeSize.alignment;
							}
							shrinkExpandAlignment = localAlignment;
						} else {
							shrinkExpandAlignment = startConstants;
						}
					} else {
						ChangeSizeData changeSize = (ChangeSizeData) this.exitTarget.getValue();
						StartConstants localAlignment = null;
						StartConstants startConstants = changeSize == null ? null : changeSize.alignment;
						if (startConstants == null) {
							changeSize = (ChangeSizeData) this.enterTarget.getValue();
							if (changeSize != null) {
								localAlignment = changeSize.alignment;
							}
							shrinkExpandAlignment = localAlignment;
						} else {
							shrinkExpandAlignment = startConstants;
						}
					}
					// Animates between alignment values so a change of alignment mid-transition
					// does not jump.
					State animatedAlignment =
							ComposableFunctions.rememberAnimated(shrinkExpandAlignment, composer);
					composer.startReplaceableGroup(-3687241);
					Object sizeLabel = composer.rememberedValue();
					// The label is built once on first composition and reused from the slot
					// afterwards.
					if (sizeLabel == Composer.Companion.getEmpty()) {
						sizeLabel = StringConcat.of(this.label, " shrink/expand");
						composer.updateRememberedValue(sizeLabel);
					}
					composer.endReplaceableGroup();
					// Child animation of the transition carrying the size, converted through
					// SIZE_CONVERTER.
					TransitionAnimation sizeTransition = AnimationUtils.createTransition(
							this.transition, TransitionConverters.SIZE_CONVERTER, (String) sizeLabel, composer, 0);
					boolean atTarget = transition.getCurrentState() == transition.getTargetState();
					composer.recordChanged(-1553214637, atTarget);
					OffsetSpec offsetSpec = OffsetSpecs.DEFAULT;
					composer.startReplaceableGroup(-3687241);
					Object offsetLabel = composer.rememberedValue();
					if (offsetLabel == Composer.Companion.getEmpty()) {
						offsetLabel = StringConcat.of(this.label, " InterruptionHandlingOffset");
						composer.updateRememberedValue(offsetLabel);
					}
					composer.endReplaceableGroup();
					// Second child animation carrying an offset, labelled with the
					// "InterruptionHandlingOffset" suffix.
					TransitionAnimation offsetAnimation = AnimationUtils.createTransition(
							this.transition, TransitionConverters.OFFSET_CONVERTER, (String) offsetLabel, composer, 0);
					composer.endReplaceableGroup();
					TransitionScope scecond = this.transition;
					State first = this.enterTarget;
					State last = this.exitTarget;
					composer.startReplaceableGroup(-3686930);
					boolean sizeChanged = composer.changed(scecond);
					Object sizenext = composer.rememberedValue();
					// The size-change state is rebuilt only when the transition object changes,
					// bundling both child animations, both targets and the animated alignment.
					if (sizeChanged || sizenext == Composer.Companion.getEmpty()) {
						sizenext = new SizeChangeState(sizeTransition, offsetAnimation, first, last, animatedAlignment);
						composer.updateRememberedValue(sizenext);
					}
					composer.endReplaceableGroup();
					SizeChangeState sizeTransitionState = (SizeChangeState) sizenext;
					// At rest the captured alignment is cleared; when a change begins it is
					// captured once from the animated alignment, defaulting to
					// DisplayHelper.NEG_NEG when null, and then stays fixed until the transition
					// settles again.
					if (transition.getCurrentState() == transition.getTargetState()) {
						sizeTransitionState.constants = null;
					} else {
						if (sizeTransitionState.constants == null) {
							StartConstants currentAlignment = (StartConstants) animatedAlignment.getValue();
							if (currentAlignment == null) {
								currentAlignment = DisplayHelper.NEG_NEG;
							}
							sizeTransitionState.constants = currentAlignment;
						}
					}
					boolean clipDisabled;
					ChangeSizeData enterSizeData = (ChangeSizeData) this.enterTarget.getValue();
					// Clipping is disabled when the enter data exists with clip false; otherwise
					// the exit data decides the same way. Example: enter null and exit with clip
					// false gives clipDisabled true; both null gives false.
					if ((enterSizeData == null || enterSizeData.clip) ? false : true) {
						clipDisabled = true;
					} else {
						ChangeSizeData exitSizeData = (ChangeSizeData) this.exitTarget.getValue();
						clipDisabled = (exitSizeData == null || exitSizeData.clip) ? false : true;
					}
					Modifier clipModifier = Modifier.Companion;
					if (!clipDisabled) {
						clipModifier = Closeables.orEmpty(clipModifier);
					}
					// The modifier from Closeables.orEmpty, added only when clipping is not
					// disabled, goes before the size-change state in the chain.
					modifier = modifier.then(clipModifier).then(sizeTransitionState);
				}
				composer.endReplaceableGroup();
				return modifier;
			}
			// Slide branch: same running-flag handling as the size branch, but with a single
			// offset child animation.
			default: {
				ComposerImpl composer = (ComposerImpl) colorSelection;
				composer.startReplaceableGroup(905898856);
				TransitionScope scope = this.transition;
				composer.startReplaceableGroup(-3686930);
				boolean valueChanged = composer.changed(scope);
				Object nextSlot = composer.rememberedValue();
				if (valueChanged || nextSlot == Composer.Companion.getEmpty()) {
					nextSlot = ComposableFunctions.mutableStateOf(Boolean.FALSE);
					composer.updateRememberedValue(nextSlot);
				}
				composer.endReplaceableGroup();
				MutableState transitionIsRunning = (MutableState) nextSlot;
				if (transition.getCurrentState() == transition.getTargetState() && !transition.isRunning()) {
					transitionIsRunning.setValue(Boolean.FALSE);
				} else if (this.enterTarget.getValue() != null || this.exitTarget.getValue() != null) {
					transitionIsRunning.setValue(Boolean.TRUE);
				}
				if ((Boolean) transitionIsRunning.getValue()) {
					OffsetSpec offsetSpec = OffsetSpecs.DEFAULT;
					composer.startReplaceableGroup(-3687241);
					Object slideLabel = composer.rememberedValue();
					if (slideLabel == Composer.Companion.getEmpty()) {
						slideLabel = StringConcat.of(this.label, " slide");
						composer.updateRememberedValue(slideLabel);
					}
					composer.endReplaceableGroup();
					TransitionAnimation offsetAnimation = AnimationUtils.createTransition(
							this.transition, TransitionConverters.OFFSET_CONVERTER, (String) slideLabel, composer, 0);
					TransitionScope scecond = this.transition;
					State first = this.enterTarget;
					State last = this.exitTarget;
					composer.startReplaceableGroup(-3686930);
					boolean slideChanged = composer.changed(scecond);
					Object next = composer.rememberedValue();
					// SlideState is rebuilt only when the transition object changes, holding the
					// offset animation and both targets.
					if (slideChanged || next == Composer.Companion.getEmpty()) {
						next = new SlideState(offsetAnimation, first, last);
						composer.updateRememberedValue(next);
					}
					composer.endReplaceableGroup();
					modifier = modifier.then((SlideState) next);
				}
				composer.endReplaceableGroup();
				return modifier;
			}
		}
	}
	
	@Override
	public final Object invoke(Object modifier, Object composer, Object changed) {
		switch (kind) {
			case 0:
				return invoke((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
			default:
				return invoke((Modifier) modifier, (Composer) composer, ((Number) changed).intValue());
		}
	}
	
	/**
	 * Stores the transition and both target states; kind fixes which branch every later invoke
	 * takes.
	 */
	public TransitionModifier(TransitionScope transition, State enterTarget, State exitTarget, int kind) {
		super(3);
		this.kind = kind;
		this.transition = transition;
		this.enterTarget = enterTarget;
		this.exitTarget = exitTarget;
		this.label = "Built-in";
	}
}
