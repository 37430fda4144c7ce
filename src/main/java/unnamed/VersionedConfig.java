/*
 * A protobuf-lite style message with three fields, version (1), params (2) and keyValue (3), whose
 * generic machinery is driven through dynamicMethod. A single default instance is created and
 * registered in the static block, and parsing, builders and the lazily created parser all start
 * from it. Static setters write the fields of a given instance directly.
 */
package unnamed;

import java.util.Objects;

public final class VersionedConfig extends ProtoMessage {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static final VersionedConfig DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ConfigParams params_;
    private int version_;
    /**
     * keyValue starts as KeyRequest.EMPTY rather than null, while params_ stays null until it is
     * set and getParams then returns the default instance.
     */
    private KeyRequest keyValue_ = KeyRequest.EMPTY;

    static {
        VersionedConfig config = new VersionedConfig();
        DEFAULT_INSTANCE = config;
        ProtoMessage.registerDefaultInstance(VersionedConfig.class, config);
    }

    public static void setKeyValue(VersionedConfig config, KeyRequest value) {
        Objects.requireNonNull(config);
        config.keyValue_ = value;
    }

    public static void setParams(VersionedConfig config, ConfigParams value) {
        Objects.requireNonNull(config);
        Objects.requireNonNull(value);
        config.params_ = value;
    }

    @Override
    public final Object dynamicMethod(ProtoMethod method) {
        // Dispatches on the ordinal: 0 returns 1, 1 returns null, 2 lists the fields by their Java
        // names in field-number order, 3 and 4 create a fresh message or builder, 5 returns the
        // shared default, and any other ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_", "keyValue_"});
            case 3:
                return new VersionedConfig();
            case 4:
                return new VersionedConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile field is read once outside the lock and
                // again inside it, so only one Initializer is ever stored even if threads race
                // here.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new Initializer();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static VersionedConfig parseFrom(KeyRequest str, ExtensionRegistryLite registry) {
        return (VersionedConfig) ProtoMessage.parseMessage(DEFAULT_INSTANCE, str, registry);
    }

    public static VersionedConfigBuilder newBuilder() {
        return (VersionedConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final KeyRequest getKeyValue() {
        return this.keyValue_;
    }

    public static void clearVersion(VersionedConfig config) {
        config.version_ = 0;
    }

    public final int getVersion() {
        return this.version_;
    }

    public final ConfigParams getParams() {
        ConfigParams params = this.params_;
        return params == null ? ConfigParams.getDefaultInstance() : params;
    }
}
