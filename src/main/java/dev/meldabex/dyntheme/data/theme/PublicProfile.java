/*
 * Pairs a theme profile with a vote count and a voted flag, as a value object that a generated
 * Moshi adapter serializes. Equality and hashing cover all three fields, and copy builds a new
 * instance that keeps the source's profile.
 */
package dev.meldabex.dyntheme.data.theme;

import unnamed.CoroutineUtils;
import com.squareup.moshi.JsonClass;
import unnamed.HashUtil;

@JsonClass(generateAdapter = true)
public final class PublicProfile {

    public final ThemeProfile profile;
    public final int voteCount;
    public final boolean voted;

    public PublicProfile(ThemeProfile profile, int voteCount, boolean voted) {
        this.profile = profile;
        this.voteCount = voteCount;
        this.voted = voted;
    }

    @Override
    public final int hashCode() {
        int result = profile.hashCode() * 31;
        // The voted flag adds 1 or 0 on top of the value that combines the vote count with the
        // profile hash.
        return HashUtil.combineHash(voteCount, result, 31) + (this.voted ? 1 : 0);
    }

    // Copies the profile with a new vote count and vote state.
    public static PublicProfile copy(PublicProfile source, int voteCount, boolean voted) {
        // Only the profile reference is carried over, and the source's count and flag are
        // replaced. For example, copy(p, p.voteCount + 1, true) records one more vote.
        ThemeProfile profile = source.profile;
        return new PublicProfile(profile, voteCount, voted);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublicProfile)) {
            return false;
        }
        PublicProfile that = (PublicProfile) other;
        if (!CoroutineUtils.equal(this.profile, that.profile)) {
            return false;
        }
        // The profile is compared first with an equality helper, and after that the count and flag
        // are compared directly as primitives.
        if (this.voteCount != that.voteCount) {
            return false;
        }
        return this.voted == that.voted;
    }

    @Override
    public final String toString() {
        return "PublicProfile(profile=" + this.profile + ", voteCount=" + this.voteCount + ", voted=" + this.voted + ")";
    }
}
