/*
 * Exposes a shared instance plus the primary and secondary TextWeight values as constants.
 */
package unnamed;

public final class ThemeTokens {
    public static final ThemeTokens INSTANCE = new ThemeTokens();

    public static final TextWeight primaryToken = TextWeight.PRIMARY;
    public static final TextWeight secondaryToken = TextWeight.SECONDARY;
}
