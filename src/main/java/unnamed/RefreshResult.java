/*
 * Each constant gets a fixed needsRefresh flag in its constructor, and isSuccessful is judged
 * apart from it. NotChanged and NoOp succeed without needing a refresh, while RateLimited and
 * Error neither succeed nor need one.
 */
package unnamed;

/**
 * Outcome of a theme refresh (ThemeServiceBase.refreshOverlay); IThemeService.reload gives its
 * ordinal. needsRefresh: the applied theme changed (or the service turned theming off), so a
 * client drops what it cached.
 */
public enum RefreshResult {
    Reloaded(true),
    NotChanged(false),
    NoOp(false),
    RateLimited(false),
    SetThemeSamsung(true),
    RebootRequiredSamsung(true),
    Error(false);

    public final boolean needsRefresh;

    RefreshResult(boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    /** The reload went through: neither rate limited nor failed. */
    public final boolean isSuccessful() {
        return this != RateLimited && this != Error;
    }
}
