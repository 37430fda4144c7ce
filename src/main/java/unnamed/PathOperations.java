package unnamed;

import android.graphics.Path;

public interface PathOperations {
	/**
	 * ownerPath is cast to AndroidPath unchecked. A non-AndroidPath source throws
	 * UnsupportedOperationException. The path is appended at ValueOffset.DEFAULT.
	 */
	static void addPath(PathOperations ownerPath, PathOperations path, long offset, int pathKind, Object v) {
		Saver saver = ValueOffset.ZERO;
		long defaultOffset = ValueOffset.DEFAULT;
		Path path2 = ((AndroidPath) ownerPath).path;
		if (!(path instanceof AndroidPath)) {
			throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
		}
		path2.addPath(((AndroidPath) path).path, ValueOffset.getX(defaultOffset), ValueOffset.getY(defaultOffset));
	}
}
