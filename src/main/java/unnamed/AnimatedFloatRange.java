/*
 * Holds a minimum, a maximum and a current float, each in its own state object from
 * FloatStateFactory. Getters unbox the current and minimum values.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.saveable.Saver;

public final class AnimatedFloatRange {

    public static final Saver DEFAULT = new Saver(null, 15);
    public static final AnimationSpec DEFAULT_ANIMATION_SPEC = LayoutModifierBase.createSpec(SpecDefaults.DEFAULT, LayoutPhase.DEFAULT);

    public AnimatedFloatRange(float minValue, float maxValue, float currentValue) {
        this.minValue = (MutableStateHolder) FloatStateFactory.create(minValue);
        this.maxValue = (MutableStateHolder) FloatStateFactory.create(maxValue);
        this.currentValue = (MutableStateHolder) FloatStateFactory.create(currentValue);
    }

    public final float getCurrentValue() {
        // The state holds a boxed Number, so the value is unboxed with floatValue. Any other
        // stored type would throw ClassCastException at the cast.
        return ((Number)currentValue.getValue()).floatValue();
    }

    public final float getMinValue() {
        return ((Number)minValue.getValue()).floatValue();
    }

    public final MutableStateHolder minValue;
    public final MutableStateHolder maxValue;
    public final MutableStateHolder currentValue;
}
