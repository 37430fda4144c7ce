/*
 * Maps an int color to a forward and a backward int array.
 */
package unnamed;

public interface LookupTable {
	int[] getForward(final int color);
	int[] getBackward(final int color);
}
