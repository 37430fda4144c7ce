/*
 * Restart callback for a composable. When its scope is invalidated, Compose calls invoke with a
 * composer, and invoke calls ProfileDetailsComposables.ProfileInfo again with the captured profile
 * and onVote.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import dev.meldabex.dyntheme.data.theme.PublicProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ProfileDetailsComposables.ProfileInfo with the same arguments (kind 23, its only kind). */
public final class ProfileInfoRecompose extends TaggedValue implements Function2 {
    public final PublicProfile profile;
    public final Function0 onVote;
    public final int changed;
    public final int kind;

    public ProfileInfoRecompose(PublicProfile profile, Function0 onVote, int changed, int kind) {
        super(2);
        this.profile = profile;
        this.onVote = onVote;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        // Bit 0 of the changed mask is set so the rerun is not skipped; a captured mask of 8
        // becomes 9.
        ProfileDetailsComposables.ProfileInfo(profile, onVote, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
