/*
 * Acts as a one-argument function whose job is picked by kind. Kind 0 reads a float from the given
 * provider and clamps it toward target. It then scrolls the held ScrollScope by the change since
 * the last call and keeps the running total in the FloatRef held in owner. Any other kind draws
 * the held brush into the current layer, shifted right by target and scaled, with the held color
 * filter settings.
 */
package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.graphics.Brush;

public final class AnimatedStepLambda extends TaggedValue implements ExpressionCopier {
    public final float target;
    public final Object owner;
    public final Object extra;
    public final int kind;

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                FloatProvider floatValue = (FloatProvider) value;
                float tar;
                float last;


                // Clamps the provider's value to target on target's side of zero: target 10 with
                // value 14 gives 10, target -10 with value -14 gives -10, and target 0 always
                // gives 0.
                if (this.target > 0.0f) {
                    last = ((Number) floatValue.get()).floatValue();
                    tar = this.target;
                    if (last > tar) {
                        last = tar;
                    }
                } else if (this.target < 0.0f) {
                    last = ((Number) floatValue.get()).floatValue();
                    tar = this.target;
                    if (last < tar) {
                        last = tar;
                    }
                } else {
                    last = 0.0f;
                }

                // The step is measured from the total already scrolled, so each call moves only
                // the remaining difference; e.g. a total of 4 and a clamped value of 7 give dy 3.
                float dy = last - ((FloatRef) owner).value;
                float output = ((ScrollScope) extra).scrollBy(dy);
                // Resets the provider when the scroll consumed less than asked or when the
                // provider's value changed while the scroll ran.
                if (dy != output || last != ((Number) floatValue.get()).floatValue()) {
                    floatValue.reset();
                }

                ((FloatRef) owner).value += dy;

                return Unit.INSTANCE;
            default:
                DrawContext drawContext = (DrawContext) (ExtraMarker) value;
                drawContext.save();
                float tar1 = this.target;
                Brush brush = (Brush) this.owner;
                ColorFilterHolder holder = (ColorFilterHolder) this.extra;
                Layer layer = drawContext.layers.layer;
                // The handle from save goes back to restore after end, so canvas begin/end sits
                // inside the layer save/restore, which sits inside the drawContext save/restore.
                long clipHandle = layer.save();
                layer.getCanvas().begin();
                DrawScopeTransform transform = layer.transform;
                transform.translate(tar1, 0.0f);
                {
                    Saver saver = DelayMillis.SAVER;

                    float c = DelayMillis.CENTER;
                    transform.scale(45.0f, c);
                }
                DrawUtils.draw(drawContext, brush, 0L, 0.0f, null, holder, 0, 46, null);
                layer.getCanvas().end();
                layer.restore(clipHandle);
                drawContext.restore();
                return Unit.INSTANCE;
        }
    }

    public AnimatedStepLambda(float target, Object owner, Object extra, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.extra = extra;
    }
}
