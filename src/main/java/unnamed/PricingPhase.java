/*
 * Reads one pricing phase from JSON, keeping the billing period, display price and price in
 * micros; missing keys give empty strings or zero.
 */
package unnamed;

import org.json.JSONObject;

public final class PricingPhase {
    public final String billingPeriod;
    public final String formattedPrice;
    public final long priceAmountMicros;

    public PricingPhase(JSONObject jSONObject) {
        this.billingPeriod = jSONObject.optString("billingPeriod");
        jSONObject.optString("priceCurrencyCode");
        this.formattedPrice = jSONObject.optString("formattedPrice");
        this.priceAmountMicros = jSONObject.optLong("priceAmountMicros");
        jSONObject.optInt("recurrenceMode");
        jSONObject.optInt("billingCycleCount");
    }
}
