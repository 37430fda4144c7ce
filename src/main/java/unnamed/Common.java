/*
 * Static ADB client helpers only; the private constructor prevents instances.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Helpers of the ADB client. */
public final class Common {
    private Common() {
    }

    /** The features adbd named in its CNXN ("shell_v2", "cmd" ...), as a set. */
    public static Set<String> parseFeatures(List<String> features) {
        // A LinkedHashSet keeps adbd's order and drops repeated names; an empty list gives an
        // empty set.
        return new LinkedHashSet<>(features);
    }
}
