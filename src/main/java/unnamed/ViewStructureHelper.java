/*
 * Forwards each call unchanged to the matching ViewStructure method, through the shared INSTANCE.
 */
package unnamed;

import android.view.ViewStructure;

public final class ViewStructureHelper
{
	public static final ViewStructureHelper INSTANCE = new ViewStructureHelper();

	public final int addChildCount(
		final ViewStructure structure,
		final int num )
	{
		// Returns the index of the first added child: with 2 children, adding 3 returns 2, and the
		// new slots 2 to 4 are filled through newChild.
		return structure.addChildCount( num );
	}

	public final void setId(
		final ViewStructure structure,
		final int id,
		final String packageName,
		final String typeName,
		final String entryName )
	{
		structure.setId( id, packageName, typeName, entryName );
	}

	public final void setDimens(
		final ViewStructure structure,
		final int left,
		final int top,
		final int scrollX,
		final int scrollY,
		final int width,
		final int height )
	{
		structure.setDimens(left, top, scrollX, scrollY, width, height);
	}

	public final ViewStructure newChild(
		final ViewStructure structure,
		final int index )
	{
		return structure.newChild( index );
	}
}
