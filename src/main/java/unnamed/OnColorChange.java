/*
 * A one-argument callback from Compose content back to a colour screen, dispatched by variant.
 * Variant 12 and every other value open the colour picker on a ColorFragment.
 */
package unnamed;

import dev.meldabex.dyntheme.ui.onboarding.color.ColorFragment;

/**
 * Callbacks the colour screens hand to their Compose content, chosen by variant. Variant 12
 * (ColorFragment and the colours tab built on it): a colour slot was tapped; the argument tells
 * whether it is the dark slot, and the colour picker opens for it.
 */
public final class OnColorChange extends TaggedValue implements EventChannel {
    public final Object target;
    public final int variant;

    public OnColorChange(Object target, int variant) {
        super(1);
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 12:
            default:
                ((ColorFragment) this.target).showColorPicker((Boolean) arg);
                return kotlin.Unit.INSTANCE;
        }
    }
}
