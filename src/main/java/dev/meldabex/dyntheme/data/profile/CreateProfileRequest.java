/*
 * Holds a theme profile together with two colour lists, colorsCustom and colorsLimited, as a value
 * object that Moshi serializes through a generated adapter. Equality compares all three fields,
 * and hashCode folds the same three fields, so requests that are equal also hash alike.
 */
package dev.meldabex.dyntheme.data.profile;

import dev.meldabex.dyntheme.data.theme.ThemeProfile;

import java.util.List;

import unnamed.CoroutineUtils;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CreateProfileRequest {

    public final ThemeProfile profile;
    public final List colorsCustom;
    public final List colorsLimited;

    public CreateProfileRequest(ThemeProfile profile, List colorsCustom, List colorsLimited) {
        this.profile = profile;
        this.colorsCustom = colorsCustom;
        this.colorsLimited = colorsLimited;
    }

    @Override
    public final int hashCode() {
        int result = this.profile.hashCode();
        // For field hashes p, c and l the result is 31*(31*p + c) + l. For example, p=1, c=2, l=3
        // gives 31*33 + 3 = 1026.
        return (31 * ((31 * result) + this.colorsCustom.hashCode())) + this.colorsLimited.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateProfileRequest)) {
            return false;
        }
        CreateProfileRequest that = (CreateProfileRequest) other;
        if (!CoroutineUtils.equal(this.profile, that.profile)) {
            return false;
        }
        if (!CoroutineUtils.equal(this.colorsCustom, that.colorsCustom)) {
            return false;
        }
        return CoroutineUtils.equal(this.colorsLimited, that.colorsLimited);
    }

    @Override
    public final String toString() {
        return "CreateProfileRequest(profile=" + this.profile + ", colorsCustom=" + this.colorsCustom + ", colorsLimited=" + this.colorsLimited + ")";
    }
}
