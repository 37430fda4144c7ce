/*
 * Generated-style message with an int version and a nested Params, served through a shared default
 * instance. Builders come from the default instance, and parsing delegates to the base class.
 * dynamicMethod answers the base class's requests by ordinal, returning message info, new
 * instances, builders, the default instance or a lazily made parser.
 */
package unnamed;

import java.util.Objects;

public final class VersionedParams2 extends GeneratedMessageBase {
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedParams2 DEFAULT_INSTANCE = new VersionedParams2();
    // Field names are looked up by name through the message info strings below.
    private int version_;
    private Params params_;

    public final int getVersion() {
        return this.version_;
    }

    public final Params getParams() {
        Params arguments = this.params_;
        // An unset params field reads as the Params default instance, so callers never see null.
        return arguments == null ? Params.getDefaultInstance() : arguments;
    }

    public static VersionedParams2Builder newBuilder() {
        return (VersionedParams2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedParams2 parseFrom(KeyRequest keyRequest, ExtensionLookup extensionLookup) {
        return (VersionedParams2) GeneratedMessageBase.parse(DEFAULT_INSTANCE, keyRequest, extensionLookup);
    }

    public static VersionedParams2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs after DEFAULT_INSTANCE has been initialised above, so the registered instance is
        // not null.
        GeneratedMessageBase.registerDefaultInstance(VersionedParams2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case 3:
                return new VersionedParams2();
            case 4:
                return new VersionedParams2Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates at most one parser, even
                // when several first calls run at once.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParams2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageParser parser2 = new Initializer();
                            PARSER = parser2;
                            parser = parser2;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void clearVersion(VersionedParams2 versionedParams2) {
        // Resets version to 0, the value an unset int field has.
        versionedParams2.version_ = 0;
    }

    public static void setParams(VersionedParams2 versionedParams2, Params arguments) {
        Objects.requireNonNull(versionedParams2);
        // Null params are rejected here, so null arises only when params was never set.
        Objects.requireNonNull(arguments);
        versionedParams2.params_ = arguments;
    }
}
