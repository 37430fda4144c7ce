/*
 * Immutable value holding a basis and the two resistance factors that go with it. Equality
 * compares the three floats as primitive values, and hashing folds all three into one number.
 */
package unnamed;

/**
 * Resistance configuration: a basis and the resistance factors at its minimum and maximum.
 */
public final class ResistanceConfig {
    public final float basis;
    public final float factorAtMin;
    public final float factorAtMax;

    public ResistanceConfig(float basis, float factorAtMin, float factorAtMax) {
        this.basis = basis;
        this.factorAtMin = factorAtMin;
        this.factorAtMax = factorAtMax;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResistanceConfig)) return false;

        ResistanceConfig casted = (ResistanceConfig) other;
        // Compares with primitive !=, so two configs match only when all three floats compare
        // equal as numbers.
        if (basis != casted.basis) {
            return false;
        } else if (factorAtMin != casted.factorAtMin) {
            return false;
        } else if (factorAtMax != casted.factorAtMax) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Starts from the basis hash times 31, mixes in factorAtMin with HashUtil, then adds the
        // factorAtMax hash, following the same order equals uses.
        int result = Float.hashCode(basis) * 31;

        result = HashUtil.hashFloat(factorAtMin, result, 31);
        return Float.hashCode(factorAtMax) + result;
    }

    @Override
    public String toString() {
        // For example, basis 1, min 0.5 and max 2 print as ResistanceConfig(basis=1.0,
        // factorAtMin=0.5, factorAtMax=2.0).
        return "ResistanceConfig(" +
                "basis=" + basis + ", " +
                "factorAtMin=" + factorAtMin + ", " +
                "factorAtMax=" + factorAtMax + ')';
    }
}
