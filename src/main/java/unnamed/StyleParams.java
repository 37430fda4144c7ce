/*
 * Holds drawing parameters. Each set bit of defaultsMask replaces the matching argument with a
 * default before the fields are assigned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StyleParams {
    public float alpha;
    public List children;
    public float endX;
    public float endY;
    public List points;
    public float radius;
    public float rotation;
    public float startX;
    public float startY;
    public String text;

    public StyleParams(String text, float startX, float startY, float endX, float endY, float radius, float alpha,
                       float rotation, List points, int defaultsMask) {
        super();
        // Bits: 1 gives empty text, 2 startX 0, 4 startY 0, 8 endX 0, 16 endY 1, 0x20 radius 1,
        // 0x40 alpha 0, 0x80 rotation 0, and 0x100 takes points from EmptyPathData.LIST.
        if((defaultsMask & 1) != 0) {
            text = "";
        }

        if((defaultsMask & 2) != 0) {
            startX = 0.0f;
        }

        if((defaultsMask & 4) != 0) {
            startY = 0.0f;
        }

        if((defaultsMask & 8) != 0) {
            endX = 0.0f;
        }

        if((defaultsMask & 16) != 0) {
            endY = 1.0f;
        }

        if((defaultsMask & 0x20) != 0) {
            radius = 1.0f;
        }

        if((defaultsMask & 0x40) != 0) {
            alpha = 0.0f;
        }

        if((defaultsMask & 0x80) != 0) {
            rotation = 0.0f;
        }

        if((defaultsMask & 0x100) != 0) {
            int defaultType = VectorDefaults.DEFAULT_TYPE;
            points = EmptyPathData.LIST;
        }

        // children has no argument: bit 0x200 gives a new empty list, and otherwise it is null.
        // For example, mask 0x210 sets endY to 1 and gives an empty children list, keeping the
        // other arguments.
        List childList = (defaultsMask & 0x200) == 0 ? null : new ArrayList();
        this.text = text;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.radius = radius;
        this.alpha = alpha;
        this.rotation = rotation;
        this.points = points;
        this.children = childList;
    }
}
