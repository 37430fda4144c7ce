/*
 * Formats dates as relative phrases through PrettyTime, fixed to the locale given at construction.
 */
package unnamed;

import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * Relative time ("3 days ago") for the profile screens: PrettyTime in the given locale.
 */
public final class PrettyTimeFormatter extends PrettyTime {
    public PrettyTimeFormatter(Locale locale) {
        super(locale);
    }
}
