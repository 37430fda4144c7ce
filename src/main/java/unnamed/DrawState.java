/*
 * Mutable holder that groups a canvas, a scale factor and a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class DrawState {
	public Canvas canvas;
	public float scale;
	public Bitmap bitmap;
}
