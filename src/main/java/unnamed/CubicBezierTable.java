/*
 * Builds, once at class load, a 101-entry table of the cubic Bézier with control points (0.175,
 * 0.5) and (0.35, 1). Each entry holds the curve's y at x = i/100. solve then interpolates
 * linearly between neighbouring entries and returns the value with its slope.
 */
package unnamed;

public final class CubicBezierTable {

	static {
		INSTANCE = new CubicBezierTable();
		float[] lookupTable = new float[101];
		float[] xTable = new float[101];
		float start = 0.0F;
		float startX = 0.0F;

		// start and startX are not reset between iterations. Because the targets only grow, each
		// search can begin from the lower bound the previous index reached.
		for (int index = 0; index < 100; ++index) {
			float xTarget = (float) index / 100;
			float end = 1.0F;

			// bisect on the x curve, then store the matching y value
			while (true) {
				float t = (end - start) / 2.0F + start;
				float u = 1.0F - t;
				float weight = t * 3.0F * u;
				float cube = t * t * t;
				float midX = (t * 0.35000002F + u * 0.175F) * weight + cube;
				// Bisection stops once the curve's x lies within 1e-05 of the target. Each halving
				// narrows the interval [start, end].
				if (Math.abs(midX - xTarget) < 1e-05) {
					lookupTable[index] = (u * 0.5F + t) * weight + cube;
					break;
				}

				if (midX > xTarget) {
					end = t;
				} else {
					start = t;
				}
			}

			end = 1.0F;

			// bisect on the y curve, then store the matching x value
			while (true) {
				float t = (end - startX) / 2.0F + startX;
				float u = 1.0F - t;
				float weight = t * 3.0F * u;
				float cube = t * t * t;
				float midY = (u * 0.5F + t) * weight + cube;
				if (Math.abs(midY - xTarget) < 1e-05) {
					xTable[index] = (t * 0.35000002F + u * 0.175F) * weight + cube;
					break;
				}

				if (midY > xTarget) {
					end = t;
				} else {
					startX = t;
				}
			}
		}

		xTable[100] = 1.0F;
		// The endpoint is pinned to exactly 1 rather than searched for.
		lookupTable[100] = xTable[100];
		LOOKUP = lookupTable;
	}

	public final BezierSolution solve(float x) {
		float t = 1.0F;
		float dxdt = 0.0F;
		// For example, x = 0.257 gives index 25, so entries 25 and 26 are used, with a slope equal
		// to their difference divided by 0.01.
		int index = (int) (100.0F * x);
		// An x of 1 or more skips this branch and yields t = 1 with a zero slope.
		if (index < 100) {
			float currentX = (float) index / (float) 100;
			float currentT = LOOKUP[index];
			float nextX = (float) (index + 1) / (float) 100;
			t = LOOKUP[index + 1];
			dxdt = (t - currentT) / (nextX - currentX);
			t = StringBuilders.interpolate(x, currentX, dxdt, currentT);
		}

		return new BezierSolution(t, dxdt);
	}

	public static final CubicBezierTable INSTANCE;
	public static final float[] LOOKUP;
}
