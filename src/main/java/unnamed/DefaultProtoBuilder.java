/*
 * Builder for ConfigMessage that starts from its default instance.
 */
package unnamed;

public final class DefaultProtoBuilder extends MessageBuilder {
    public DefaultProtoBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }
}
