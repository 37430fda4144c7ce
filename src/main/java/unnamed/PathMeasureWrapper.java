/*
 * Copies a stretch of an Android PathMeasure into a Compose Path.
 */
package unnamed;

import android.graphics.PathMeasure;
import androidx.compose.ui.graphics.AndroidPath;

public final class PathMeasureWrapper {
    public final PathMeasure measure;

    public PathMeasureWrapper(PathMeasure pathMeasure) {
        this.measure = pathMeasure;
    }

    /**
     * Only AndroidPath targets work, because the platform call needs the underlying
     * android.graphics.Path; true starts the segment with a moveTo.
     */
    public final boolean extractSegment(float f, float f2, androidx.compose.ui.graphics.Path outPath) {
        PathMeasure pathMeasure;
        pathMeasure = this.measure;
        if (!(outPath instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        return pathMeasure.getSegment(f, f2, ((AndroidPath) outPath).getInternalPath(), true);
    }
}
