/*
 * Packs many small two-argument functions into one Function2 class and picks the body by the kind
 * fixed at construction; the INSTANCE constants are shared prebuilt kinds. invoke casts its
 * arguments to whatever the chosen kind expects, so a caller passing other types gets a
 * ClassCastException. Index-selector kinds delegate to invokeSelector and composable kinds to
 * emitCheck. The remaining kinds compute a value such as an animation spring, an alignment offset
 * or a scroll position list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Indexed lambda wrapper
public final class IndexedLambda extends TaggedValue implements Function2 {

	public static final IndexedLambda INSTANCE_0 = new IndexedLambda(0);
	public static final IndexedLambda INSTANCE_1 = new IndexedLambda(1);
	public static final IndexedLambda INSTANCE_2 = new IndexedLambda(2);
	public static final IndexedLambda INSTANCE_3 = new IndexedLambda(3);
	public static final IndexedLambda INSTANCE_4 = new IndexedLambda(4);
	public static final IndexedLambda INSTANCE_5 = new IndexedLambda(5);
	public static final IndexedLambda INSTANCE_6 = new IndexedLambda(6);
	public static final IndexedLambda INSTANCE_7 = new IndexedLambda(7);
	public static final IndexedLambda INSTANCE_8 = new IndexedLambda(8);
	public static final IndexedLambda INSTANCE_9 = new IndexedLambda(9);
	public static final IndexedLambda INSTANCE_10 = new IndexedLambda(10);
	public static final IndexedLambda INSTANCE_11 = new IndexedLambda(11);
	public static final IndexedLambda INSTANCE_12 = new IndexedLambda(12);
	public static final IndexedLambda INSTANCE_13 = new IndexedLambda(13);
	public static final IndexedLambda INSTANCE_14 = new IndexedLambda(14);
	public static final IndexedLambda INSTANCE_15 = new IndexedLambda(15);
	public static final IndexedLambda INSTANCE_16 = new IndexedLambda(16);
	public static final IndexedLambda INSTANCE_17 = new IndexedLambda(17);
	public static final IndexedLambda INSTANCE_18 = new IndexedLambda(18);
	public static final IndexedLambda INSTANCE_19 = new IndexedLambda(19);
	public static final IndexedLambda INSTANCE_20 = new IndexedLambda(20);
	public static final IndexedLambda INSTANCE_21 = new IndexedLambda(21);
	public static final IndexedLambda INSTANCE_22 = new IndexedLambda(22);
	public static final IndexedLambda INSTANCE_24 = new IndexedLambda(24);
	public static final IndexedLambda INSTANCE_25 = new IndexedLambda(25);
	public static final IndexedLambda INSTANCE_26 = new IndexedLambda(26);
	public static final IndexedLambda INSTANCE_27 = new IndexedLambda(27);
	public static final IndexedLambda INSTANCE_28 = new IndexedLambda(28);
	public static final IndexedLambda INSTANCE_29 = new IndexedLambda(29);
	public final int kind;

	public IndexedLambda(final int kind) {
		super(2);
		this.kind = kind;
	}

	/**
	 * Maps the kind to one Indexer call on n. Kinds 3, 6, 10, 11 and 14 use map, kinds 4, 5, 8,
	 * 12, 13 and 16 use inverse, kinds 7 and 15 use order, and kinds 9 and 17 use encode. Any
	 * other kind, including 18 which invoke routes here, falls to the default and uses map.
	 */
	public final Integer invokeSelector(final Indexer t, final int n) {
		final int kind = this.kind;
		Integer n2 = null;
		switch (kind) {
			default: {
				n2 = t.map(n);
				break;
			}
			case 17: {
				n2 = t.encode(n);
				break;
			}
			case 16: {
				n2 = t.inverse(n);
				break;
			}
			case 15: {
				n2 = t.order(n);
				break;
			}
			case 14: {
				n2 = t.map(n);
				break;
			}
			case 13: {
				n2 = t.inverse(n);
				break;
			}
			case 12: {
				n2 = t.inverse(n);
				break;
			}
			case 11: {
				n2 = t.map(n);
				break;
			}
			case 10: {
				n2 = t.map(n);
				break;
			}
			case 9: {
				n2 = t.encode(n);
				break;
			}
			case 8: {
				n2 = t.inverse(n);
				break;
			}
			case 7: {
				n2 = t.order(n);
				break;
			}
			case 6: {
				n2 = t.map(n);
				break;
			}
			case 5: {
				n2 = t.inverse(n);
				break;
			}
			case 4: {
				n2 = t.inverse(n);
				break;
			}
			case 3: {
				n2 = t.map(n);
				break;
			}
		}
		return n2;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		final int kind = this.kind;
		// Kinds 3 to 18 go to invokeSelector with an Indexer and an index. Kinds 20 and 25 to 28,
		// plus any kind with no case (such as 29), go to emitCheck and return Unit. The other
		// kinds return a value computed here.
		switch (kind) {
			default: {
				this.emitCheck((Composer)o, ((Number)o2).intValue());
				return Unit.INSTANCE;
			}
			case 28: {
				this.emitCheck((Composer)o, ((Number)o2).intValue());
				return Unit.INSTANCE;
			}
			case 27: {
				this.emitCheck((Composer)o, ((Number)o2).intValue());
				return Unit.INSTANCE;
			}
			case 26: {
				this.emitCheck((Composer)o, ((Number)o2).intValue());
				return Unit.INSTANCE;
			}
			case 25: {
				this.emitCheck((Composer)o, ((Number)o2).intValue());
				return Unit.INSTANCE;
			}
			// Both arguments must be Numbers; their values are read but the result is 0.0f
			// whatever they are.
			case 24: {
				((Number)o).floatValue();
				((Number)o2).floatValue();
				return 0.0f;
			}
			// Ignores both arguments and returns a fresh FloatUtils built with 56.
			case 23: {
				return new FloatUtils(56);
			}
			// The first argument must be a Holder2; the result is the current value of the State
			// passed second, the same as kind 1.
			case 22: {
				final Holder2 holder2 = (Holder2)o;
				return ((State)o2).getValue();
			}
			case 21: {
				final Holder2 holder3 = (Holder2)o;
				final TextFieldScrollerPosition orientedState = (TextFieldScrollerPosition)o2;
				// Pairs the text field's scroll offset with whether its orientation is vertical; a
				// horizontal field yields false.
				return ColorComposerKt.pairOf(orientedState.getOffset(), orientedState.getOrientation() == Orientation.Vertical);
			}
			case 20: {
				this.emitCheck((Composer)o, ((Number)o2).intValue());
				return Unit.INSTANCE;
			}
			case 19: {
				final Holder2 holder4 = (Holder2)o;
				final LazyListState listState = (LazyListState)o2;
				// Captures the first visible item index and its scroll offset; for example, item 3
				// scrolled by 40 pixels gives the list [3, 40].
				return ColorComposerKt.listOfValues(new Integer[] { listState.getFirstVisibleItemIndex(), listState.getFirstVisibleItemScrollOffset() });
			}
			case 18: {
				return this.invokeSelector((Indexer)o, ((Number)o2).intValue());
			}
			case 17: {
				return this.invokeSelector((Indexer)o, ((Number)o2).intValue());
			}
			case 16: {
				return this.invokeSelector((Indexer)o, ((Number)o2).intValue());
			}
			case 15: {
				return this.invokeSelector((Indexer)o, ((Number)o2).intValue());
			}
			case 14: {
				return this.invokeSelector((Indexer)o, ((Number)o2).intValue());
			}
			case 13: {
				return this.invokeSelector((Indexer)o, ((Number)o2).intValue());
			}
			case 12: {
				return this.invokeSelector((Indexer)o, ((Number)o2).intValue());
			}
			case 11: {
				return this.invokeSelector((Indexer)o, ((Number)o2).intValue());
			}
			case 10: {
				return this.invokeSelector((Indexer)o, ((Number)o2).intValue());
			}
			case 9: {
				return this.invokeSelector((Indexer)o, ((Number)o2).intValue());
			}
			case 8: {
				return this.invokeSelector((Indexer)o, ((Number)o2).intValue());
			}
			case 7: {
				return this.invokeSelector((Indexer)o, ((Number)o2).intValue());
			}
			case 6: {
				return this.invokeSelector((Indexer)o, ((Number)o2).intValue());
			}
			case 5: {
				return this.invokeSelector((Indexer)o, ((Number)o2).intValue());
			}
			case 4: {
				return this.invokeSelector((Indexer)o, ((Number)o2).intValue());
			}
			case 3: {
				return this.invokeSelector((Indexer)o, ((Number)o2).intValue());
			}
			case 2: {
				final int intValue = ((Number)o).intValue();
				final LayoutDirection textDirection = (LayoutDirection)o2;
				// Offset of a zero-size item aligned to the start of a space of intValue in the
				// given direction: with a space of 100 it is 0 for Ltr and 100 for Rtl.
				return Alignment.Companion.getStart().align(0, intValue, textDirection);
			}
			case 1: {
				final Holder2 holder5 = (Holder2)o;
				final State source = (State)o2;
				return source.getValue();
			}
			case 0: {
				// Both arguments must unbox as packed sizes. The spring does not bounce, has
				// medium stiffness and uses the packed pair (1, 1) as its visibility threshold.
				final long n = PackedSize.unbox(o);
				final long n2 = PackedSize.unbox(o2);
				final long g = ComposableFunctions.packInts(1, 1);
				return AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, PackedSize.box(g));
			}
		}
	}

	/**
	 * Every kind runs the same check: the group is skipped only when the changed bits masked with
	 * 0xb equal 2 and the composer is skipping. For example, changed 2 or 6 gives 2 and may skip,
	 * while changed 3 gives 3 and 10 gives 10, so neither skips. The composer must be a
	 * ComposerImpl.
	 */
	public final void emitCheck(final Composer selection, final int changed) {
		switch (this.kind) {
			case 20: {
				// Skip the group when nothing changed and the selection is skipping
				if ((changed & 0xb) == 2) {
					final ComposerImpl impl = (ComposerImpl)selection;
					if (impl.getSkipping()) {
						impl.skipToGroupEnd();
					}
				}
				return;
			}
			case 25: {
				if ((changed & 0xb) == 2) {
					final ComposerImpl impl = (ComposerImpl)selection;
					if (impl.getSkipping()) {
						impl.skipToGroupEnd();
					}
				}
				return;
			}
			case 26: {
				if ((changed & 0xb) == 2) {
					final ComposerImpl impl = (ComposerImpl)selection;
					if (impl.getSkipping()) {
						impl.skipToGroupEnd();
					}
				}
				return;
			}
			case 27: {
				if ((changed & 0xb) == 2) {
					final ComposerImpl impl = (ComposerImpl)selection;
					if (impl.getSkipping()) {
						impl.skipToGroupEnd();
					}
				}
				return;
			}
			case 28: {
				if ((changed & 0xb) == 2) {
					final ComposerImpl impl = (ComposerImpl)selection;
					if (impl.getSkipping()) {
						impl.skipToGroupEnd();
					}
				}
				return;
			}
			default: {
				if ((changed & 0xb) == 2) {
					final ComposerImpl impl = (ComposerImpl)selection;
					if (impl.getSkipping()) {
						impl.skipToGroupEnd();
					}
				}
				return;
			}
		}
	}
}
