/*
 * Builds one word BreakIterator for the text at construction and answers word-boundary queries
 * from it. An offset already on a boundary is returned unchanged; otherwise the nearest boundary
 * before or after it is returned.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.Locale;

/** Word boundaries of a text in a locale (java.text's word BreakIterator). */
public final class TextLocale {
    public final Locale locale;
    public final CharSequence text;
    public final BreakIterator words;

    public TextLocale(Locale locale, CharSequence text) {
        this.locale = locale;
        this.text = text;
        this.words = BreakIterator.getWordInstance(locale);
        // setText takes a String, so later changes to a mutable CharSequence are not seen by the
        // iterator.
        this.words.setText(text.toString());
    }

    /** Start of the word at offset. */
    public final int getWordStart(int offset) {
        // Offsets outside 0 to the text's length make isBoundary throw.
        return this.words.isBoundary(offset) ? offset : this.words.preceding(offset);
    }

    /** End of the word at offset. */
    public final int getWordEnd(int offset) {
        return this.words.isBoundary(offset) ? offset : this.words.following(offset);
    }
}
