/*
 * Single-method interface that produces some value for a given Locale.
 */
package unnamed;

import java.util.Locale;

public interface LocaleFormatter {
    public Object formatFor(Locale locale);
}
