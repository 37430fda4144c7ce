/*
 * Holds an ASN.1 time value that is either a UTC time or a generalized time, fixed when the object
 * is built. getInstance adapts values that already exist. The Date constructor formats the date in
 * UTC and picks the two-digit-year UTC form for years 1950 to 2049, or the four-digit generalized
 * form otherwise. toString turns the UTC form back into a four-digit year. toAsn1Primitive returns
 * the stored value unchanged.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;

public final class Asn1Time extends Asn1Object implements Asn1Encodable {
    public GraphicStringBase timeValue;

    /**
     * Returns null for null and the same object for an Asn1Time, and wraps either time type. Any
     * other input throws with its class name in the message.
     */
    public static Asn1Time getInstance(Object obj) {
        if (obj == null || (obj instanceof Asn1Time)) {
            return (Asn1Time) obj;
        }
        if (obj instanceof UtcTimeBase) {
            return new Asn1Time((UtcTimeBase) obj);
        }
        if (obj instanceof GeneralizedTimeBase) {
            return new Asn1Time((GeneralizedTimeBase) obj);
        }
        throw new IllegalArgumentException(StringBuilders.of("unknown object in factory: ").append(obj.getClass().getName()).toString());
    }

    @Override // java.lang.Object
    public final String toString() {
        String s;
        GraphicStringBase graphicStringBase = this.timeValue;
        if (graphicStringBase instanceof UtcTimeBase) {
            String time = ((UtcTimeBase) graphicStringBase).getTime();
            // Two-digit years below 50 belong to the 2000s
            if (time.charAt(0) < '5') {
                // For example, "491231235959Z" becomes "20491231235959Z" and "500101000000Z"
                // becomes "19500101000000Z".
                StringBuilder sb = new StringBuilder();
                s = StringBuilders.concat(sb, "20", time);
            } else {
                StringBuilder sb2 = new StringBuilder();
                s = StringBuilders.concat(sb2, "19", time);
            }
            return s;
        }
        // A value that is not UTC must be a generalized time, because both constructors admit only
        // those two types.
        return ((GeneralizedTimeBase) graphicStringBase).getTime();
    }

    public Asn1Time(GraphicStringBase graphicStringBase) {
        if ((graphicStringBase instanceof UtcTimeBase) || (graphicStringBase instanceof GeneralizedTimeBase)) {
            this.timeValue = graphicStringBase;
            return;
        }
        throw new IllegalArgumentException("unknown object passed to Time");
    }

    public Asn1Time(Date date) {
        // A zone with zero offset makes the formatted digits UTC, which matches the "Z" suffix
        // appended below.
        SimpleTimeZone timeZone = new SimpleTimeZone(0, "Z");
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
        simpleDateFormat.setTimeZone(timeZone);
        String str = simpleDateFormat.format(date) + "Z";
        // The year is the first four characters. For example, "20491231235959Z" gives 2049, so
        // UtcTime gets "491231235959Z" with the century dropped, while a 2050 date keeps the full
        // string as a GeneralizedTime.
        int year = Integer.parseInt(str.substring(0, 4));
        this.timeValue = year >= 1950 && year <= 2049 ? new UtcTime(str.substring(2)) : new GeneralizedTime(str);
    }

    @Override
    public final GraphicStringBase toAsn1Primitive() {
        return this.timeValue;
    }
}
