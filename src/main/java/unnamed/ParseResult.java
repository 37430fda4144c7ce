/*
 * INVALID is one shared anonymous instance, so callers test for it by identity.
 */
package unnamed;

/**
 * What SignedManifestLoader makes of a stored licence token: a CachedLicense when the token verifies
 * and has not run out, INVALID otherwise.
 */
public abstract class ParseResult {
    /** The token did not verify, could not be read, or has run out. */
    public static final ParseResult INVALID = new ParseResult() {
        @Override
        public String toString() {
            // Gives INVALID a readable name in logs and string output.
            return "ParseResult.INVALID";
        }
    };
}
