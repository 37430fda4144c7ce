/*
 * Immutable record of a package name, product id and purchase token. It is marked for Moshi
 * adapter generation, and its equality, hashing and text form all use all three fields.
 */
package dev.meldabex.app.data;

import unnamed.CoroutineUtils;
import com.squareup.moshi.JsonClass;
import unnamed.HashUtil;
import unnamed.StringBuilders;

@JsonClass(generateAdapter = true)
public final class ClientIapReport {
	public final String packageName;
	public final String productId;
	public final String purchaseToken;
	
	/**
	 * Fields are stored as given, with no null checks; the generated adapter never passes null.
	 */
	public ClientIapReport(String packageName, String productId, String purchaseToken) {
		this.packageName = packageName;
		this.productId = productId;
		this.purchaseToken = purchaseToken;
	}
	
	@Override
	public final int hashCode() {
		// packageName and purchaseToken are dereferenced directly, so a null in either field makes
		// hashCode throw NullPointerException.
		int hash = packageName.hashCode() * 31;
		int combined = HashUtil.combine(productId, hash, 31);
		return purchaseToken.hashCode() + combined;
	}
	
	@Override
	public final String toString() {
		return StringBuilders.appendAndToString(new StringBuilder().append("ClientIapReport(packageName=").append(packageName).append(", productId=")
				.append(productId).append(", purchaseToken="), purchaseToken, ")");
	}
	
	/**
	 * Fields are checked in declaration order, and the method returns false at the first pair that
	 * CoroutineUtils.condition rejects.
	 */
	@Override
	public final boolean equals(Object that) {
		if (this == that) return true;
		if (!(that instanceof ClientIapReport)) return false;
		if (!CoroutineUtils.condition(packageName, ((ClientIapReport)that).packageName)) return false;
		if (!CoroutineUtils.condition(productId, ((ClientIapReport)that).productId)) return false;
		if (!CoroutineUtils.condition(purchaseToken, ((ClientIapReport)that).purchaseToken)) return false;
		return true;
	}
}
