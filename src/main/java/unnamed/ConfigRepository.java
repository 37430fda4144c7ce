/*
 * Holds the single OkHttpClient handed to it at construction, exposed as a final public field.
 */
package unnamed;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client, for the licence checker.
 */
public final class ConfigRepository {
    public final OkHttpClient httpClient;

    public ConfigRepository(OkHttpClient httpClient) {
        this.httpClient = httpClient;
    }
}
