/*
 * Holds three path prefixes, built once, used to exclude matching paths.
 */
package unnamed;

import java.util.List;

public abstract class PathFilters {
    public static final List EXCLUDED_PATH_PREFIXES = ColorComposerKt.listOf(
        new String[] { "/OverlayManager", "/idmap2d", "/SWT_" }
    );
}
