/*
 * Immutable value wrapping one int entitlement tier, marked for Moshi adapter generation. Its
 * equality, hashing and text form all come from that single int.
 */
package dev.meldabex.app.data;

import com.squareup.moshi.JsonClass;
import unnamed.HashUtil;

@JsonClass(generateAdapter = true)
public final class UserEntitlementInfo {
	public final int entitlementTier;
	
	public UserEntitlementInfo(int entitlementTier) {
		this.entitlementTier = entitlementTier;
	}
	
	@Override
	public final String toString() {
		return HashUtil.concat("UserEntitlementInfo(entitlementTier=", this.entitlementTier, ")");
	}
	
	@Override
	public final boolean equals(final Object o) {
		if (this != o) {
			if (o instanceof UserEntitlementInfo && this.entitlementTier == ((UserEntitlementInfo)o).entitlementTier) {
				return true;
			}
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		// Integer.hashCode returns the int itself, so tier 3 hashes to 3.
		return Integer.hashCode(this.entitlementTier);
	}
}
