/*
 * Supplies one directory path from SentryAndroidOptions, chosen by the kind fixed at construction.
 */
package unnamed;

import io.sentry.android.core.SentryAndroidOptions;

public final class SentryPathProvider implements DirectoryPathSource {

    public final int kind;
    public final SentryAndroidOptions options;

    // Kind 0 resolves the cache directory, any other kind the outbox.
    public final String resolvePath() {
        switch (kind) {
            case 0:
                return this.options.getCacheDirPath();
            default:
                return this.options.getOutboxPath();
        }
    }

    /**
     * Only the options object is kept, and each resolvePath call reads the path again, so later
     * changes to the options show up.
     */
    public SentryPathProvider(SentryAndroidOptions options, int kind0) {
        this.kind = kind0;
        this.options = options;
    }
}
