/*
 * Builds a ConfigBase from a ConfigSource's source, target and settings.
 */
package unnamed;

public final class ConfigAdapter extends ConfigBase {
    public ConfigAdapter(ConfigSource source) {
        super(source.source, source.target, source.settings);
    }
}
