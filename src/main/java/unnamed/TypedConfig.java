/*
 * Pairs a ConfigType with its ConfigBody, both fixed at construction, and offers one shared
 * DEFAULT_OPTIONS instance.
 */
package unnamed;

public final class TypedConfig {
    public final ConfigType type;
    public final ConfigBody config;
    public static final Logger3 DEFAULT_OPTIONS = new Logger3(null, 6);

    public TypedConfig(ConfigType type, ConfigBody config) {
        super();
        this.type = type;
        this.config = config;
    }
}
