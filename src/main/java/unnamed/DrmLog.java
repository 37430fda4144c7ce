/*
 * Static logging helper that prefixes each message with "[DRM] ", passes it to Tracing.trace and
 * discards any exception it throws.
 */
package unnamed;

import java.util.Collections;

public abstract class DrmLog {
    public static final int LEVEL;

    public static final void log(String str) {
        try {
            Tracing.trace("[DRM] " + str);
        } catch (Exception unused) {
        }
    }

    static {
        LEVEL = 0;
        Collections.singleton(DrmModule.class.getName());
    }
}
