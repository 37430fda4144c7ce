/*
 * Finds the range of the user-perceived character just after or just before a text offset, using a
 * locale-specific character BreakIterator. setText2 sets the inherited text and the iterator's
 * text together so the two stay in step.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.Locale;

public final class CharacterSegmenter extends TextSegmenter {
    public BreakIterator iterator;

    @Override
    public final int[] followingRange(int offset) {
        int length = getText().length();
        // Empty text has no characters, so there is no range to return.
        if (length <= 0) {
            return null;
        }
        if (offset >= length) {
            return null;
        }
        // Clamping keeps the offset within 0..length, the range where isBoundary accepts it.
        if (offset < 0) {
            offset = 0;
        }

        // Move forward until the offset sits on a character boundary.
        while (!iterator.isBoundary(offset)) {
            offset = iterator.following(offset);
            if (offset == -1) {
                return null;
            }
        }

        // For example, with text "ab" and offset 0, 0 is a boundary and following(0) gives 1, so
        // the range is (0, 1).
        int endOffset = iterator.following(offset);
        return endOffset == -1 ? null : getRange(offset, endOffset);
    }

    @Override
    public final int[] precedingRange(int offset) {
        int length = getText().length();
        if (length <= 0) {
            return null;
        }
        // There is nothing before offset 0, so there is no preceding character.
        if (offset <= 0) {
            return null;
        }
        if (offset > length) {
            offset = length;
        }

        // Move backward until the offset sits on a character boundary.
        while (!iterator.isBoundary(offset)) {
            offset = iterator.preceding(offset);
            if (offset == -1) {
                return null;
            }
        }

        // For example, with "ab" and offset 2, preceding(2) gives 1, so the range is (1, 2).
        int startOffset = iterator.preceding(offset);
        return startOffset == -1 ? null : getRange(startOffset, offset);
    }

    public final void setText2(String text) {
        super.text = text;
        iterator.setText(text);
    }

    public CharacterSegmenter(Locale locale) {
        super();
        BreakIterator breakIterator = BreakIterator.getCharacterInstance(locale);
        iterator = breakIterator;
    }

    public static CharacterSegmenter instance;

}
