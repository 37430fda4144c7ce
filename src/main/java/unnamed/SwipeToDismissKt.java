/*
 * Composable entry for a swipe-to-dismiss box: it folds caller change flags and defaults into one
 * dirty mask, skips when nothing relevant changed, otherwise fills defaults and hands a lambda
 * capturing every argument to boxWithConstraints, then registers a restart that re-calls it with
 * the original flags.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import java.util.Set;
import kotlin.jvm.functions.Function3;

public abstract class SwipeToDismissKt {
    public static final float minHeight;

    static {
        minHeight = 56;
    }

    public static final void SwipeToDismissBox(SwipeDismissState state, Modifier modifier, Set backgroundDirection, EventChannel enabled, Function3 backgroundContent, Function3 content, Composer composer, int $changed, int $default) {
        int dirty;
        ComposerImpl composerImpl;
        int modifierDefault;
        Set dir;
        composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(634380143);
        // Collect per-parameter change flags, honouring parameters left at their defaults
        int calleeInvalid;
        if (($default & 1) != 0) {
            calleeInvalid = $changed | 6;
        } else if (($changed & 14) == 0) {
            calleeInvalid = (composerImpl.changed(state) ? 4 : 2) | $changed;
        } else {
            calleeInvalid = $changed;
        }
        modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            dirty = calleeInvalid | 48;
        } else if (($changed & 112) == 0) {
            dirty = calleeInvalid | (composerImpl.changed(modifier) ? 32 : 16);
        } else {
            dirty = calleeInvalid;
        }
        // The directions parameter is never compared with changed; only its default bit 128 is
        // recorded, so a caller-supplied set rules out skipping below.
        int directionsDefault = $default & 4;
        if (directionsDefault != 0) {
            dirty |= 128;
        }
        int thresholdsDefault = $default & 8;
        if (thresholdsDefault != 0) {
            dirty |= 3072;
        } else if (($changed & 7168) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        if (($default & 16) != 0) {
            dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            dirty |= composerImpl.changed(backgroundContent) ? 16384 : 8192;
        }
        if (($default & 32) != 0) {
            dirty |= 196608;
        } else if (($changed & 458752) == 0) {
            dirty |= composerImpl.changed(content) ? 131072 : 65536;
        }
        // 374491 selects bit 0 and two bits in each three-bit argument slot; 74898 is 2, 16, 128,
        // 1024, 8192 and 65536, that is every compared argument unchanged and the directions slot
        // defaulted.
        if (directionsDefault == 4 && (374491 & dirty) == 74898 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
            dir = backgroundDirection;
        } else {
            composerImpl.startDefaults();
            if (($changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if (directionsDefault != 0) {
                    // -897 clears bits 7 to 9, the directions slot, once its value is settled.
                    dirty &= -897;
                }
                dir = backgroundDirection;
            } else {
                // Defaults are an unmodified Modifier, both swipe directions, and
                // DefaultDismissThresholds.INSTANCE for enabled.
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (directionsDefault != 0) {
                    dir = AnimationUtils.setOf(new TransitionDirection[]{TransitionDirection.EndToStart, TransitionDirection.StartToEnd});
                    dirty &= -897;
                } else {
                    dir = backgroundDirection;
                }
                if (thresholdsDefault != 0) {
                    enabled = DefaultDismissThresholds.INSTANCE;
                }
            }
            composerImpl.endDefaults();
            // ((dirty >> 3) & 14) moves the modifier slot into the first position and 3072 sets a
            // fixed flag for the fourth; e.g. a changed modifier, 32, gives 4, then 3076.
            ClampUtils.boxWithConstraints(modifier, null, false, RememberSaveable.composableLambda(composerImpl, 338007641, new ProfileItemContent(dir, enabled, dirty, state, backgroundContent, content)), composerImpl, ((dirty >> 3) & 14) | 3072, 6);
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // The restart gets the original $changed and $default but the resolved modifier and
            // directions.
            updateScope.updateScope(new SwipeToDismissRestart(state, modifier, dir, enabled, backgroundContent, content, $changed, $default));
        }
    }

}
