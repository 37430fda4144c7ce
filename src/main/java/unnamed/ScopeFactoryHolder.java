/*
 * Holds one Function1 block in a public, non-final field, so the block can be swapped on the same
 * holder and later reads see the new one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a graphics-layer modifier holds (Compose's BlockGraphicsLayerModifier): the block that sets
 * up the layer's GraphicsLayerScope (scale, alpha, translation …) each time the layer is drawn.
 * LambdaContent's kind 0 measures with it.
 */
public final class ScopeFactoryHolder {
    public Function1 layerBlock;

    public ScopeFactoryHolder(Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }
}
