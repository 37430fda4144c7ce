/*
 * Finds page-sized text ranges using a text layout result, where a page is the node's bounds
 * height. Forward ranges run from an offset down one page, and backward ranges run up one page to
 * the offset. Each method returns null when the text is empty, when the offset is already at the
 * relevant end, or when reading the node's bounds throws IllegalStateException. Otherwise the
 * range comes from setHorizontalScrollLinger with the computed start and end.
 */
package unnamed;

import android.graphics.Rect;

public final class TextSegmentFinder extends TextSegmenter {
    public static TextSegmentFinder textLayoutProvider;
    public TreeNode node;
    public ObjectArgument layoutResult;

    public TextSegmentFinder() {
        new Rect();
    }

    @Override
    public final int[] getFollowingSegment(int offset) {
        if (getText().length() <= 0) {
            return null;
        }
        if (offset >= getText().length()) {
            return null;
        }
        int pageHeight;
        try {
            LayoutBounds bounds = this.node.getBounds();
            // The page height is the node's bounds height, bottom minus top, converted to an int.
            pageHeight = CoroutineUtils.roundToInt(bounds.bottom - bounds.top);
        } catch (IllegalStateException e) {
            return null;
        }
        if (offset <= 0) {
            offset = 0;
        }
        int line = this.layoutResult.getLineForOffset(offset);
        float lineTop = this.layoutResult.getLineTop(line) + pageHeight;
        int endLine;
        // If one page below the current line's top is still above the last line's top, the end
        // line is the one at that position; otherwise the range runs to the last line. For
        // example, a line top of 40 and a page of 100 give 140, and if the last line's top is 300,
        // endLine is the line at y 140.
        if (lineTop < this.layoutResult.getLineTop(this.layoutResult.multiParagraph.lineCount - 1)) {
            endLine = this.layoutResult.getLineForVerticalPosition(lineTop);
        } else {
            endLine = this.layoutResult.multiParagraph.lineCount;
        }
        // The end offset is one past the edge index of the line just before endLine.
        return setHorizontalScrollLinger(offset, getLineEdgeIndex(endLine - 1, LayoutDirection.Ltr) + 1);
    }

    @Override
    public final int[] getPrecedingSegment(int offset) {
        if (getText().length() <= 0) {
            return null;
        }
        if (offset <= 0) {
            return null;
        }
        int pageHeight;
        try {
            LayoutBounds bounds = this.node.getBounds();
            pageHeight = CoroutineUtils.roundToInt(bounds.bottom - bounds.top);
        } catch (IllegalStateException e) {
            return null;
        }
        int length = getText().length();
        if (length <= offset) {
            offset = length;
        }
        int line = this.layoutResult.getLineForOffset(offset);
        float lineTop = this.layoutResult.getLineTop(line) - pageHeight;
        int startLine = 0;
        if (lineTop > 0.0f) {
            startLine = this.layoutResult.getLineForVerticalPosition(lineTop);
        }
        if (offset == getText().length() && startLine < line) {
            startLine++;
        }
        return setHorizontalScrollLinger(getLineEdgeIndex(startLine, LayoutDirection.Rtl), offset);
    }

    /**
     * Returns the line's start offset when the paragraph direction at that start differs from the
     * given direction. Otherwise it returns the index of the line's last character, which is the
     * end minus one.
     */
    public final int getLineEdgeIndex(int i, LayoutDirection layoutDirection) {
        int lineStart = this.layoutResult.getLineStart(i);
        if (layoutDirection != this.layoutResult.getParagraphDirection(lineStart)) {
            return this.layoutResult.getLineStart(i);
        }
        return this.layoutResult.getLineEnd(i, false) - 1;
    }
}
