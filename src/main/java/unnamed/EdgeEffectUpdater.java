/*
 * Keeps an EdgeOverscroll's eight edge effects sized to its container. Each call stores the new
 * packed size. Only when that size differs from the stored one does it resize every effect and
 * then invalidate and refresh the overscroll.
 */
package unnamed;

public final class EdgeEffectUpdater extends TaggedValue implements EventChannel {
    public final EdgeOverscroll effect;

    @Override // unnamed.EventChannel
    public final Object invoke(Object obj) {
        // The width sits in the high 32 bits, and PackedSize.height supplies the height.
        long packed = PackedSize.unbox(obj);
        boolean changed = !DimensionLimits.areEqual(ComposableFunctions.toSize(packed), this.effect.containerSize);
        this.effect.containerSize = ComposableFunctions.toSize(packed);
        if (changed) {
            this.effect.topEffect.setSize((int) (packed >> 32), PackedSize.height(packed));
            this.effect.bottomEffect.setSize((int) (packed >> 32), PackedSize.height(packed));
            // Left and right effects take the dimensions swapped: for 1080 by 1920, the top gets
            // 1080x1920 and the left gets 1920x1080. The negation effects follow the same split.
            this.effect.leftEffect.setSize(PackedSize.height(packed), (int) (packed >> 32));
            this.effect.rightEffect.setSize(PackedSize.height(packed), (int) (packed >> 32));
            this.effect.topEffectNegation.setSize((int) (packed >> 32), PackedSize.height(packed));
            this.effect.bottomEffectNegation.setSize((int) (packed >> 32), PackedSize.height(packed));
            this.effect.leftEffectNegation.setSize(PackedSize.height(packed), (int) (packed >> 32));
            this.effect.rightEffectNegation.setSize(PackedSize.height(packed), (int) (packed >> 32));
        }
        if (changed) {
            this.effect.invalidate();
            this.effect.refreshEffects();
        }
        return Unit.INSTANCE;
    }

    public EdgeEffectUpdater(EdgeOverscroll edgeOverscroll) {
        super(1);
        this.effect = edgeOverscroll;
    }
}
