/*
 * Holds the developer-options step's composable as a static lambda, built once and reused.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import dev.meldabex.dyntheme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the developer-options step (AdbDevOptionsFragment): the step's only text, that
 * developer options must be on first. The step's button ("Open settings") is the onboarding host's.
 */
public final class AdbDevOptionsContent {
    public static final AdbDevOptionsContent INSTANCE = new AdbDevOptionsContent();

    /** The screen's composable (composer, changed flags). */
    public static final Function2 screenContent = ColorMathKt.composableLambdaInstance(-1489403417, false, new Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            Composer cs = (Composer) composer;
            // Under Compose's changed-flag convention, masking with 11 and getting 2 means no
            // input changed. In that case, while the composer is skipping, the whole group is
            // skipped and nothing is drawn again.
            if ((((Integer) changed).intValue() & 11) == 2 && ((ComposerImpl) cs).getSkipping()) {
                ((ComposerImpl) cs).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            // The string is read through the composer. The final mask 65534 has every low bit set
            // except bit 0, so only the first argument counts as given and the rest take their
            // defaults.
            LayoutHost.text(AnimationUtils.string(R.string.onboarding_adb_dev_options_enable_toast, cs), null, 0, 0, null, null,
                    null, 0, null, null, 0, 0, false, 0, null, null, cs, 0, 0, 65534);
            return Unit.INSTANCE;
        }
    });

    private AdbDevOptionsContent() {
    }
}
