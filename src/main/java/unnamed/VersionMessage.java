/*
 * Protocol buffer message with one int field, version_, numbered 1. A single default instance is
 * registered when the class loads. getDefaultInstance and emptyInstance return it, and parseFrom
 * uses it. dynamicMethod answers the runtime's requests by ordinal.
 */
package unnamed;

public final class VersionMessage extends GeneratedMessageBase {
    private static volatile Parser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionMessage DEFAULT_INSTANCE = new VersionMessage();
    private int version_;

    static {
        GeneratedMessageBase.registerDefaultInstance(VersionMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        // Ordinal 0 yields 1, 1 yields null, 2 the field layout naming version_, 3 a new message,
        // 4 a builder, 5 the default instance and 6 the parser. Any other ordinal throws
        // UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_"});
            case 3:
                return new VersionMessage();
            case 4:
                return new MessageBuilder(5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second check inside the lock makes sure only one parser is ever created.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionMessage.class) {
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

    public static VersionMessage parseFrom(KeyRequest data, ExtensionRegistryLite extensionRegistry) {
        return (VersionMessage) GeneratedMessageBase.parseFromInternal(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static VersionMessage emptyInstance() {
        return DEFAULT_INSTANCE;
    }
}
