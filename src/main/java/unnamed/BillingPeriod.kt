/*
 * Turns a Play billing period string into a BillingPeriod. parse keeps the java.time Period for
 * date arithmetic and reads the display unit from the text itself. duration measures the period
 * from today's date each time it is read, so its value can differ from one day to the next.
 */
package unnamed

import java.time.Duration
import java.time.LocalDate
import java.time.Period
import dev.meldabex.dyntheme.R

/**
 * A Google Play billing period, an ISO-8601 period such as "P3D", "P1W", "P1M" or "P1Y"
 * (ProductDetails.PricingPhase.getBillingPeriod()): its length as a Duration (counted in calendar
 * days from today) and its largest unit, whose labelRes names it ("per month").
 */
class BillingPeriod(@JvmField val period: Period, @JvmField val unit: PeriodUnit) {
    enum class PeriodUnit(@JvmField val labelRes: Int) {
        DAY(R.string.iap_paywall_period_day),
        WEEK(R.string.iap_paywall_period_week),
        MONTH(R.string.iap_paywall_period_month),
        YEAR(R.string.iap_paywall_period_year),
    }

    /**
     * Since LocalDate.plus clamps the day of month, P1M gives 28 to 31 days and P1Y gives 365 or
     * 366, depending on today.
     */
    val duration: Duration
        get() {
            val today = LocalDate.now()
            return Duration.ofDays(today.plus(period).toEpochDay() - today.toEpochDay())
        }

    companion object {
        /** Parses an ISO-8601 period; throws DateTimeParseException for any other text. */
        @JvmStatic
        fun parse(text: String): BillingPeriod {
            val period = Period.parse(text)
            // The unit is read from the text because Period stores weeks as days: "P1W" parses to
            // P7D. The largest designator present wins, so "P1Y6M" is YEAR and "P1W3D" is WEEK.
            val designators = text.uppercase().substringBefore('T')
            val unit = when {
                'Y' in designators -> PeriodUnit.YEAR
                designators.substring(1).contains('M') -> PeriodUnit.MONTH
                'W' in designators -> PeriodUnit.WEEK
                else -> PeriodUnit.DAY
            }
            return BillingPeriod(period, unit)
        }
    }
}
