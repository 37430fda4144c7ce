/*
 * Value object of two flags and a SecurePolicy. Its only constructor fixes them to true, true and
 * Inherit. equals compares the fields one by one.
 */
package unnamed;

public final class InheritPolicy {
    public final boolean enabled;
    public final boolean clipped;
    public final SecurePolicy mode;

    public InheritPolicy() {
        this.enabled = true;
        this.clipped = true;
        this.mode = SecurePolicy.Inherit;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof InheritPolicy)) {
            return false;
        }
        if (this.enabled != ((InheritPolicy) other).enabled) {
            return false;
        }
        if (this.clipped != ((InheritPolicy) other).clipped) {
            return false;
        }
        if (this.mode != ((InheritPolicy) other).mode) {
            return false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Uses the multiply-by-31 pattern over enabled, clipped and mode, then folds in a constant
        // true. Because that last term is the same for every instance, equal objects still hash
        // alike.
        int hash = Boolean.hashCode(this.enabled);
        hash = Boolean.hashCode(this.clipped) + hash * 31;
        hash = this.mode.hashCode() + hash * 31;
        hash = Boolean.hashCode(true) + hash * 31;
        return hash;
    }
}
