/*
 * Reads a float resource by id through Resources.getFloat.
 */
package unnamed;

import android.content.res.Resources;

public abstract class ResourceUtils {
    public static float getFloatResource(Resources resources, int i) {
        return resources.getFloat(i);
    }
}
