/*
 * Measure result that also reports span layout data. Size, alignment lines and placement are
 * delegated to the wrapped MeasureResult, while span values and items come from constructor
 * arguments.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import java.util.List;
import java.util.Map;

public final class LayoutResult implements SpanLayoutInfo, MeasureResult {
    public final ContentItem content;

    public final MeasureResult measureResult;

    public final List children;
    /**
     * Stored separately from getWidth, which reports the wrapped result's width instead.
     */
    public final int width;

    public LayoutResult(ContentItem content, int i, boolean z, float f, MeasureResult measureResult, List list, int i2, int i3) {
        this.content = content;
        this.width = i;
        this.canScroll = z;
        this.scrollFraction = f;
        this.children = list;
        this.viewportWidth = i2;
        this.viewportHeight = i3;
        this.measureResult = measureResult;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override
    public final int getSpanSize() {
        // Returns the constructor's seventh argument, stored as viewportWidth.
        return this.viewportWidth;
    }

    @Override
    public final int getSpanCount() {
        // Returns the constructor's eighth argument, stored as viewportHeight.
        return this.viewportHeight;
    }

    public final float scrollFraction;
    public final int viewportHeight;
    public final int viewportWidth;
    public final boolean canScroll;


    @Override
    public final List getSpanItems() {
        return this.children;
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final void placeChildren() {
        this.measureResult.placeChildren();
    }
}
