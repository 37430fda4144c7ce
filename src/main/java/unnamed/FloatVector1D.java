/*
 * A one-component animation vector holding a single mutable float. get returns the value for index
 * 0 and 0 for any other index, and set ignores every index other than 0. newZero and reset both
 * produce a value of 0.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

public final class FloatVector1D extends AnimationVector {
    public float value;

    public FloatVector1D(float v) {
        this.value = v;
    }

    @Override
    public final float get(int index) {
        float v1;

        if(index == 0) {
            v1 = value;
        }
        else {
            v1 = 0F;
        }

        return v1;
    }

    @Override
    public final void set(int index, float value) {
        if(index == 0) {
            this.value = value;
        }
    }

    @Override
    public final AnimationVector newZero() {
        return new FloatVector1D(0F);
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void reset() {
        this.value = 0F;
    }

    @Override
    public final String toString() {
        return CoroutineUtils.withLabel("AnimationVector1D: value = ", value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean condition;
        if(other instanceof FloatVector1D) {
            condition = true;
        }
        else {
            condition = false;
        }

        // Equal only to another FloatVector1D whose value compares equal with float ==. hashCode
        // uses Float.hashCode of the same field.
        return condition ? (((FloatVector1D)other).value == value) : false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(value);
    }
}
