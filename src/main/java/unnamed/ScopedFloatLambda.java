/*
 * Function object that takes a Modifier and appends a draw modifier built from the captured border
 * width, shape and brush plus a ValueHolder6 kept in the composer's slot table. The holder is
 * created and stored only when its slot is empty, so later invocations reuse the same instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class ScopedFloatLambda extends TaggedValue implements Function3 {
    public final BorderBrush $border;
    public final float $borderWidth;
    public final OutlineShape $shape;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier composeStateB = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        ComposerImpl trackingComposer = (ComposerImpl) composer;
        // Reads a slot under the two given group keys; the two endReplaceableGroup calls below
        // close the groups left open by this call.
        Object changeCheck = StringBuilders.openGroupsAndReadSlot(trackingComposer, -1498088849, -492369756);
        // EMPTY_SLOT means nothing is stored yet, so a new holder is made and written back with
        // updateRememberedValue for reuse on later calls.
        if (changeCheck == CredentialKeys.EMPTY_SLOT) {
            changeCheck = new ValueHolder6();
            trackingComposer.updateRememberedValue(changeCheck);
        }
        trackingComposer.endReplaceableGroup();
        ValueHolder6 holder = (ValueHolder6) changeCheck;
        Modifier result = composeStateB.then(DrawModifiers.fromDrawBlock(new Skeleton(this.$borderWidth, this.$shape, holder, this.$border)));
        trackingComposer.endReplaceableGroup();
        return result;
    }

    public ScopedFloatLambda(float f, OutlineShape shape, BorderBrush brush) {
        super(3);
        this.$borderWidth = f;
        this.$shape = shape;
        this.$border = brush;
    }
}
