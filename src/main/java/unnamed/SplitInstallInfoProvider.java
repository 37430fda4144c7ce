/*
 * Creates a tagged logger at class load and reads the context's package name on construction,
 * keeping neither result.
 */
package unnamed;

import android.content.Context;

public final class SplitInstallInfoProvider {
    static {
        new TaggedLogger("SplitInstallInfoProvider");
    }

    public SplitInstallInfoProvider(Context context) {
        context.getPackageName();
    }
}
