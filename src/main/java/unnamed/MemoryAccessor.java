/*
 * Declares abstract operations that clear a field, copy a field or read a list at an offset within
 * an object, and keeps two shared accessor instances as constants.
 */
package unnamed;

import java.util.List;

public abstract class MemoryAccessor {

	public static final FieldAccessor FIELD_ACCESSOR = new FieldAccessor();
	public static final SafeFieldAccessor SAFE_ACCESSOR = new SafeFieldAccessor();

	public abstract void clearField(Object obj, long offset);

	public abstract void copyField(Object field, Object obj, long offset);

	public abstract List readList(Object field, long offset);
}
