/*
 * Converts a Compose locale list into platform locales. createLocaleSpan wraps them in a
 * LocaleSpan for styled text, and applyLocales sets them as a paint's text locales. Both map each
 * Compose locale through its language tag to a java.util.Locale, keeping order, and then build an
 * android.os.LocaleList from the array.
 */
package unnamed;

import android.os.LocaleList;
import android.text.style.LocaleSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleHelper {
    public static final LocaleHelper INSTANCE = new LocaleHelper();

    public final Object createLocaleSpan(androidx.compose.ui.text.intl.LocaleList localeList) {
        // The list capacity is only a size hint, with 10 passed as the fallback.
        Collection destination = new ArrayList<>(CollectionUtils.sizeOrDefault(localeList, 10));
        Iterator iterator = localeList.iterator();
        while (iterator.hasNext()) {
            // Round-trips through the BCP 47 tag, so a Compose en-US becomes Locale en_US.
            destination.add(Locale.forLanguageTag(((androidx.compose.ui.text.intl.Locale) iterator.next()).toLanguageTag()));
        }
        Locale[] locales = (Locale[]) destination.toArray(new Locale[0]);
        // An empty input produces an empty LocaleList.
        return new LocaleSpan(new LocaleList(Arrays.copyOf(locales, locales.length)));
    }

    public final void applyLocales(StyledTextPaint textPaint, androidx.compose.ui.text.intl.LocaleList localeList) {
        Collection destination = new ArrayList<>(CollectionUtils.sizeOrDefault(localeList, 10));
        Iterator iterator = localeList.iterator();
        while (iterator.hasNext()) {
            destination.add(Locale.forLanguageTag(((androidx.compose.ui.text.intl.Locale) iterator.next()).toLanguageTag()));
        }
        Locale[] locales = (Locale[]) destination.toArray(new Locale[0]);
        // Mutates the paint passed in; nothing is returned.
        textPaint.setTextLocales(new LocaleList(Arrays.copyOf(locales, locales.length)));
    }
}
