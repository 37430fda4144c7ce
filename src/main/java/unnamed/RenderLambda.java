/*
 * A two-argument callback that runs one of three composable calls using the stored id, content and
 * changed flags. invoke casts its arguments and calls render.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderLambda extends TaggedValue implements Function2 {
	public final int $changed;
	/**
	 * Its type must match kind: LazyItemProvider for 0, String[] for 1, and EventChannel
	 * otherwise; a mismatch fails the cast in render.
	 */
	public final Object $content;
	public final int $id;
	public final int kind;

	/**
	 * The flags argument is ignored; each call receives $changed | 1, which sets bit 0.
	 */
	public final void render(Composer composer, int flags) {
		int kind = this.kind;
		if (kind == 0) {
			((LazyItemProvider) this.$content).RenderItem(this.$id, composer, this.$changed | 1);
		} else if (kind == 1) {
			int id = this.$id;
			String[] strings = (String[]) this.$content;
			// The callee receives a fresh copy of the array, not the stored one.
			CollectionArrays.showStrings(id, Arrays.copyOf(strings, strings.length), composer, this.$changed | 1);
		} else {
			int id = this.$id;
			EventChannel colorSelection = (EventChannel) this.$content;
			ProfilesSearchComposablesKt.showColorSection(id, colorSelection, composer, this.$changed | 1);
		}
	}

	@Override // unnamed.Function2
	public final Object invoke(Object obj, Object obj2) {
		// Every branch does the same thing. obj must be a Composer and obj2 a Number.
		switch (this.kind) {
			case 0:
				render((Composer) obj, ((Number) obj2).intValue());
				return Unit.INSTANCE;
			case 1:
				render((Composer) obj, ((Number) obj2).intValue());
				return Unit.INSTANCE;
			default:
				render((Composer) obj, ((Number) obj2).intValue());
				return Unit.INSTANCE;
		}
	}


	/**
	 * Always builds the kind 0 form.
	 */
	public RenderLambda(LazyItemProvider lazyItemProvider, int id, int changed) {
		super(2);
		this.kind = 0;
		this.$content = lazyItemProvider;
		this.$id = id;
		this.$changed = changed;
	}


	public RenderLambda(int id, Object content, int changed, int kind) {
		super(2);
		this.kind = kind;
		this.$id = id;
		this.$content = content;
		this.$changed = changed;
	}
}
