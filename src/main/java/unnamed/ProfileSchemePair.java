/*
 * Immutable value pairing a PublicProfile with its ThemeOptions, with equality on both parts.
 * withProfile returns a copy with the profile replaced and the scheme kept.
 */
package unnamed;

import dev.meldabex.dyntheme.data.theme.PublicProfile;

public final class ProfileSchemePair {
    public final PublicProfile profile;

    public final ThemeOptions scheme;

    public ProfileSchemePair(PublicProfile profile, ThemeOptions scheme) {
        this.profile = profile;
        this.scheme = scheme;
    }

    public static ProfileSchemePair withProfile(ProfileSchemePair pair, PublicProfile profile) {
        return new ProfileSchemePair(profile, pair.scheme);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileSchemePair)) {
            return false;
        }
        ProfileSchemePair other = (ProfileSchemePair) obj;
        if (!CoroutineUtils.areEqual(this.profile, other.profile)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.scheme, other.scheme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash = 31 × profile hash + scheme hash; both fields must be non-null, since methods are
        // called on each.
        return this.scheme.hashCode() + (this.profile.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text label reads PublicUiProfile, not the class name.
        return "PublicUiProfile(profile=" + this.profile + ", scheme=" + this.scheme + ')';
    }
}
