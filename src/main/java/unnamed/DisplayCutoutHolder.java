/*
 * Wraps a possibly null DisplayCutout so that equality, hashing and string form follow the wrapped
 * cutout.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutHolder {
    public final DisplayCutout displayCutout;

    public DisplayCutoutHolder(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Classes are compared exactly, so a subclass instance never compares equal.
        if (obj == null || DisplayCutoutHolder.class != obj.getClass()) {
            return false;
        }
        return ObjectUtils.areEqual(this.displayCutout, ((DisplayCutoutHolder) obj).displayCutout);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DisplayCutoutCompat");
        // Produces DisplayCutoutCompat{...} with the cutout's own string, or null when it is
        // absent.
        sb.append("{");
        sb.append(this.displayCutout);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        DisplayCutout displayCutout = this.displayCutout;
        // A missing cutout hashes to zero.
        if (displayCutout == null) {
            return 0;
        }
        return displayCutout.hashCode();
    }
}
