/*
 * A one-method contract: callers pass a single flat float array instead of point objects.
 */
package unnamed;

/** Area of a triangle given as x1 y1 x2 y2 x3 y3. */
public interface AreaCalculator {
    float triangleArea(float[] points);
}
