/*
 * Immutable state value wrapping one ThemeProfile; equality, hash and text all derive from that
 * profile alone.
 */
package unnamed;

import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyState implements Marker8 {
    public final ThemeProfile profile;

    public ReadyState(ThemeProfile profile) {
        this.profile = profile;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity shortcut; otherwise only another ReadyState with an equal profile matches, and
        // Intrinsics.areEqual also treats two null profiles as equal.
        if (this == object) {
            return true;
        } else if (!(object instanceof ReadyState)) {
            return false;
        } else {
            ReadyState ready = (ReadyState) object;

            return Intrinsics.areEqual(this.profile, ready.profile);
        }
    }

    @Override
    public final int hashCode() {
        return this.profile.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(profile=" + this.profile + ")";
    }
}
