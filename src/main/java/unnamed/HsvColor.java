/*
 * Immutable color made of hue, saturation, value and alpha floats, with equality, hashing and a
 * string form that depend on those four components. copy builds a new instance from a source and a
 * mask. equals compares the components through CoroutineUtils.areEqual in the same hue,
 * saturation, value, alpha order that hashCode mixes them. The two static fields hold shared specs
 * built when the class loads.
 */
package unnamed;

public final class HsvColor {
    public final float alpha;

    public final float value;
    public final float hue;

    public final float saturation;
    public static final ProviderAlgorithmFactory DEFAULT_SPEC = new ProviderAlgorithmFactory(null, 11);

    public static final SpecHolder DEFAULT_SPRING = LayoutModifierBase.create(ComposeSlot.FloatsProvider, ImeDefaults.INSET);

    public HsvColor(float hue, float saturation, float value, float alpha) {
        this.hue = hue;
        this.saturation = saturation;
        this.value = value;
        this.alpha = alpha;
    }

    // Copies the color; each set bit of the mask keeps the matching component of the source.
    public static HsvColor copy(HsvColor color, float hue, float saturation, float value, float alpha, int mask) {
        // Example: mask 5 (bits 1 and 4) keeps the source hue and value and takes the given
        // saturation and alpha; mask 0 uses every given value.
        float newHue = (mask & 1) != 0 ? color.hue : hue;
        float newSaturation = (mask & 2) != 0 ? color.saturation : saturation;
        float newValue = (mask & 4) != 0 ? color.value : value;
        float newAlpha = (mask & 8) != 0 ? color.alpha : alpha;
        return new HsvColor(newHue, newSaturation, newValue, newAlpha);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HsvColor)) {
            return false;
        }
        HsvColor that = (HsvColor) other;
        // The check stops at the first component that differs.
        if (!CoroutineUtils.areEqual(this.hue, that.hue)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.saturation, that.saturation)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.value, that.value)) {
            return false;
        }
        if (!CoroutineUtils.areEqual(this.alpha, that.alpha)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the hue's Float hash times 31, folds in saturation and then value through
        // FloatHashing.mix with 31, and adds alpha's Float hash last without scaling.
        int hashCode = Float.hashCode(this.hue) * 31;
        int mixed = FloatHashing.mix(this.saturation, hashCode, 31);
        int mixedValue = FloatHashing.mix(this.value, mixed, 31);
        return Float.hashCode(this.alpha) + mixedValue;
    }

    @Override
    public final String toString() {
        // The builder is handed to StringBuilders.finish together with alpha and the closing
        // parenthesis.
        StringBuilder sb = StringBuilders.newBuilder("HsvColor(hue=");
        sb.append(this.hue);
        sb.append(", saturation=");
        sb.append(this.saturation);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", alpha=");
        return StringBuilders.finish(sb, this.alpha, ')');
    }
}
