/*
 * Protocol buffer lite message with one message field, params_, at field number 1. A static block
 * creates and registers the default instance, which parseFrom, newBuilder and the dynamicMethod
 * dispatch all start from.
 */
package unnamed;

import java.util.Objects;

public final class ParamsMessage
        extends GeneratedMessageBase {
    private static final ParamsMessage DEFAULT_INSTANCE;
    public static final int PARAMS_FIELD_NUMBER = 1;
    /**
     * Created lazily by dynamicMethod and then shared; volatile, so the double-checked creation
     * publishes a fully built parser.
     */
    private static volatile Parser PARSER;
    private Params params_;

    static {
        ParamsMessage paramsMessage;
        paramsMessage = new ParamsMessage();
        DEFAULT_INSTANCE = paramsMessage;
        GeneratedMessageBase.registerDefaultInstance(ParamsMessage.class, paramsMessage);
    }

    /**
     * Only the target message is null-checked; a null params clears the field, and getParams then
     * falls back to the default Params.
     */
    public static void setParams(ParamsMessage paramsMessage, Params params) {
        Objects.requireNonNull(paramsMessage);
        paramsMessage.params_ = params;
    }

    /**
     * Dispatches on ordinal: 0 reports initialized (byte 1), 1 returns null, 2 builds field info
     * naming params_, 3 a new message, 4 a builder, 5 the default instance, 6 the parser; other
     * ordinals throw.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objArr = new Object[]{"params_"};
                ParamsMessage defaultInstance = DEFAULT_INSTANCE;
                return new ProtoMessageInfo(defaultInstance, "", objArr);
            }
            case 3: {
                return new ParamsMessage();
            }
            case 4: {
                return new ParamsBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ParamsMessage.class) {
                        // This second read, taken under the lock, stops two threads that both saw
                        // null from each creating a parser.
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

    public static ParamsMessage parseFrom(KeyRequest keyRequest, ExtensionRegistryLite extensionRegistryLite) {
        return (ParamsMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, keyRequest, extensionRegistryLite);
    }

    public static ParamsBuilder newBuilder() {
        return (ParamsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ParamsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * An unset field yields Params.getDefaultInstance() instead of null.
     */
    public final Params getParams() {
        Params params = this.params_;
        return params == null ? Params.getDefaultInstance() : params;
    }
}
