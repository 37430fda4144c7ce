/*
 * Single-method contract mapping a float, with a converter and scale, to a float.
 */
package unnamed;

public interface FloatCurve {
    public float apply(UnitConverter inputTransform, float from, float scale);
}
