/*
 * Holds a mutable int, using Integer.MIN_VALUE to mean no value.
 */
package unnamed;

public final class IntHolder
{
	public int value;
	
	public IntHolder(int v) {
		value = v;
	}
	
	public final boolean isPresent()
	{
		return value != Integer.MIN_VALUE;
	}
}
