package unnamed;

/**
 * A premium entitlement the licence server gave the account, by its tier (not 0; NoOpPolicy is the
 * tier 0, none).
 */
public final class EntitlementTier extends BaseSpec {
    public EntitlementTier(int tier) {
        super(tier);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EntitlementTier && ((EntitlementTier) other).mode == mode;
    }

    @Override
    public int hashCode() {
        return mode;
    }

    @Override
    public String toString() {
        return "EntitlementTier(" + mode + ')';
    }
}
