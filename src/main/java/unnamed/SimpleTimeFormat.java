/*
 * Formats a signed duration quantity as text by filling in a pattern and then wrapping the result
 * in past or future prefix and suffix words. format picks the unit word through selectUnitText and
 * replaces %s with the sign, %n with the absolute rounded quantity and %u with the unit word.
 * decorate then adds the surrounding words and collapses extra spaces. Every text field starts as
 * an empty string. The prefixes and suffixes are set through fluent setters that trim their input
 * and return this for chaining.
 */
package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

public abstract class SimpleTimeFormat implements DurationFormat, LocaleFormatter {
    /**
     * Matches runs of two or more whitespace characters, which decorate folds into one space.
     */
    public static final Pattern WHITESPACE_RUN;
    public Locale locale;
    public String singularText;
    public String pluralText;
    public String futureSingularText;
    public String futurePluralText;
    public String pastSingularText;
    public String pastPluralText;
    public String pattern;
    public String futurePrefix;
    public String futureSuffix;
    public String pastPrefix;
    public String pastSuffix;

    static {
        WHITESPACE_RUN = Pattern.compile("\\s{2,}");
    }

    public SimpleTimeFormat() {
        super();
        final String string = "";
        this.singularText = string;
        this.pluralText = string;
        this.futureSingularText = string;
        this.futurePluralText = string;
        this.pastSingularText = string;
        this.pastPluralText = string;
        this.pattern = string;
        this.futurePrefix = string;
        this.futureSuffix = string;
        this.pastPrefix = string;
        this.pastSuffix = string;
    }

    /**
     * Not final, so subclasses can pick a pattern by magnitude; here the argument is ignored and
     * the single pattern field is returned.
     */
    public String getPattern(long l) {
        return this.pattern;
    }

    @Override
    public Object formatFor(Locale locale) {
        return setLocale(locale);
    }

    public SimpleTimeFormat setLocale(Locale locale) {
        this.locale = locale;
        return this;
    }

    public final SimpleTimeFormat setFuturePrefix(String str) {
        // str must be non-null, since trim is called on it; the same holds for the other three
        // setters.
        this.futurePrefix = str.trim();
        return this;
    }

    public final SimpleTimeFormat setFutureSuffix(String str) {
        this.futureSuffix = str.trim();
        return this;
    }

    public final SimpleTimeFormat setPastPrefix(String str) {
        this.pastPrefix = str.trim();
        return this;
    }

    public final SimpleTimeFormat setPastSuffix(String str) {
        this.pastSuffix = str.trim();
        return this;
    }

    /**
     * Picks the singular text by direction first, then returns it only when the rounded magnitude
     * is exactly 1; otherwise it returns a plural text chosen by direction in the same way.
     * Directional texts are used only when non-null and non-empty, and the neutral texts are the
     * fallback.
     */
    public String selectUnitText(PluralQuantity pluralQuantity, boolean flag) {
        String singular;
        if (pluralQuantity.isInFuture() && this.futureSingularText != null && this.futureSingularText.length() > 0) {
            singular = this.futureSingularText;
        } else if (pluralQuantity.isInPast()) {
            if (this.pastSingularText != null && this.pastSingularText.length() > 0) {
                singular = this.pastSingularText;
            } else {
                singular = this.singularText;
            }
        } else {
            singular = this.singularText;
        }
        // A rounded quantity of 1 or -1 takes the singular, while 0 and any magnitude of 2 or more
        // take the plural, so zero is treated as plural.
        long abs = Math.abs(Math.abs(pluralQuantity.roundedQuantity()));
        if (abs != 0L && abs <= 1L) {
            return singular;
        }
        return pluralQuantity.isInFuture() && this.futurePluralText != null && this.futurePluralText.length() > 0
                ? this.futurePluralText
                : pluralQuantity.isInPast() && this.pastPluralText != null && this.pastPluralText.length() > 0
                        ? this.pastPluralText
                        : this.pluralText;
    }

    @Override
    public String decorate(PluralQuantity pluralQuantity, String string2) {
        // Past quantities get the past words; every other quantity, including one that is neither
        // past nor future, gets the future words.
        final StringBuilder stringBuilder2 = new StringBuilder();
        if (pluralQuantity.isInPast()) {
            stringBuilder2.append(this.pastPrefix);
            stringBuilder2.append(" ");
            stringBuilder2.append(string2);
            stringBuilder2.append(" ");
            stringBuilder2.append(this.pastSuffix);
        } else {
            stringBuilder2.append(this.futurePrefix);
            stringBuilder2.append(" ");
            stringBuilder2.append(string2);
            stringBuilder2.append(" ");
            stringBuilder2.append(this.futureSuffix);
        }
        // An empty prefix or suffix leaves a double space or a space at one end; the regex folds
        // the runs and trim removes the ends. For example, prefix "", text "5 min" and suffix
        // "ago" build " 5 min ago", which becomes "5 min ago".
        return SimpleTimeFormat.WHITESPACE_RUN.matcher(stringBuilder2).replaceAll(" ").trim();
    }

    @Override
    public String format(PluralQuantity pluralQuantity) {
        // The sign comes from the raw quantity, while %n below is printed as an absolute rounded
        // value, so the minus sign reaches the text only through %s.
        String sign = pluralQuantity.quantity < 0L ? "-" : "";
        String unitText = selectUnitText(pluralQuantity, true);
        long abs = Math.abs(pluralQuantity.roundedQuantity());
        String withSign = getPattern(abs).replace("%s", sign);
        Locale locale = this.locale;
        // With a locale set, the number uses that locale's digit formatting; without one,
        // String.format falls back to the default format locale.
        return withSign.replace("%n", locale != null ? String.format(locale, "%d", Long.valueOf(abs)) : String.format("%d", Long.valueOf(abs)))
                .replace("%u", unitText);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = CommonHelpers.newBuilder("SimpleTimeFormat [pattern=");
        stringBuilder.append(this.pattern);
        stringBuilder.append(", futurePrefix=");
        stringBuilder.append(this.futurePrefix);
        stringBuilder.append(", futureSuffix=");
        stringBuilder.append(this.futureSuffix);
        stringBuilder.append(", pastPrefix=");
        stringBuilder.append(this.pastPrefix);
        stringBuilder.append(", pastSuffix=");
        stringBuilder.append(this.pastSuffix);
        stringBuilder.append(", roundingTolerance=");
        // The reported tolerance is the fixed number 50, not a field of this object.
        stringBuilder.append(50);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
