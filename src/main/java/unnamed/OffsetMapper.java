package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

/**
 * How a dragged selection is widened to whole units (Compose's SelectionAdjustment before 1.6:
 * character, word, paragraph). Ranges are packed TextRanges (start in the high 32 bits).
 */
public interface OffsetMapper {
    /**
     * The adjusted selection for the raw range newRawSelection, dragged by the start handle when
     * isStartHandle; previousSelection is the selection before the drag, null when collapsed.
     */
    long mapOffset(TextLayoutResult layout, long newRawSelection, int previousHandleOffset, boolean isStartHandle, Long previousSelection);
}
