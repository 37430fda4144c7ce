/*
 * Renders one of three dialog buttons as a composable lambda, with index choosing the variant.
 * Index 0 shows a SectionHeader labelled with the allow string and index 1 one labelled with the
 * cancel string. Any other index shows an ActionButton built with ConstantsHolder.secondValue.
 * Each variant wires in the stored onAction and takes its flag bits from the captured changed
 * value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import dev.meldabex.dyntheme.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogButtonLambda extends TaggedValue implements Function2 {
    public final int index;
    public final Function0 onAction;
    public final int changed;

    public final void render(Composer composer, int i) {
        switch (index) {
            case 0:
                // When i masked by 11 equals 2 and the composer is skipping, the group is skipped
                // instead of recomposed; i = 2 skips during skipping, while i = 3 renders.
                if ((i & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    String a = AnimationUtils.stringResource(R.string.allow, composer);

                    // Moves bits 10 to 12 of changed down to bits 7 to 9 (mask 896); changed =
                    // 7168 gives 896.
                    SharedUtils.SectionHeader(null, a, onAction, composer, changed >> 3 & 896, 1);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 1:
                if ((i & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    String b = AnimationUtils.stringResource(R.string.cancel, composer);

                    // Bits 13 to 15 are shifted down here instead, so changed = 57344 yields 896.
                    SharedUtils.SectionHeader(null, b, onAction, composer, changed >> 6 & 896, 1);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            default: {
                if ((i & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    final Function0 action = onAction;
                    ConstantsHolder holder = ConstantsHolder.INSTANCE;

                    // Bits 7 to 9 of changed become bits 1 to 3 (mask 14), combined with the fixed
                    // flag 196608.
                    ComposableFunctions.ActionButton(action, null, false, null, null, ConstantsHolder.secondValue, composer, changed >> 6 & 14 | 196608, 30);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
            }
            break;
        }
    }

    /**
     * Casts the arguments to a Composer and a flag integer and passes them to render; every index
     * takes this same path and returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.index;
        switch (i) {
            case 0: {
                Composer composer = (Composer) p1;
                int i2 = ((Number) p2).intValue();
                render(composer, i2);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int i2 = ((Number) p2).intValue();
                render(composer, i2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int i2 = ((Number) p2).intValue();
                render(composer, i2);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * super(2) gives the lambda arity two, matching invoke; i is kept as the changed flags.
     */
    public DialogButtonLambda(Function0 onAction, int i, int index) {
        super(2);
        this.index = index;
        this.onAction = onAction;
        this.changed = i;
    }
}
