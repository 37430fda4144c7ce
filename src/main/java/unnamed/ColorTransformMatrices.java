/*
 * Holds a nine-value matrix and its inverse, which ComposableFunctions.invert computes once when
 * the class loads.
 */
package unnamed;

public abstract class ColorTransformMatrices {
   public static final float[] forwardMatrix = CollectionArrays.floatsOf(0.7328F, 0.4296F, -0.1624F, -0.7036F, 1.6975F, 0.0061F, 0.0030F, 0.0136F, 0.9834F);
   public static final float[] inverseMatrix = ComposableFunctions.invert(forwardMatrix);
}
