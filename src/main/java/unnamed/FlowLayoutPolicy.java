/*
 * Measures children and wraps them into rows. Each child is measured with the incoming constraints
 * and joins the current row while the row width plus spacing still fits the maximum width;
 * otherwise the row is flushed and a new one begins. flushLine records each row's items, height
 * and top offset and tracks the widest row. The layout size is the widest row and the total
 * height, each raised to the minimum constraints, and the rows and offsets go to FlowPlacer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;

public final class FlowLayoutPolicy implements MeasurePolicy {

    public FlowLayoutPolicy(float mainAxisSpace, float crossAxisSpace) {
        this.horizontalSpacing = mainAxisSpace;
        this.verticalSpacing = crossAxisSpace;
    }

    @Override
    public final MeasureResult measure(LayoutScope scope, List list, long m) {
        // The MeasureSpec objects act as mutable int boxes, so flushLine can update running totals
        // shared with this loop.
        final List lines = new ArrayList();
        final List lineCrossSizes = new ArrayList();
        final List lineOffsets = new ArrayList();
        final MeasureSpec maxCrossAxisSpace = new MeasureSpec();
        final MeasureSpec currentTotalCrossAxisSpace = new MeasureSpec();

        final List currentLineItems = new ArrayList();
        final MeasureSpec currentLineMainAxisSpace = new MeasureSpec();
        final MeasureSpec currentLineCrossAxisSpace = new MeasureSpec();

        for (Object measured : list) {
            SizedLayout placeable2 = ((MeasurableItem)measured).measure(m);
            // An empty row always accepts the child, so a child wider than the maximum gets a row
            // to itself. Example: max width 100, spacing 10px and row width 60 accept a child of
            // width 30 (60+10+30=100) but not one of width 31.
            boolean addToCurrentLine = currentLineItems.isEmpty() ||
                (currentLineMainAxisSpace.value + scope.toPx(horizontalSpacing) + placeable2.measuredWidth) <= Constraints2.maxWidth(m);

            if (!addToCurrentLine) {
                flushLine(
                    lines, currentTotalCrossAxisSpace, scope, verticalSpacing,
                    currentLineItems, lineCrossSizes, currentLineCrossAxisSpace,
                    lineOffsets, maxCrossAxisSpace, currentLineMainAxisSpace);
            }

            if (!currentLineItems.isEmpty()) {
                // Spacing is added only between items, never before the first item in a row.
                currentLineMainAxisSpace.value += scope.toPx(horizontalSpacing);
            }
            currentLineItems.add(placeable2);
            currentLineMainAxisSpace.value += placeable2.measuredWidth;
            // The row's height is its tallest child.
            currentLineCrossAxisSpace.value = Math.max(currentLineCrossAxisSpace.value, placeable2.measuredHeight);
        }

        // The last row is never flushed inside the loop, so it is flushed here.
        if (!currentLineItems.isEmpty()) {
            flushLine(
                lines, currentTotalCrossAxisSpace, scope, verticalSpacing, currentLineItems,
                lineCrossSizes, currentLineCrossAxisSpace, lineOffsets,
                maxCrossAxisSpace, currentLineMainAxisSpace);
        }

        // The width is the widest row, raised to the minimum width. It is not reduced to the
        // maximum width.
        int targetWidth = Math.max(maxCrossAxisSpace.value, Constraints2.minWidth(m));
        int targetHeight = Math.max(currentTotalCrossAxisSpace.value, Constraints2.minHeight(m));
        MeasureResult result = LayoutScope.createLayoutDefaults(
            scope, targetWidth, targetHeight, null,
            new FlowPlacer(
            lines, scope, horizontalSpacing, targetWidth, lineOffsets
        ),
            4, null
        );

        return result;
    }

    /**
     * Dumps each line and resets the data needed to process each line.
     */
    public static final void flushLine(List lines, MeasureSpec totalMainAxisSpace, LayoutScope scope, float verticalSpacing, List itemsInCurrentLine, List lineCrossSizes, MeasureSpec lineCrossAxisSpace, List lineOffsets, MeasureSpec currentTotalCrossAxisSpace, MeasureSpec currentLineMainAxisSpace) {
        // totalMainAxisSpace receives the running total height from measure. Vertical spacing goes
        // between rows, never above the first row.
        if (!lines.isEmpty()) {
            totalMainAxisSpace.value += scope.toPx(verticalSpacing);
        }

        List placeablesWithOffsetForBaseline = JoinUtils.toList(itemsInCurrentLine);

        lines.add(placeablesWithOffsetForBaseline);
        lineCrossSizes.add(lineCrossAxisSpace.value);
        // The offset is recorded before this row's height is added, so it marks the row's top.
        // Example: with 8px spacing and rows 20 and 30 high, the offsets are 0 and 28 and the
        // total is 58.
        lineOffsets.add(totalMainAxisSpace.value);

        totalMainAxisSpace.value += lineCrossAxisSpace.value;

        // The argument here is measure's maxCrossAxisSpace, so this keeps the widest row seen so
        // far.
        currentTotalCrossAxisSpace.value = Math.max(currentTotalCrossAxisSpace.value, currentLineMainAxisSpace.value);

        // The working row state is reset so the next item starts a new row at width and height
        // zero.
        itemsInCurrentLine.clear();
        currentLineMainAxisSpace.value = 0;
        lineCrossAxisSpace.value = 0;
    }

    public final float horizontalSpacing;
    public final float verticalSpacing;
}
