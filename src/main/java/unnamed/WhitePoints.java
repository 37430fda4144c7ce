/*
 * Holds the D50 and D65 illuminants as white points given by their xy chromaticity coordinates.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.Illuminant;

public final class WhitePoints {
	public static final WhitePoints INSTANCE = new WhitePoints();

	public static final Illuminant D50 = new Illuminant("D50", new XyyColor(0.3457, 0.3585));

	public static final Illuminant D65 = new Illuminant("D65", new XyyColor(0.3127, 0.329));

}
