/*
 * Static factories that wrap PathInterpolator constructors, building an easing curve from one
 * quadratic control point, from two cubic control points, or from any Path.
 */
package unnamed;

import android.graphics.Path;
import android.view.animation.PathInterpolator;

public abstract class PathInterpolators {
    public static PathInterpolator createQuadratic(float controlX, float controlY) {
        return new PathInterpolator(controlX, controlY);
    }

    public static PathInterpolator createFromPath(Path path) {
        return new PathInterpolator(path);
    }

    public static PathInterpolator createCubic(float controlX1, float controlY1, float controlX2, float controlY2) {
        return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
    }
}
