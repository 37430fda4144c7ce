/*
 * Two-argument Compose callback that captures ten values at construction and, when invoked with a
 * Composer, replays them into Closeables.apply. The captured changed value is passed with bit 0
 * forced on, and changedFlags passes through untouched.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBinding extends TaggedValue implements Function2 {

	@Override
	public final Object invoke(Object value, Object changeFlags) {
		Composer composer = (Composer) value;
		((Number) changeFlags).intValue();
		// For example, a changed of 6 is passed on as 7, and a changed of 7 stays 7.
		Closeables.apply(this.theme, this.profile, this.state, this.onChange, this.flags, this.enabled, this.mode, this.extras, composer, this.changed | 1, this.changedFlags);
		return Unit.INSTANCE;
	}

	public ComposeBinding(ThemeRef theme, Modifier profile, Paint2 state, EventChannel onChange, int flags, boolean enabled, int mode, Map extras, int changed, int changedFlags) {
		super(2);
		this.theme = theme;
		this.profile = profile;
		this.state = state;
		this.onChange = onChange;
		this.flags = flags;
		this.enabled = enabled;
		this.mode = mode;
		this.extras = extras;
		this.changed = changed;
		this.changedFlags = changedFlags;
	}

	public final ThemeRef theme;
	public final Modifier profile;
	public final Paint2 state;
	public final EventChannel onChange;
	public final int flags;
	public final boolean enabled;
	public final int mode;
	public final Map extras;
	public final int changed;
	public final int changedFlags;
}
