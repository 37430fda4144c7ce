/*
 * Pairs a theme with a resource id as a value key, equal when CoroutineUtils.areEqual finds the
 * themes equal and the ids match.
 */
package unnamed;

import android.content.res.Resources;

public final class ThemeResourceKey {

	public final Resources.Theme theme;
	public final int resId;

	public ThemeResourceKey(Resources.Theme theme, int resId) {
		this.theme = theme;
		this.resId = resId;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ThemeResourceKey)) {
			return false;
		}
		ThemeResourceKey classKey = (ThemeResourceKey)other;
		if (!CoroutineUtils.areEqual(this.theme, classKey.theme)) {
			return false;
		}
		return this.resId == classKey.resId;
	}

	@Override
	public final int hashCode() {
		// theme must not be null here; e.g. a theme hash of 1 and id 2 give 31 + 2 = 33.
		int result = this.theme.hashCode();
		return Integer.hashCode(this.resId) + result * 31;
	}

	@Override
	public final String toString() {
		StringBuilder sb = StringBuilders.startBuilder("Key(theme=");
		sb.append(this.theme);
		sb.append(", id=");
		// Produces text such as Key(theme=..., id=5).
		return StringBuilders.finishWith(sb, this.resId, ')');
	}
}
