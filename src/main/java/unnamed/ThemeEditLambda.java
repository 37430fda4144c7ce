/*
 * One two-argument callback class whose behaviour is picked by kind. The fields source, state and
 * owner mean something different for each kind. Kind 0 looks up map values for two floats and asks
 * the chosen threshold config for a threshold between them. Other kinds are composable bodies
 * called with a Composer and a changed mask. Kind 1 shows an item titled by a string resource,
 * with a DismissAfterAction. Any other kind animates profile-editing content keyed on the current
 * profile and options.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import dev.meldabex.dyntheme.data.theme.ThemeProfile;
import dev.meldabex.dyntheme.ui.main.MainViewModel;
import dev.meldabex.dyntheme.ui.profiles.edit.ProfileEditFragment;

import java.util.Map;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ThemeEditLambda extends TaggedValue implements Function2 {
    public final int kind;
    public final Object source;
    public final Object state;
    public final Object owner;

    public ThemeEditLambda(Object source, Object state, Object owner, int kind) {
        super(2);
        this.kind = kind;
        this.source = source;
        this.state = state;
        this.owner = owner;
    }

    public final void render(Composer colorSelection, int changed) {
        switch (kind) {
            case 1:
                // The changed mask is ANDed with 11, and a result of 2 plus a skipping composer
                // skips the group. For example, changed 2 or 6 skips, while changed 3 recomposes.
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) colorSelection;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Here source is an int string resource ID, state is the callback and owner is the
                // MainViewModel handed to the action.
                ColorMathKt.showItem(null, StringResources_androidKt.stringResource(((Number) this.source).intValue(), colorSelection, 0),
                        new DismissAfterAction((Function0) this.state, (MainViewModel) this.owner, 0), colorSelection, 0, 1);
                return;
            default:
                if ((changed & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) colorSelection;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                MutableState profileState = (MutableState) this.source;
                FieldKey[] delegates = ProfileEditFragment.properties;
                ThemeProfile profile = (ThemeProfile) profileState.getValue();
                ThemeOptions options = (ThemeOptions) ((MutableState) this.state).getValue();
                // Default mask 58: modifier, content alignment, label and content key take their
                // defaults.
                AnimatedContentKt.AnimatedContent(new KeyValuePair(profile, options), null, ProfileEditDefaults.INSTANCE, null, null, null,
                        (Function4) ColorMathKt.composableLambda(colorSelection, -2098528476, new ProfileEditLambda((ProfileEditFragment) this.owner, 2)),
                        colorSelection, 0, 58);
                return;
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // In kind 0, source is a map keyed by floats, state chooses a ThresholdConfig from
                // the two looked-up values, and owner is the Density. MapsKt.getValue throws
                // NoSuchElementException for a missing key.
                float floatValue = ((Number) first).floatValue();
                float floatValue2 = ((Number) second).floatValue();
                Object fromValue = MapsKt.getValue((Map) this.source, floatValue);
                Object toValue = MapsKt.getValue((Map) this.source, floatValue2);
                Object result = ((Function2) this.state).invoke(fromValue, toValue);
                Density converter = (Density) this.owner;
                return ((ThresholdConfig) result).computeThreshold(converter, floatValue, floatValue2);
            case 1:
                // Kind 1 and the default kind both go through render, which switches on kind
                // again; second must be a Number.
                render((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) first, ((Number) second).intValue());
                return Unit.INSTANCE;
        }
    }
}
