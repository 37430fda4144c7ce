package unnamed;

import android.graphics.Matrix;
import kotlin.jvm.functions.Function2;

/**
 * Caches a matrix's values and its inverse; invalidate marks both stale, and each is rebuilt on
 * its next read.
 */
public final class MatrixCache {
    public Matrix matrix;
    public final Function2 matrixProvider;
    public boolean matrixDirty;
    public boolean valuesDirty;
    public boolean valuesValid;
    /**
     * Matrix from the previous computation; the values are only copied again when the new
     * matrix differs from it.
     */
    public Matrix previousMatrix;

    /**
     * Cached float array representing the values of the [Matrix] used for transformations
     */
    public float[] matrixValues;

    /**
     * Cached float array representing the values of the inverted matrix, lazily calculated.
     */
    public float[] inverseValues;

    public MatrixCache(Function2 matrixProvider) {
        this.matrixProvider = matrixProvider;
        this.matrixDirty = true;
        this.valuesDirty = true;
        // Starts valid so nothing is treated as a failed inversion before the first computation.
        this.valuesValid = true;
    }

    /**
     * Return the cached [android.graphics.Matrix] values, recomputing them when they are dirty.
     */
    public final float[] getMatrixValues(Object graphicsLayer) {
        // The value array is allocated once and then refilled in place, so callers holding it see
        // later updates.
        float[] matrixValues = this.matrixValues;
        if (matrixValues == null) {
            matrixValues = DbUtil.newMatrix();
            this.matrixValues = matrixValues;
        }

        if (!this.matrixDirty) {
            return matrixValues;
        }

        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }

        // The provider fills the reused matrix instead of returning a new one.
        matrixProvider.invoke(graphicsLayer, matrix);
        Matrix previousMatrix = this.previousMatrix;

        // Two Matrix objects are swapped: the freshly filled one becomes previous, the old
        // previous is reused next time. When the contents are unchanged the copy and swap are
        // skipped.
        if (previousMatrix == null || !CoroutineUtils.matrixEquals(matrix, previousMatrix)) {
            CornerSizes2.copyFromMatrix(matrixValues, matrix);
            this.matrix = previousMatrix;
            this.previousMatrix = matrix;
        }

        matrixDirty = false;
        return matrixValues;
    }

    /**
     * Return the cached inverted [Matrix] values, or null when the inversion failed.
     */
    public final float[] getInverseValues(Object graphicsLayer) {
        var cpy = inverseValues;
        if (cpy == null) {
            cpy = DbUtil.newMatrix();
            inverseValues = cpy;
        }

        if (this.valuesDirty) {
            // The inverse is always derived from the current forward values, which are refreshed
            // first if dirty.
            this.valuesValid = ColorComposerKt.invert(getMatrixValues(graphicsLayer), cpy);
            this.valuesDirty = false;
        }
        // On failed inversion null is returned, while the array keeps whatever invert left there.
        return this.valuesValid ? cpy : null;
    }

    /**
     * Both flags must be set together; setting only the values flag would invert stale forward
     * values.
     */
    public final void invalidate() {
        this.matrixDirty = true;
        this.valuesDirty = true;
    }

}
