/*
 * A placement lambda: invoked with the placement scope, it places the child at (0, 0) with zIndex
 * 0 and no graphics layer.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block of LambdaContent's measure (the text field's minimum size layout): the measured
 * child is placed at the layout's origin.
 */
public final class PlaceOffsetAction extends TaggedValue implements Function1 {
    public final Placeable placeable;
    public final int kind;

    public PlaceOffsetAction(Placeable placeable, int kind) {
        // Declares a function of one argument.
        super(1);
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((Placeable.PlacementScope) scope).place(this.placeable, 0, 0, 0.0F);
        return Unit.INSTANCE;
    }
}
