/*
 * Immutable set of five feature flags, with equality and hashing over all five and a toString that
 * lists them.
 */
package unnamed;

public final class UiFeaturesState {
	public final boolean advancedCust;
	public final boolean custom3;
	public final boolean customNeutral;
	public final boolean isProfilesLimited;
	public final boolean styles;

	/**
	 * Parameters come in the order styles, isProfilesLimited, customNeutral, custom3,
	 * advancedCust, which is the reverse of the field declarations.
	 */
	public UiFeaturesState(boolean styles, boolean isProfilesLimited, boolean customNeutral, boolean custom3,
			boolean advancedCust) {
		this.styles = styles;
		this.isProfilesLimited = isProfilesLimited;
		this.customNeutral = customNeutral;
		this.custom3 = custom3;
		this.advancedCust = advancedCust;
	}

	/**
	 * Two states are equal only when all five flags match.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UiFeaturesState)) {
			return false;
		}
		UiFeaturesState uiFeaturesState = (UiFeaturesState) obj;
		if (this.styles != uiFeaturesState.styles) {
			return false;
		}
		if (this.isProfilesLimited != uiFeaturesState.isProfilesLimited) {
			return false;
		}
		if (this.customNeutral != uiFeaturesState.customNeutral) {
			return false;
		}
		if (this.custom3 != uiFeaturesState.custom3) {
			return false;
		}
		if (this.advancedCust != uiFeaturesState.advancedCust) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Each flag counts as 0 or 1, in constructor order, with base 31. For example, only styles
		// true gives 31^4 = 923521, and only advancedCust true gives 1.
		int hashCode = this.styles ? 1 : 0;
		hashCode = (hashCode * 31) + (this.isProfilesLimited ? 1 : 0);
		hashCode = (hashCode * 31) + (this.customNeutral ? 1 : 0);
		hashCode = (hashCode * 31) + (this.custom3 ? 1 : 0);
		return (hashCode * 31) + (this.advancedCust ? 1 : 0);
	}

	@Override
	public final String toString() {
		// Flags are printed in constructor order.
		StringBuilder sb = new StringBuilder("UiFeaturesState(styles=");
		sb.append(this.styles);
		sb.append(", isProfilesLimited=");
		sb.append(this.isProfilesLimited);
		sb.append(", customNeutral=");
		sb.append(this.customNeutral);
		sb.append(", custom3=");
		sb.append(this.custom3);
		sb.append(", advancedCust=");
		sb.append(this.advancedCust);
		sb.append(')');
		return sb.toString();
	}
}
