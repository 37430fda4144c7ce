package unnamed;

import java.net.URI;

/**
 * The public key of a Sentry DSN (scheme://publicKey[:secretKey]@host[:port]/[path/]projectId).
 */
public final class DsnParts {
    public final String publicKey;

    public DsnParts(String dsn) {
        String userInfo = URI.create(dsn).getUserInfo();
        if (userInfo == null || userInfo.isEmpty()) {
            throw new IllegalArgumentException("Invalid DSN: No public key provided.");
        }
        this.publicKey = userInfo.split(":", -1)[0];
    }
}
