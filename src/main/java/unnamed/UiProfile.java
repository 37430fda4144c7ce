/*
 * Immutable pair of a ThemeProfile and ThemeOptions with field-by-field equality, hash code and
 * string form.
 */
package unnamed;

import dev.meldabex.dyntheme.data.theme.ThemeProfile;

public final class UiProfile {
    public final ThemeProfile profile;
    public final ThemeOptions scheme;

    public UiProfile(ThemeProfile profile, ThemeOptions scheme) {
        this.profile = profile;
        this.scheme = scheme;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true without comparing the fields.
        if (this != other) {
            if (!(other instanceof UiProfile)) {
                return false;
            }
            UiProfile uiProfile = (UiProfile) other;
            if (!CoroutineUtils.areEqual(this.profile, uiProfile.profile) || !CoroutineUtils.areEqual(this.scheme, uiProfile.scheme)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each field, so a null field throws NullPointerException; for example,
        // field hashes 2 and 5 give 2*31+5 = 67.
        return (this.profile.hashCode() * 31) + this.scheme.hashCode();
    }

    @Override
    public final String toString() {
        return "UiProfile(profile=" + this.profile + ", scheme=" + this.scheme + ')';
    }
}
