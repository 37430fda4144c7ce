package unnamed;

import androidx.compose.ui.geometry.Offset;
import android.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath;

public interface PathOperations {
	/**
	 * ownerPath is cast to AndroidPath unchecked. A non-AndroidPath source throws
	 * UnsupportedOperationException. The path is appended at the given offset.
	 */
	static void addPath(androidx.compose.ui.graphics.Path ownerPath, androidx.compose.ui.graphics.Path path, long offset, int pathKind, Object v) {
		Offset.Companion saver = Offset.Companion;
		long defaultOffset = ValueOffset.ZERO;
		Path path2 = ((AndroidPath) ownerPath).getInternalPath();
		if (!(path instanceof AndroidPath)) {
			throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
		}
		path2.addPath(((AndroidPath) path).getInternalPath(), ValueOffset.getX(offset), ValueOffset.getY(offset));
	}
}
