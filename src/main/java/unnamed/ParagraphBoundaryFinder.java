/*
 * Finds whole-line ranges next to an offset in a TextLayout, stepping back or forward one line
 * when the offset is not already on a line edge. Each range runs from the line's Rtl edge to one
 * past its Ltr edge and is passed to getRange. The result is null for empty text or when there is
 * no line in that direction.
 */
package unnamed;


public final class ParagraphBoundaryFinder extends TextSegmenter {
    public static ParagraphBoundaryFinder instance;
    public TextLayout layout;


    @Override
    public final int[] getPreviousRange(int offset) {
        mU6 direction = mU6.Ltr;
        if (getText().length() <= 0) {
            return null;
        }
        if (offset <= 0) {
            return null;
        }
        int line;
        if (offset > getText().length()) {
            line = layout.lineAtOffset(getText().length());
        } else {
            line = layout.lineAtOffset(offset);
            if (findLineEdge(line, direction) + 1 != offset) {
                line--;
            }
        }
        if (line < 0) {
            return null;
        }
        return getRange(
                findLineEdge(line, mU6.Rtl),
                findLineEdge(line, direction) + 1
        );
    }

    @Override
    public final int[] getNextRange(int offset) {
        mU6 direction = mU6.Rtl;
        if (getText().length() <= 0) {
            return null;
        }
        if (offset >= getText().length()) {
            return null;
        }
        int line;
        if (offset < 0) {
            line = layout.lineAtOffset(0);
        } else {
            line = layout.lineAtOffset(offset);
            if (findLineEdge(line, direction) != offset) {
                line++;
            }
        }
        if (line >= layout.paragraphs.lineCount) {
            return null;
        }
        return getRange(
                findLineEdge(line, direction),
                findLineEdge(line, mU6.Ltr) + 1
        );
    }

    // Start offset of the line, or its last offset when the paragraph runs in the given direction.
    public final int findLineEdge(int line, mU6 edge) {
        return edge == layout.directionAt(layout.lineStart(line)) ?
               layout.lineEnd(line, false) - 1 :
               layout.lineStart(line);

    }
}
