/*
 * A placement lambda returned from a layout's measure: invoked with the placement scope, it places
 * the child using the holder's layer block.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block of LambdaContent's kind 0 (a graphics-layer modifier's measure): the measured
 * child is placed at the layout's origin in a layer set up by the holder's block.
 */
public final class PlaceAction extends TaggedValue implements Function1 {
    public final Placeable placeable;
    public final ScopeFactoryHolder holder;
    public final int kind;

    public PlaceAction(Placeable placeable, ScopeFactoryHolder holder, int kind) {
        // Declares a function of one argument.
        super(1);
        this.placeable = placeable;
        this.holder = holder;
        this.kind = kind;
    }

    /**
     * Each run reads the holder's current layerBlock and places the child at (0, 0) with zIndex 0.
     */
    @Override
    public final Object invoke(Object scope) {
        ((Placeable.PlacementScope) scope).placeWithLayer(this.placeable, 0, 0, 0.0F, this.holder.layerBlock);
        return Unit.INSTANCE;
    }
}
