/*
 * Packages the arguments for one of two composable calls so they can be passed where a
 * two-argument function is expected. Invoking it with a composer and an int renders either
 * selection handles or a toggle section.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class SwitchableLambda extends TaggedValue implements Function2 {

	public final Object content;
	public final boolean enabled;
	public final int flags;
	/**
	 * Selects what content holds: 0 means a TextFieldController, 1 means a Function2, and
	 * render casts to match.
	 */
	public final int kind;

	public SwitchableLambda(TextFieldController controller, boolean enabled, int flags) {
		super(2);
		this.kind = 0;
		this.content = controller;
		this.enabled = enabled;
		this.flags = flags;
	}

	/**
	 * header is stored in enabled and becomes the toggle section's first argument.
	 */
	public SwitchableLambda(boolean header, Function2 content, int flags) {
		super(2);
		this.kind = 1;
		this.enabled = header;
		this.content = content;
		this.flags = flags;
	}

	public final void render(Composer composer, int changed) {
		switch (this.kind) {
			case 0:
				// The stored flags go to the callee with the lowest bit forced on; e.g. flags 4
				// becomes 5.
				SelectionToolbarKt.selectionHandles((TextFieldController)content, enabled, composer, flags | 1);
				break;
			default:
				OverviewComposables.ToggleSection(enabled, (Function2)content, composer, flags | 1);
				break;
		}
	}

	@Override
	public final Object invoke(Object first, Object second) {
		switch (this.kind) {
			case 0:
				// first must be a Composer and second a Number; both kinds take the same path,
				// because render does the switching.
				this.render((Composer)first, ((Number)second).intValue());
				return Unit.INSTANCE;
			default:
				this.render((Composer)first, ((Number)second).intValue());
				return Unit.INSTANCE;
		}
	}
}
